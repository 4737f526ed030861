package com.aspose.slides.internal.graphics2;

import com.aspose.slides.internal.textlayout4.IntValue;
import com.aspose.slides.internal.drawing.Point;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.ms.System.TypeHelper;
import com.aspose.slides.ms.System.ShortFormatter;
import com.aspose.slides.ms.System.StringHelper;

/** 
 Specifies a point in a two-dimensional plane using short values.
 
*/
public class ShortPoint extends IntValue
{
	private short pointX;

	public final short getPointX()
	{
		return pointX;
	}

	public final void setPointX(short value)
	{
		pointX = value;
	}

	public final PointF2 toPointF()
	{
		// Short coordinates widen to floating point without loss.
		return new PointF2(pointX, pointY);
	}

	private short pointY;

	public final void setPointY(short value)
	{
		pointY = value;
	}

	protected final boolean equalsCore(ShortPoint other)
	{
		// Both coordinates must match.
		return this.pointX == other.pointX && this.pointY == other.pointY;
	}

	/** 
	 Determines whether the specified object is equal to the current object.
	 
	 @param obj The object to compare with the current object.
	 @return Returns true if the specified object  is equal to the current object; otherwise, false. 
	*/
	@Override
	public boolean equals(Object obj)
	{
		if (TypeHelper.referenceEquals(null, obj))
			return false; 
		if (TypeHelper.referenceEquals(this, obj))
			return true; 
		// The runtime types must match exactly, so subclass instances are never equal to a
		// ShortPoint.
		if (TypeHelper.getType(obj) != TypeHelper.getType(this))
			return false; 
		return equalsCore((ShortPoint)obj);
	}

	/** 
	 Converts this point to an integer point.
	 
	 @return Converted point.
	*/
	public final Point toPointI()
	{
			// Widening short to int keeps the values exactly.
			return new Point(this.pointX, this.pointY);
	}

	/** 
	 Returns a hash code for this instance.
	 
	 @return A hash code for this instance, suitable for use in hashing algorithms and data structures like a hash table. 
	*/
	@Override
	public int hashCode()
	{
		// X is scaled by 397 before the XOR, so swapped coordinates usually hash differently.
		// Equal points always give equal hashes.
		return (ShortFormatter.getHashCode(this.pointX) * 397) ^ ShortFormatter.getHashCode(this.pointY);
	}

	/** 
	 Returns a string that represents this point.
	 
	 @return A string that represents this point.
	*/
	@Override
	public String toString()
	{
		return StringHelper.format("[X: {0}, Y: {1}]", this.pointX, this.pointY);
	}
}
