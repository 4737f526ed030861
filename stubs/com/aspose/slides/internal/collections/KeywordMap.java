package com.aspose.slides.internal.collections;

import java.util.HashMap;

/** Stand-in for the library's keyword-to-value map of CSS properties (not in the tree): written from its callers under com/aspose. */
public class KeywordMap<V> {
    private final HashMap<String, V> map = new HashMap<String, V>();

    public void put(String keyword, V value) {
        map.put(keyword, value);
    }

    /** The value of the keyword, or null when it is not one. */
    public V get(String keyword) {
        return map.get(keyword);
    }
}
