/*
 * Stores one int offset on a ValueNode; negative values are accepted and returned as given.
 */
package com.aspose.slides.internal.model2;

public class OffsetRecord extends ValueNode
{
	private int offset;

	public final int getOffset()
	{
		return offset;
	}
	public final void setOffset(int offset)
	{
		this.offset = offset;
	}

	public OffsetRecord(ValueNode other)
	{
		super(other);
	}
}
