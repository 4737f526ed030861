/*
 * Wraps a generic list of Item objects, exposing only its count, indexed reading and appending.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.Collections.Generic.List;

public class ItemList {
    private List<Item> items = new List<Item>();

    public final int getCount() {
        return items.size();
    }


    public final Item getItem(int index) {
        return items.get_Item(index);
    }

    public final void addItem(Item c) {
        items.addItem(c);
    }
}
