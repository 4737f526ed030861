/*
 * Holds horizontal and vertical int scale factors on a ValueNode.
 */
package com.aspose.slides.internal.model2;

public class ScaleRecord extends ValueNode
{
	private int scaleX;
	private int scaleY;

	/**
	 * Copy constructor: passes the source to ValueNode and then copies both factors. The ValueNode
	 * overload, by contrast, leaves the factors at zero.
	 */
	public ScaleRecord(ScaleRecord other)
	{
		super(other);
		this.setScaleX(other.getScaleX());
		this.setScaleY(other.getScaleY());
	}

	public final int getScaleX()
	{
		return scaleX;
	}
	public final int getScaleY()
	{
		return scaleY;
	}

	public ScaleRecord(ValueNode other)
	{
		super(other);
	}

	public final void setScaleX(int value)
	{
		scaleX = value;
	}
	public final void setScaleY(int value)
	{
		scaleY = value;
	}
}
