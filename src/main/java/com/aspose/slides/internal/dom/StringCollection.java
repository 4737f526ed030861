/*
 * Exposes a list of strings through count, indexed lookup, containment and iteration. The backing
 * list is created on first access by any of these members, so an untouched collection allocates
 * nothing.
 */
package com.aspose.slides.internal.dom;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.domapi.IStringCollection;

public class StringCollection implements IStringCollection
{
	private List<String> items;

	public final int getCount()
	{
		return getItems().size();
	}

	public final IGenericEnumerator<String> iterator()
	{
		return getItems().iterator();
	}

	public final String getItem(int index)
	{
		// Index checking and out-of-range behavior are left to the list's get_Item.
		return getItems().get_Item(index);
	}

	public final boolean contains(String name)
	{
		return getItems().containsItem(name);
	}

	private List<String> getItems()
	{
		if (this.items == null)
		{
			this.items = new List<String>();
		}
		return this.items;
	}
}
