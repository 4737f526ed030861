package com.aspose.slides.internal.imageutil;

import java.util.AbstractList;

/**
 * Stand-in for the library's read-only typed view of a list (not in the tree): written from
 * FontEntryCache.getEntries.
 */
public class TypedCollection<T> extends AbstractList<T> {
    private final java.util.List<T> items;

    public TypedCollection(Class<T> type, java.util.List<T> items) {
        this.items = items;
    }

    @Override
    public T get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
