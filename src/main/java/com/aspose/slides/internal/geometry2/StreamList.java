/*
 * Indexed list of EdgeList objects in which getItem, setItem and addItem delegate straight to an
 * inner List, so bounds checks and growth are that list's; the int constructor passes its capacity
 * to the inner List.
 */
package com.aspose.slides.internal.geometry2;

import com.aspose.slides.Collections.Generic.List;

final class StreamList
{
    public StreamList()
    {
        items = new List<EdgeList>();
    }

    public StreamList(int capacity)
    {
        items = new List<EdgeList>(capacity);
    }

    private List<EdgeList> items;

    public final EdgeList getItem(int index)
    {
        return items.get_Item(index);
    }

    public final void setItem(int index, EdgeList value)
    {
        items.set_Item(index, value);
    }

    public final void addItem(EdgeList item)
    {
        items.addItem(item);
    }
}
