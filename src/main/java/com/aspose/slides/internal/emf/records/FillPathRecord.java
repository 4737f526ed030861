/*
 * Keeps a fill-path record's brush rectangle, flags and point array, and compares records by
 * value. equals rejects null and other runtime types, then isEqualTo checks the base info, the
 * brush, the flags, and the points through ArrayEquals.objectsEqual. hashCode mixes the same three
 * fields over the base hash.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.graphics2.ShortPoint;
import com.aspose.slides.internal.graphics2.ShortRectangle;
import com.aspose.slides.internal.textlayout4.ArrayEquals;
import com.aspose.slides.ms.System.TypeHelper;

public class FillPathRecord extends RecordBase2
{
	private ShortRectangle brush;
	private long flags;
	public final void setBrush(ShortRectangle value)
	{
		this.brush = value;
	}

	public final long getFlags()
	{
		return this.flags;
	}

	public final void setFlags(long value)
	{
		this.flags = value;
	}

	/**
	 * Shared by reference through the getter and setter, so changing the array after setPoints
	 * changes what equality sees for this record.
	 */
	private ShortPoint[] points;
	public final ShortPoint[] getPoints()
	{
		return this.points;
	}

	public final void setPoints(ShortPoint[] value)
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
	protected final boolean isEqualTo(FillPathRecord other)
	{
		return super.equalsInfo(other) && TypeHelper.objectEquals(this.brush, other.brush) && this.flags == other.flags && ArrayEquals.objectsEqual(this.points, other.points);
	}

	public FillPathRecord(RecordInfo recordInfo)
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

		if (TypeHelper.getType(obj) != TypeHelper.getType(this))
		{
			return false;
		}

		return isEqualTo((FillPathRecord)((obj instanceof FillPathRecord) ? obj : null));
	}

	@Override
	public int hashCode()
	{
		int res = super.hashCode();
		res = (res * 397) ^ ((this.brush != null) ? this.brush.hashCode() : 0);
		res = (res * 397) ^ ((int) this.flags);
		// A null points array adds 0; a non-null one is wrapped before its hashCode is taken.
		res = (res * 397) ^ (this.points != null ? com.aspose.slides.ms.System.SystemArray.wrapVector(this.points).hashCode() : 0);
		return res;
	}
}
