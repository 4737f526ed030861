package com.aspose.slides.Collections;

/** Stand-in for the library's .NET IList (not in the tree): written from its callers under com/aspose. */
public interface IList<T> extends ICollection<T> {
    /** Adds value at the end and returns its index. */
    int addItem(Object value);

    void clear();

    boolean contains(Object value);

    T get_Item(int index);

    void set_Item(int index, T value);

    int indexOf(Object value);

    void insertItem(int index, T value);

    boolean isFixedSize();

    boolean isReadOnly();

    void removeAt(int index);

    void removeItem(Object value);
}
