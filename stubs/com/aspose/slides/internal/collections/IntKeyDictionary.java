package com.aspose.slides.internal.collections;

import com.aspose.slides.internal.layout5.DefaultValueDictionary;

/** Stand-in for the library's dictionary keyed by int (not in the tree): written from its callers under com/aspose. A missing key reads as null. */
public class IntKeyDictionary<T> extends DefaultValueDictionary<Integer, T> {
    public int getCount() {
        return size();
    }

    public void setValue(int key, T value) {
        put(key, value);
    }
}
