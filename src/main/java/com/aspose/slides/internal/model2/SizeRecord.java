/*
 * Stores one int size on a ValueNode, returned unchanged by getSize.
 */
package com.aspose.slides.internal.model2;

public class SizeRecord extends ValueNode
{
	private int size;

	public final int getSize()
	{
		return size;
	}
	public final void setSize(int size)
	{
		this.size = size;
	}

	public SizeRecord(ValueNode other)
	{
		super(other);
	}
}
