/*
 * Stores one int value on a ValueNode, returned unchanged by getValue.
 */
package com.aspose.slides.internal.model2;

public class IndexRecord extends ValueNode
{
	private int value;

	public final int getValue()
	{
		return value;
	}
	public final void setValue(int value)
	{
		this.value = value;
	}

	public IndexRecord(ValueNode other)
	{
		super(other);
	}
}
