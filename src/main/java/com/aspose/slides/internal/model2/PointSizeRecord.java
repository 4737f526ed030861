/*
 * Holds an origin and an extent as four 16-bit signed values on a ValueNode. Nothing is validated,
 * so a zero or negative extent is stored as given.
 */
package com.aspose.slides.internal.model2;

public class PointSizeRecord extends ValueNode
{
	private short originX;
	private short originY;
	private short extentX;
	private short extentY;

	public final short getOriginX()
	{
		return originX;
	}
	public final short getOriginY()
	{
		return originY;
	}
	public final short getExtentX()
	{
		return extentX;
	}
	public final short getExtentY()
	{
		return extentY;
	}

	public final void setOriginX(short value)
	{
		originX = value;
	}
	public final void setOriginY(short value)
	{
		originY = value;
	}
	public final void setExtentX(short value)
	{
		extentX = value;
	}
	public final void setExtentY(short value)
	{
		extentY = value;
	}

	public PointSizeRecord(ValueNode other)
	{
		super(other);
	}
}
