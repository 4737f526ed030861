/*
 * Stores a rectangle as four 16-bit values, widens them to a RectangleF for drawing, and reports a
 * fixed 8-byte record size. Equality and hashing use all four fields.
 */
package com.aspose.slides.internal.emfdata;

import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.ShortExtensions;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.TypeHelper;

/// <summary>
/// Represents record containing information about rectangle.
/// </summary>
public final class ShortRectangle extends RectangleBase
{
	@Override
	public RectangleF toRectangle()
	{
		// Each short widens to float exactly, so (-5, 10, 300, 40) becomes a RectangleF of (-5.0,
		// 10.0, 300.0, 40.0).
		return new RectangleF(x, y, width, height);
	}

	private short x;
	public final short getX() {return x;}
	public final void setX(short value) {x = value;}

	private short y;
	public final short getY() {return y;}
	public final void setY(short value) {y = value;}

    private short width;
    public final short getWidth() {return width;}
    public final void setWidth(short value) {width = value;}

	private short height;

	public final short getHeight() {return height;}
	public final void setHeight(short value) {height = value;}

	public ShortRectangle()
	{
	}

    
    private boolean equalsFields(ShortRectangle other)
    {
        return x == other.x && y == other.y && width == other.width && height == other.height;
    }

	@Override
	public boolean equals(Object obj)
	{
		if(TypeHelper.referenceEquals(null, obj)) return false;
		if(TypeHelper.referenceEquals(this, obj)) return true;
        // Accepts obj through TypeUtil.isInstanceOf, then requires all four fields to be equal.
        return TypeUtil.isInstanceOf(obj, ShortRectangle.class) && equalsFields((ShortRectangle)obj);
    }

	@Override
	public int hashCode()
	{
		int hashCode;
		// Starts from the x hash and folds in y, width and height in turn, multiplying by 397
		// before each XOR.
		hashCode=ShortExtensions.hashOf(x);
		hashCode = (hashCode * 397) ^ ShortExtensions.hashOf(y);
		hashCode = (hashCode * 397) ^ ShortExtensions.hashOf(width);
		hashCode = (hashCode * 397) ^ ShortExtensions.hashOf(height);
		return hashCode;
	}

	@Override
	public String toString()
	{
		return StringExtensions.format("[X: {0}, Y: {1}, Width: {2}, Height: {3}]", x, y, width, height);
	}

	/**
	 Creates size of the current record in bytes.
	*/
	@Override
	public int getSize()
	{
		// Four 2-byte shorts, so 8 bytes whatever the values.
		return 8;
	}
}
