/*
 * Records a start point and an end point as four 16-bit signed coordinates. They are stored as
 * given with no ordering check, so an end may lie before its start.
 */
package com.aspose.slides.internal.model2;

public class CoordinateRecord extends ValueNode
{
	private short startX;
	private short startY;
	private short endX;
	private short endY;

	public final short getStartX()
	{
		return startX;
	}
	public final short getStartY()
	{
		return startY;
	}
	public final short getEndX()
	{
		return endX;
	}
	public final short getEndY()
	{
		return endY;
	}

	public final void setStartX(short value)
	{
		startX = value;
	}
	public final void setStartY(short value)
	{
		startY = value;
	}
	public final void setEndX(short value)
	{
		endX = value;
	}
	public final void setEndY(short value)
	{
		endY = value;
	}

	public CoordinateRecord(ValueNode other)
	{
		super(other);
	}
}
