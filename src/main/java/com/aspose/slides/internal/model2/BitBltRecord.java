/*
 * Holds the parameters of a block transfer as eight 16-bit signed values: a source origin, a
 * destination origin, a size and a source size. Each value is stored and returned unchanged, with
 * no validation or conversion.
 */
package com.aspose.slides.internal.model2;

public class BitBltRecord extends ValueNode
{
	private short sourceX;
	private short sourceY;
	private short destX;
	private short destY;
	private short width;
	private short height;
	private short sourceWidth;
	private short sourceHeight;

	public final short getSourceHeight()
	{
		return sourceHeight;
	}
	public final short getSourceX()
	{
		return sourceX;
	}
	public final short getDestX()
	{
		return destX;
	}
	public final short getDestY()
	{
		return destY;
	}
	public final short getWidth()
	{
		return width;
	}
	public final short getHeight()
	{
		return height;
	}
	public final short getSourceWidth()
	{
		return sourceWidth;
	}
	public final void setSourceX(short value)
	{
		sourceX = value;
	}
	public final void setSourceY(short value)
	{
		sourceY = value;
	}
	public final void setDestX(short value)
	{
		destX = value;
	}
	public final void setDestY(short value)
	{
		destY = value;
	}
	public final void setWidth(short value)
	{
		width = value;
	}
	public final void setHeight(short value)
	{
		height = value;
	}
	public final void setSourceHeight(short value)
	{
		sourceHeight = value;
	}

	/**
	 * Only passes the node to the ValueNode constructor, so the eight coordinate fields start at
	 * zero until the setters fill them.
	 */
	public BitBltRecord(ValueNode other)
	{
		super(other);
	}

	public final short getSourceY()
	{
		return sourceY;
	}
	public final void setSourceWidth(short value)
	{
		sourceWidth = value;
	}
}
