/*
 * Keeps a Rectangle kind, a long offset and limit, a long index array and an IntPair array on top
 * of RecordBase, and the setters store the given references directly. equals accepts only the
 * exact same runtime type and then delegates to equalsContent. That method checks base fields
 * first and each own field after, short-circuiting on a mismatch. hashCode mixes the same fields,
 * multiplying by 397 before each XOR.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.geometry.IntPair;
import com.aspose.slides.internal.geometry.Rectangle;
import com.aspose.slides.internal.metafile5.MetricsHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class RangeConstRecord extends RecordBase
{
	public final Rectangle getKind()
	{
		return kind;
	}

	public final long getDataOffset()
	{
		return offset;
	}

	public final void setDataOffset(long value)
	{
		offset = value;
	}

	public final void setLimit(long value)
	{
		limit = value;
	}

	private Rectangle kind;
	public final void setKind(Rectangle value)
	{
		kind = value;
	}

	public final void setIndices(long[] value)
	{
		indices = value;
	}

	public final void setItems(IntPair[] value)
	{
		items = value;
	}

	protected final boolean equalsContent(RangeConstRecord other)
	{
		// The cheap scalar comparisons run before the two array comparisons, so arrays are only
		// walked when the kind, offset and limit already match.
		return super.equalsFields(other) 
			&& TypeHelper.areEqual(kind, other.kind) 
			&& offset == other.offset 
			&& limit == other.limit 
			&& MetricsHelper.longsEqual(indices, other.indices) 
			&& MetricsHelper.objectsEqual(items, other.items);
	}

	public RangeConstRecord(RecordHeader header)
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
		return equalsContent((RangeConstRecord)obj);
	}

	public final long getLimit()
	{
		return limit;
	}

	public int hashCode()
	{
		int num = super.hashCode();
		num *= 397;
		num ^= kind != null ? kind.hashCode() : 0;
		num *= 397;
		// The offset and limit casts drop the high 32 bits, so values such as 9 and 0x100000009
		// hash alike while equals still tells them apart.
		num ^= (int)offset;
		num *= 397;
		num ^= (int)limit;
		num *= 397;
		num ^= indices != null ? com.aspose.slides.ms.System.SystemArray.wrapVector(indices).hashCode() : 0;
		num *= 397;
		num ^= items != null ? com.aspose.slides.ms.System.SystemArray.wrapVector(items).hashCode() : 0;
		return num;
	}

	private long limit;

	public final long[] getIndices()
	{
		return indices;
	}

	private long[] indices;

	public final IntPair[] getItems()
	{
		return items;
	}

	private IntPair[] items;

	/**
	 * Backs getDataOffset and setDataOffset.
	 */
	private long offset;
}
