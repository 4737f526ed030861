package com.aspose.slides.internal.collections;

import java.util.Collection;

/** Stand-in for the library's list helpers (not in the tree): written from its callers under com/aspose. */
public final class ListUtil {
    private ListUtil() {
    }

    public static <T> void addAll(Collection<T> target, Iterable<? extends T> items) {
        for (T item : items)
            target.add(item);
    }
}
