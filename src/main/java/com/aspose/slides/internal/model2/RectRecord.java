/*
 * Holds four 16-bit rectangle edges, a width and a CharValue payload on ValueBase. It can also
 * test whether the inherited length agrees with a size packed into the inherited depth.
 */
package com.aspose.slides.internal.model2;

import com.aspose.slides.internal.graphics2.CharValue;

public class RectRecord extends ValueBase
{
	private short left;
	private short top;
	private short right;
	private short bottom;
	private short width;
	private CharValue data;

	public final short getLeft()
	{
		return left;
	}
	public final short getRight()
	{
		return right;
	}
	public final short getBottom()
	{
		return bottom;
	}
	public final void setTop(short value)
	{
		top = value;
	}
	public final void setBottom(short value)
	{
		bottom = value;
	}
	public final void setWidth(short value)
	{
		width = value;
	}

	public RectRecord(ValueNode other)
	{
		super(other);
	}

	public final void setData(CharValue value)
	{
		data = value;
	}
	public final short getWidth()
	{
		return width;
	}
	// compares the record length with the length encoded in the high byte of the depth field
	public final boolean isSizeMismatch()
	{
		// Example: depth 0x0500 gives (0x0500 >> 8) + 3 = 8, so a length of 8 returns false and
		// any other length returns true. The masks read length as unsigned 32-bit and depth as
		// unsigned 16-bit.
		return (getLength() & 0xffffffffL) != ((getDepth() & 0xffff) >> 8) + 3;
	}
	public final com.aspose.slides.internal.graphics2.CharValue getData()
	{
		return data;
	}

	public final void setLeft(short value)
	{
		left = value;
	}
	public final void setRight(short value)
	{
		right = value;
	}
}
