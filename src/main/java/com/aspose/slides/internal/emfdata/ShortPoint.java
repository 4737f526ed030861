package com.aspose.slides.internal.emfdata;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.ShortExtensions;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.TypeHelper;

/// <summary>
/// Represents record containing information about point.
/// </summary>
public final class ShortPoint extends PointBase
{
    @Override
    public PointF2 toPointF()
    {
		// Short coordinates widen to float exactly.
		return new PointF2(x, y);
    }

    /// <summary>
    /// Initializes a new instance of the <see cref="ShortPoint"/> class.
    /// </summary>
    public ShortPoint()
    {
    }
	
    /// <summary>
    /// Gets the x-coordinate of a point. 
    /// </summary>
    private short x;
    
    public final short getX() {return x;}
    public final void setX(short value) {x = value;}

    /// <summary>
    /// Gets the y-coordinate of a point. 
    /// </summary>
    private short y;
    public final void setY(short value) {y = value;}

	private boolean equalsFields(ShortPoint other)
	{
		return x == other.x && y == other.y;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (TypeHelper.referenceEquals(null, obj)) return false;
		if (TypeHelper.referenceEquals(this, obj)) return true;
		// The class is final, so this instance check accepts only ShortPoint objects.
		return TypeUtil.isInstanceOf(obj, ShortPoint.class) && equalsFields((ShortPoint)obj);
	}

    public final short getY() {return y;}

	@Override
	public int hashCode()
	{
		// Hashes the same two fields that equalsFields compares, so equal points hash alike.
		return (ShortExtensions.hashOf(x) * 397) ^ ShortExtensions.hashOf(y);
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
		// Two 16-bit coordinates give 4 bytes.
		return 4;
	}
}
