/*
 * Describes one entry with an int position, a short type, short flags and a ColorValue body. The
 * setters store values as given, and the body is kept by reference and stays null until set.
 */
package com.aspose.slides.internal.model2;

import com.aspose.slides.internal.graphics2.ColorValue;

public class RecordEntry extends ValueNode
{
	private int position;
	private short type;
	private ColorValue body;
	private short flags;

	public final int getPosition()
	{
		return position;
	}
	public final ColorValue getBody()
	{
		return body;
	}
	public final void setPosition(int value)
	{
		position = value;
	}
	public final void setBody(ColorValue value)
	{
		body = value;
	}
	public final void setType(short value)
	{
		type = value;
	}
	public final void setFlags(short value)
	{
		flags = value;
	}

	public RecordEntry(ValueNode other)
	{
		super(other);
	}

	public final short getType()
	{
		return type;
	}
	public final short getFlags()
	{
		return flags;
	}
}
