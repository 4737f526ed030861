/*
 * Pairs a Rectangle kind and a long stamp with a PointS array on top of RecordBase, and the
 * setters store each reference as given. equals accepts only an object of this exact runtime type,
 * then equalsContent compares base fields, kind, stamp and items. hashCode combines the same
 * fields by multiplying by 397 and XOR-ing each one in turn.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.geometry.PointS;
import com.aspose.slides.internal.geometry.Rectangle;
import com.aspose.slides.internal.metafile5.MetricsHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class FinalArrayRecord extends RecordBase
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

	public final void setItems(PointS[] value)
	{
		items = value;
	}

	protected final boolean equalsContent(FinalArrayRecord other)
	{
		return super.equalsFields(other) 
			&& TypeHelper.areEqual(kind, other.kind) 
			&& stamp == other.stamp 
			&& MetricsHelper.objectsEqual(items, other.items);
	}

	public FinalArrayRecord(RecordHeader header)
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
		// Comparing exact runtime types keeps equals symmetric: an instance of a subclass is never
		// equal to a plain FinalArrayRecord, even when all fields match.
		if (TypeHelper.getType(obj) != TypeHelper.getType(this))
		{
			return false;
		}
		return equalsContent((FinalArrayRecord)obj);
	}

	public final PointS[] getItems()
	{
		return items;
	}

	private PointS[] items;

	public int hashCode()
	{
		int num = super.hashCode();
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
