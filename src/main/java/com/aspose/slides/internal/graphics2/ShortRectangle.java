package com.aspose.slides.internal.graphics2;

import com.aspose.slides.internal.textlayout4.IntValue;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.ms.System.TypeHelper;
import com.aspose.slides.ms.System.StringHelper;

/** 
 Represents a rectangle by its left, top, right and bottom edges.
 
*/
public class ShortRectangle extends IntValue
{
	protected final boolean equalsCore(ShortRectangle other)
	{
		// Compares the four edges through their getters.
		return this.getLeft() == other.getLeft() && this.getTop() == other.getTop() && this.getRight() == other.getRight() && this.getBottom() == other.getBottom();
	}

	private int left;

	/** 
	 Left edge.
	 
	*/
	public final int getLeft()
	{
		return left;
	}

	public final void setLeft(int value)
	{
		left = value;
	}

	private int right;

	/** 
	 Right edge.
	 
	*/
	public final int getRight()
	{
		return right;
	}

	public final void setRight(int value)
	{
		right = value;
	}

	private int top;

	/** 
	 Top edge.
	 
	*/
	public final int getTop()
	{
		return top;
	}

	public final void setTop(int value)
	{
		top = value;
	}

	private int bottom;

	/** 
	 Bottom edge.
	 
	*/
	public final int getBottom()
	{
		return bottom;
	}

	public final void setBottom(int value)
	{
		bottom = value;
	}

	/** 
	 Width.
	 
	*/
	public final int getWidth()
	{
			// For example, left 10 and right 40 give 30. If right is less than left the result is
			// negative, and extreme values wrap in int arithmetic.
			return this.getRight() - this.getLeft();
	}

	/** 
	 Height.
	 
	*/
	public final int getHeight()
	{
			// Computed like getWidth: bottom minus top, negative when bottom is above top.
			return this.getBottom() - this.getTop();
	}

	/** 
	 Converts this rectangle to a rectangle built from its edges.
	 
	 @return Converted rectangle.
	*/
	public final Rectangle toConstRect()
	{
			// Built from the edges, not from a location and size, so the width and height are not
			// computed here.
			return Rectangle.fromEdges(this.getLeft(), this.getTop(), this.getRight(), this.getBottom());
	}

	/** 
	 Converts this rectangle to a floating-point rectangle.
	 
	 @return Converted rectangle.
	*/
	public final RectangleF toPointPair()
	{
			// Goes through the int rectangle first, then converts it to floating point.
			return RectangleF.fromRectangleF(this.toConstRect());
	}

	/** 
	 Determines whether the specified object is equal to the current object.
	 
	 @param obj The object to compare with the current object.
	 @return True if the specified object is equal to the current object; otherwise, false.
	*/
	@Override
	public boolean equals(Object obj)
	{
		if (TypeHelper.referenceEquals(null, obj))
			return false; 
		if (TypeHelper.referenceEquals(this, obj))
			return true; 
		if (TypeHelper.getType(obj) != TypeHelper.getType(this))
			return false; 
		// Equality requires the exact same runtime type.
		return this.equalsCore((ShortRectangle)obj);
	}

	/** 
	 Returns a hash code for this instance.
	 
	 @return A hash code for this instance, suitable for use in hashing algorithms and data structures like a hash table. 
	*/
	@Override
	public int hashCode()
	{
		// The edges are folded in the order left, top, right, bottom, so swapping edges changes
		// the hash. For example, left 1 with the other edges 0 gives 397³ = 62570773.
		return (((this.left * 397) ^ this.top) * 397 ^ this.right) * 397 ^ this.bottom;
	}

	/** 
	 Returns a string that represents the current object.
	 
	 @return A string that represents the current object.
	*/
	@Override
	public String toString()
	{
		return StringHelper.format("[Left: {0}, Top: {1}, Right: {2}, Bottom: {3}]", this.left, this.top, this.right, this.bottom);
	}

	public ShortRectangle()
	{
	}
}
