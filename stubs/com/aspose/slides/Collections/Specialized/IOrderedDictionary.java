package com.aspose.slides.Collections.Specialized;

import com.aspose.slides.Collections.IDictionary;

/** Stand-in for the library's .NET IOrderedDictionary (not in the tree): written from its callers under com/aspose. */
public interface IOrderedDictionary extends IDictionary {
    Object get_Item(int index);

    void set_Item(int index, Object value);

    void insert(int index, Object key, Object value);

    void removeAt(int index);
}
