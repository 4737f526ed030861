/*
 * Stores a Rectangle kind, a long stamp and an IntPair array over the RecordBase fields, and the
 * setters keep the given references as they are. equals requires the exact same runtime type and
 * then calls equalsContent, which checks the base fields first and stops at the first mismatch.
 * hashCode folds in the same fields, so equal entries hash alike.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.geometry.IntPair;
import com.aspose.slides.internal.geometry.Rectangle;
import com.aspose.slides.internal.metafile5.MetricsHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class ConstArrayEntry extends RecordBase
{
	public final Rectangle getKind()
	{
		return kind;
	}

	private Rectangle kind;

	public final void setStamp(long value)
	{
		stamp = value;
	}

	public final void setKind(Rectangle value)
	{
		kind = value;
	}

	public final void setItems(IntPair[] value)
	{
		items = value;
	}

	protected final boolean equalsContent(ConstArrayEntry other)
	{
		return super.equalsFields(other) 
			&& TypeHelper.areEqual(kind, other.kind) 
			&& stamp == other.stamp 
			&& MetricsHelper.objectsEqual(items, other.items);
	}

	public ConstArrayEntry(RecordHeader header)
	{
		super(header);
	}

	public boolean equals(Object obj)
	{
		if (TypeHelper.referenceEquals(null, obj))
		{
			return false;
		}
		if (TypeHelper.referenceEquals(this, obj))
		{
			return true;
		}
		if (TypeHelper.getType(obj) != TypeHelper.getType(this))
		{
			return false;
		}
		return equalsContent((ConstArrayEntry)obj);
	}

	public final IntPair[] getItems()
	{
		return items;
	}

	private IntPair[] items;

	public int hashCode()
	{
		int num = super.hashCode();
		// Each step multiplies by 397 and then XORs in one field, with a null kind or items adding
		// 0. With a base hash of 1 and a null kind, this gives 397 before the stamp step.
		num *= 397;
		num ^= (kind != null ? kind.hashCode() : 0);
		num *= 397;
		num ^= (int)stamp;
		num *= 397;
		num ^= (items != null ? com.aspose.slides.ms.System.SystemArray.wrapVector(items).hashCode() : 0);
		return num;
	}

	public final long getStamp()
	{
		return stamp;
	}

	private long stamp;
}
