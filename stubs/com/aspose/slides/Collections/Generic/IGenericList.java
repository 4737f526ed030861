package com.aspose.slides.Collections.Generic;

/** Stand-in for the library's .NET generic IList (not in the tree): written from its callers under com/aspose. */
public interface IGenericList<T> extends IGenericCollection<T> {
    T get_Item(int index);

    void set_Item(int index, T value);

    int indexOfItem(T item);

    void insertItem(int index, T item);

    void removeAt(int index);
}
