/*
 * Keeps a Rectangle kind, a long stamp and an IntPair array on top of RecordBase and defines value
 * equality over them. equals only accepts the exact same runtime type before calling
 * equalsContent, which tests the base fields, then kind, stamp and items in that order. hashCode
 * mixes the same fields with the 397 multiplier.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.geometry.IntPair;
import com.aspose.slides.internal.geometry.Rectangle;
import com.aspose.slides.internal.metafile5.MetricsHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class ConstArrayRecord extends RecordBase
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

	protected final boolean equalsContent(ConstArrayRecord other)
	{
		return super.equalsFields(other) 
			&& TypeHelper.areEqual(kind, other.kind) 
			&& stamp == other.stamp 
			&& MetricsHelper.objectsEqual(items, other.items);
	}

	public ConstArrayRecord(RecordHeader header)
	{
		super(header);
	}

	public boolean equals(Object obj)
	{
		// Null is rejected before the type check, so getType is never reached with a null
		// argument, and identity skips the field comparison.
		if (TypeHelper.referenceEquals(null, obj)) return false;
		if (TypeHelper.referenceEquals(this, obj)) return true;
		if (TypeHelper.getType(obj) != TypeHelper.getType(this)) return false;
		return equalsContent((ConstArrayRecord)obj);
	}

	public final IntPair[] getItems()
	{
		return items;
	}

	private IntPair[] items;

	public int hashCode()
	{
		int num = super.hashCode();
		num *= 397;
		num ^= (kind != null ? kind.hashCode() : 0);
		num *= 397;
		// Only the low 32 bits of stamp reach the hash, while equalsContent compares the full
		// long.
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
