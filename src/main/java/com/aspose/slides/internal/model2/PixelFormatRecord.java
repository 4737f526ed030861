/*
 * Gathers integer layout values for a bitmap, together with a CharValue bitmap, on a ValueNode.
 * Every setter stores its argument unchanged and no field is derived from another, so stride is
 * not checked against columns or depth.
 */
package com.aspose.slides.internal.model2;

import com.aspose.slides.internal.graphics2.CharValue;

public class PixelFormatRecord extends ValueNode
{
	private int rows;
	private int cols;
	private int stride;
	private int mode;
	/**
	 * Stored by reference, so changes made to the CharValue after setBitmap are visible through
	 * getBitmap.
	 */
	private CharValue bitmap;
	private int alpha;
	private int palette;
	private int depth2;
	private int color;
	private int count;

	public final int getRows()
	{
		return rows;
	}
	public final CharValue getBitmap()
	{
		return bitmap;
	}
	public final int getDepth2()
	{
		return depth2;
	}
	public final int getStride()
	{
		return stride;
	}
	public final int getCols()
	{
		return cols;
	}
	public final void setRows(int value)
	{
		rows = value;
	}
	public final void setCols(int value)
	{
		cols = value;
	}
	public final void setStride(int value)
	{
		stride = value;
	}
	public final void setMode(int value)
	{
		mode = value;
	}
	public final void setBitmap(CharValue value)
	{
		bitmap = value;
	}
	public final void setAlpha(int value)
	{
		alpha = value;
	}
	public final void setPalette(int value)
	{
		palette = value;
	}
	public final void setDepth2(int value)
	{
		depth2 = value;
	}
	public final int getColor()
	{
		return color;
	}
	public final void setColor(int value)
	{
		color = value;
	}
	public final int getCount()
	{
		return count;
	}
	public final void setCount(int value)
	{
		count = value;
	}

	/**
	 * Passes the node to ValueNode; every int field starts at zero and bitmap starts at null.
	 */
	public PixelFormatRecord(ValueNode other)
	{
		super(other);
	}
}
