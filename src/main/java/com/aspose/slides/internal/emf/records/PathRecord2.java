/*
 * Stores a path record's brush rectangle, flags and an Item array, and gives the record value
 * equality. isEqualTo compares the base info, the brush, the flags, and the items through
 * ArrayEquals.objectsEqual. hashCode starts from the base hash and folds in the same fields with
 * the multiply-by-397-then-XOR step.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.graphics2.Item;
import com.aspose.slides.internal.graphics2.ShortRectangle;
import com.aspose.slides.internal.textlayout4.ArrayEquals;
import com.aspose.slides.ms.System.TypeHelper;

public class PathRecord2 extends RecordBase2
{
	private ShortRectangle brush;
	private long flags;
	public final long getFlags()
	{
		return this.flags;
	}

	public final void setBrush(ShortRectangle value)
	{
		this.brush = value;
	}

	public final void setFlags(long value)
	{
		this.flags = value;
	}

	/**
	 * The array is kept by reference, so later edits to it by a caller change this record's
	 * equality.
	 */
	private Item[] points;
	public final Item[] getPoints()
	{
		return this.points;
	}

	public final void setPoints(Item[] value)
	{
		this.points = value;
	}

	/** 
	 Determines whether the specified Object is equal to the
	 current Object.
	 
	 @param other The Object to compare with the current Object.
	 @return <c>true</c> if the specified Object is equal to the
	 current Object; otherwise, <c>false</c>.
	*/
	protected final boolean isEqualTo(PathRecord2 other)
	{
		return super.equalsInfo(other) && TypeHelper.objectEquals(this.brush, other.brush) && this.flags == other.flags && ArrayEquals.objectsEqual(this.points, other.points);
	}

	public PathRecord2(RecordInfo recordInfo)
	{
		super(recordInfo);
	}

	@Override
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

		// Different runtime types are never equal, even when one subclasses the other; this also
		// ensures the cast below is non-null.
		if (TypeHelper.getType(obj) != TypeHelper.getType(this))
		{
			return false;
		}

		return isEqualTo((PathRecord2)((obj instanceof PathRecord2) ? obj : null));
	}

	@Override
	public int hashCode()
	{
		int res = super.hashCode();
		res = (res * 397) ^ ((this.brush != null) ? this.brush.hashCode() : 0);
		res = (res * 397) ^ ((int) this.flags);
		// A null points array contributes 0, so the hash is defined before setPoints is called.
		res = (res * 397) ^ (this.points != null ? com.aspose.slides.ms.System.SystemArray.wrapVector(this.points).hashCode() : 0);
		return res;
	}
}
