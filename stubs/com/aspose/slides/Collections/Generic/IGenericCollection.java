package com.aspose.slides.Collections.Generic;

/** Stand-in for the library's .NET generic ICollection (not in the tree): written from its callers under com/aspose. */
public interface IGenericCollection<T> extends IGenericEnumerable<T> {
    void addItem(T item);

    void clear();

    boolean containsItem(T item);

    void copyToTArray(T[] array, int arrayIndex);

    boolean isReadOnly();

    boolean removeItem(T item);

    int size();
}
