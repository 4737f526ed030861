/*
 * Stores a point as two floats, converts it to and from PointF2, and reports a fixed 8-byte record
 * size. Equality and hashing use both coordinates.
 */
package com.aspose.slides.internal.emfdata;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.FloatExtensions;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.TypeHelper;

/// <summary>
/// Represents record containing information about point.
/// </summary>
public final class FloatPoint extends PointBase
{
    /**
     * Copies both coordinates out as primitives, so later changes to the PointF2 do not affect
     * this point.
     */
    public FloatPoint(PointF2 parentPoint)
    {
        this.x = parentPoint.getX();
        this.y = parentPoint.getY();
    }

	/**
	 Gets the x-coordinate of a point. 

	*/
	private float x;
	public final float getX() {return x;}
	public final void setX(float value) {x = value;}	private float y;
	public final float getY() {return y;}
	public final void setY(float value) {y = value;}

	public FloatPoint()
	{
	}

	private boolean equalsFields(FloatPoint other)
	{
		return FloatExtensions.isEqual(x,other.x) && FloatExtensions.isEqual(y,other.y);
	}


	@Override
	public boolean equals(Object obj)
	{
		if (TypeHelper.referenceEquals(null, obj)) return false;
		if (TypeHelper.referenceEquals(this, obj)) return true;
		// Accepts obj through TypeUtil.isInstanceOf rather than an exact class check; both
		// coordinates must then match under FloatExtensions.isEqual.
		return TypeUtil.isInstanceOf(obj, FloatPoint.class) && equalsFields((FloatPoint)obj);
	}


	@Override
	public int hashCode()
	{
		// The x hash is multiplied by 397 before the XOR with the y hash, so swapped coordinates
		// such as (1,2) and (2,1) do not simply cancel to the same value.
		return (FloatExtensions.hashOf(x)*397) ^ FloatExtensions.hashOf(y);
	}

    @Override
    public String toString()
    {
		return StringExtensions.format("X: {0}, Y: {1}", x, y);
    }

	/**
	 Creates size of the current record in bytes.
	*/
	@Override
	public int getSize()
	{
		// Two 4-byte floats.
		return 8;
	}

    @Override
    public PointF2 toPointF()
    {
		return new PointF2(x, y);
    }
}
