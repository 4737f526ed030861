package com.aspose.slides.internal.font6;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the library's ItemList2 (internal.font6, not in the tree): the outline items of a glyph; written from its callers under com/aspose. */
public class ItemList2 {
    private final List<Translatable> items = new ArrayList<Translatable>();

    public List<Translatable> getPoints() {
        return items;
    }

    public List<Translatable> getEntries() {
        return items;
    }

    public List<Translatable> getList() {
        return items;
    }

    public List<Translatable> getIterable() {
        return items;
    }

    public void add(com.aspose.slides.internal.font6.ItemList2 arg0) {
        throw new UnsupportedOperationException("ItemList2.add is not available here");
    }
}
