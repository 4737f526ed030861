/*
 * Holds VertexList items in a growable list, appending through addItem and reading by zero-based
 * index; the sized constructor only presets the list capacity.
 */
package com.aspose.slides.internal.geometry2;

import com.aspose.slides.Collections.Generic.List;

final class ItemList {
    private List<VertexList> items;

    public final VertexList getItem(int index) {
        return items.get_Item(index);
    }

    public ItemList() {
        items = new List<VertexList>();
    }

    public ItemList(int capacity) {
        items = new List<VertexList>(capacity);
    }

    public final void addItem(VertexList item) {
        items.addItem(item);
    }
}
