package com.aspose.slides.internal.emfdata;

import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.TypeHelper;

/// <summary>
/// Represents record containing information about point.
/// </summary>
public final class IntPoint extends PointBase
{
	/**
	 Gets the x-coordinate of a point. 
	*/
	private int x;
	public final int getX() {return x;}
	public final void setX(int value) {x = value;}
	/**
	 Gets the y-coordinate of a point. 
	*/

	private int y;
	public final int getY() {return y;}
	public final void setY(int value) {y = value;}

	public IntPoint()
	{
	}
    private boolean equalsFields(IntPoint other)
    {
        return x == other.x && y == other.y;
    }

	@Override
	public boolean equals(Object obj)
	{
		if(TypeHelper.referenceEquals(null, obj)) return false;
		if(TypeHelper.referenceEquals(this, obj)) return true;
		// The class is final, so this instance check accepts only IntPoint objects.
		return TypeUtil.isInstanceOf(obj, IntPoint.class) && equalsFields((IntPoint) obj);
    }

	@Override
	public int hashCode()
	{
		// Example: x=1, y=2 gives 397 ^ 2 = 399. Equal points always hash alike.
		return (x * 397) ^ y;
    }

    @Override
    public String toString()
    {
		return StringExtensions.format("X: {0}, Y: {1}", x, y);
    }

	/**
	 Creates size of the current record in bytes.
	 @return The size.
	*/
	@Override
	public int getSize()
	{
		// Two 32-bit integers give 8 bytes.
		return 8;
	}
}
