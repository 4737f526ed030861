/*
 * Stores one int handle on a ValueNode, set and read back unchanged.
 */
package com.aspose.slides.internal.model2;

public class HandleRecord extends ValueNode
{
	private int handle;

	public final int getHandle()
	{
		return handle;
	}
	public final void setHandle(int handle)
	{
		this.handle = handle;
	}

	public HandleRecord(ValueNode other)
	{
		super(other);
	}
}
