/*
 * Record that adds a Rectangle box and two IntPair points, start and end, to RecordBase.
 * isEqualTo, hashCode and toString each cover the base state and these three fields in the order
 * box, start, end.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.geometry.IntPair;
import com.aspose.slides.internal.geometry.Rectangle;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class RectRecord extends RecordBase
{
	private Rectangle box;

	public final Rectangle getBox()
	{
		return box;
	}

	private IntPair start;

	public final IntPair getStart()
	{
		return start;
	}

	public final void setStart(IntPair value)
	{
		start = value;
	}

	public final void setEnd(IntPair value)
	{
		end = value;
	}

	public final void setBox(Rectangle value)
	{
		box = value;
	}

	/**
	 * Base fields come first, then box, start and end through TypeHelper.areEqual, stopping at the
	 * first mismatch.
	 */
	protected final boolean isEqualTo(RectRecord other)
	{
		return super.equalsFields(other)
			&& TypeHelper.areEqual(box, other.box)
			&& TypeHelper.areEqual(start, other.start)
			&& TypeHelper.areEqual(end, other.end);
	}

	/**
	 * Unlike path in PathRecord2, start and end begin as null until their setters run.
	 */
	private IntPair end;

	public final IntPair getEnd()
	{
		return end;
	}

	public RectRecord(final RecordHeader source)
	{
		super(source);
	}

	@Override
	public boolean equals(final Object obj)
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
		return isEqualTo((RectRecord)obj);
	}

	@Override
	public int hashCode()
	{
		// Each field is folded in as multiply by 397, then XOR, with null adding 0. A base hash of
		// 2 with all three fields null gives ((2*397)*397)*397 = 125143346.
		int hashCode = super.hashCode();
		hashCode = (hashCode * 397) ^ (box != null ? box.hashCode() : 0);
		hashCode = (hashCode * 397) ^ (start != null ? start.hashCode() : 0);
		hashCode = (hashCode * 397) ^ (end != null ? end.hashCode() : 0);
		return hashCode;
	}

	@Override
	public String toString()
	{
		return StringHelper.format("{0}, Box: {1}, Start: {2}, End: {3}", super.toString(), getBox(), getStart(), getEnd());
	}
}
