package com.aspose.slides.internal.font6;

/** Stand-in for the library's CompositeList (internal.font6, not in the tree): written from its callers under com/aspose. */
public class CompositeList {
    public Object getList() {
        throw new UnsupportedOperationException("CompositeList.getList is not available here");
    }

    public ItemList2 getItems() {
        throw new UnsupportedOperationException("CompositeList.getItems is not available here");
    }
}
