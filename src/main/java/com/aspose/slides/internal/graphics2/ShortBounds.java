package com.aspose.slides.internal.graphics2;

import com.aspose.slides.internal.textlayout4.IntValue;
import com.aspose.slides.internal.color.Rectangle;

/**
 * Bounds stored as four short edges rather than as a location plus a size.
 */
public class ShortBounds extends IntValue
{

	/** 
	 X coordinate of the left edge.
	*/
	private short left;

	public final short getLeft()
	{
		return left;
	}

	/** 
	 X coordinate of the right edge.
	*/
	private short right;

	public final short getRight()
	{
		return right;
	}

	/** 
	 Y coordinate of the top edge.
	*/
	private short top;

	public final short getTop()
	{
		return top;
	}

	/** 
	 Y coordinate of the bottom edge.
	*/
	private short bottom;

	public final short getBottom()
	{
		return bottom;
	}

	public ShortBounds()
	{
	}

	/**
	 Sets X coordinate of the top-left corner.
	*/
	public final void setLeft(short value)
	{
		left = value;
	}

	/**
	 Sets X coordinate of the bottom-right corner.
	*/
	public final void setRight(short value)
	{
		right = value;
	}

	/**
	 Sets Y coordinate of the top-left corner.
	*/
	public final void setTop(short value)
	{
		top = value;
	}

	/**
	 Sets Y coordinate of the bottom-right corner.
	*/
	public final void setBottom(short value)
	{
		bottom = value;
	}

	/**
	 Converts these bounds to a rectangle given by location and size.
	 
	 @return Converted rectangle.
	*/
	public final Rectangle toRectangle()
	{
			// Width and height are computed in int, so they cannot overflow short. For example,
			// left -32768 and right 32767 give width 65535. If right is less than left, the width
			// is negative.
			return new Rectangle(this.getLeft(), this.getTop(), this.getRight() - this.getLeft(), this.getBottom() - this.getTop());
	}
}
