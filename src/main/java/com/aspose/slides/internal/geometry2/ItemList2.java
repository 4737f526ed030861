/*
 * Keeps an ordered, growing list of MeshIndexSet entries, read back by index and count when
 * triangles are built.
 */
package com.aspose.slides.internal.geometry2;

import com.aspose.slides.Collections.Generic.List;

final class ItemList2
{
	
	private List<MeshIndexSet> items = new List<MeshIndexSet>();

	public final int size()
	{
		return items.size();
	}

	public final MeshIndexSet get(int i)
	{
		return items.get_Item(i);
	}

	public final void add(MeshIndexSet i)
	{
		items.addItem(i);
	}

	public ItemList2()
	{
	}
}
