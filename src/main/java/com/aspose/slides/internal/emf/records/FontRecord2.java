/*
 * Holds a brush rectangle, flags and a point array on top of the RecordInfo it extends, and is
 * built from an existing RecordInfo passed to the base constructor. Equality checks the base info
 * through equalsInfo, then the brush, the flags and the points. hashCode mixes the same fields in
 * the same order.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.graphics2.ShortPoint;
import com.aspose.slides.internal.graphics2.ShortRectangle;
import com.aspose.slides.internal.textlayout4.ArrayEquals;
import com.aspose.slides.ms.System.TypeHelper;

public class FontRecord2 extends RecordInfo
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
	protected final boolean isEqualTo(FontRecord2 other)
	{
		return super.equalsInfo(other) && TypeHelper.objectEquals(this.brush, other.brush) && this.flags == other.flags && ArrayEquals.objectsEqual(this.points, other.points);
	}

	public FontRecord2(RecordInfo recordInfo)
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

		// An exact type check keeps subclass instances unequal even when their fields match, and
		// makes the cast below safe from null.
		if (TypeHelper.getType(obj) != TypeHelper.getType(this))
		{
			return false;
		}

		return isEqualTo((FontRecord2)((obj instanceof FontRecord2) ? obj : null));
	}

	@Override
	public int hashCode()
	{
		int res = super.hashCode();
		res = (res * 397) ^ ((this.brush != null) ? this.brush.hashCode() : 0);
		// The cast drops the upper 32 bits of flags, so flags differing only there hash alike but
		// still fail equals.
		res = (res * 397) ^ ((int) this.flags);
		res = (res * 397) ^ (this.points != null ? com.aspose.slides.ms.System.SystemArray.wrapVector(this.points).hashCode() : 0);
		return res;
	}
}
