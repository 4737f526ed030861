/*
 * Keeps node items in an ordered list and serves them to INodeList callers by count, by index, by
 * appending and by iteration, with no checks on what is added.
 */
package com.aspose.slides.internal.dom;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.domapi.INodeItem;
import com.aspose.slides.internal.domapi.INodeList;

public class ElementList implements INodeList
{
	/**
	 * Filled only through add, so items keep their insertion order and indexes match the order of
	 * add calls.
	 */
	private List<INodeItem> items = new List<INodeItem>();

	public final int getCount()
	{
		return this.items.size();
	}

	public final INodeItem getItem(int index)
	{
		return this.items.get_Item(index);
	}

	public final void add(INodeItem item)
	{
		this.items.addItem(item);
	}

	@Override
	public final IGenericEnumerator<INodeItem> iterator()
	{
		return items.iterator();
	}
}
