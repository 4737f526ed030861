/*
 * Pairs a count with an array of ShortPoint entries. The two are set independently, so nothing
 * keeps count equal to the array length.
 */
package com.aspose.slides.internal.model2;

import com.aspose.slides.internal.graphics2.ShortPoint;

public class EntryTableRecord extends ValueNode
{
	private short count;
	private ShortPoint[] entries;

	public final short getCount()
	{
		return count;
	}
	public final void setCount(short count)
	{
		this.count = count;
	}
	public final void setEntries(ShortPoint[] entries)
	{
		this.entries = entries;
	}

	public EntryTableRecord(ValueNode other)
	{
		super(other);
	}

	public final ShortPoint[] getEntries()
	{
		return entries;
	}
}
