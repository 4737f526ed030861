/*
 * Holds an int value read back through getValue, plus a short mode that is only written here.
 */
package com.aspose.slides.internal.model2;

public class FlagsRecord extends ValueNode
{
	private int value;
	private short mode;

	public final int getValue()
	{
		return value;
	}
	public final void setValue(int value)
	{
		this.value = value;
	}
	public final void setMode(short value)
	{
		mode = value;
	}

	public FlagsRecord(ValueNode other)
	{
		super(other);
	}
}
