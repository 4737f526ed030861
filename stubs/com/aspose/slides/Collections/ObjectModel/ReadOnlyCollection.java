package com.aspose.slides.Collections.ObjectModel;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.IGenericList;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.NotSupportedException;

/** Stand-in for the library's .NET ReadOnlyCollection (not in the tree): a read-only view of a list; changes to the list show through it. */
public class ReadOnlyCollection<T> implements IGenericList<T> {
    private final IGenericList<T> list;

    public ReadOnlyCollection(IGenericList<T> list) {
        if (list == null) {
            throw new ArgumentNullException("list");
        }
        this.list = list;
    }

    private static NotSupportedException readOnly() {
        return new NotSupportedException("Collection is read-only.");
    }

    public T get_Item(int index) {
        return list.get_Item(index);
    }

    public void set_Item(int index, T value) {
        throw readOnly();
    }

    public int indexOfItem(T item) {
        return list.indexOfItem(item);
    }

    public void insertItem(int index, T item) {
        throw readOnly();
    }

    public void removeAt(int index) {
        throw readOnly();
    }

    public void addItem(T item) {
        throw readOnly();
    }

    public void clear() {
        throw readOnly();
    }

    public boolean containsItem(T item) {
        return list.containsItem(item);
    }

    public void copyToTArray(T[] array, int arrayIndex) {
        list.copyToTArray(array, arrayIndex);
    }

    public boolean isReadOnly() {
        return true;
    }

    public boolean removeItem(T item) {
        throw readOnly();
    }

    public int size() {
        return list.size();
    }

    public IGenericEnumerator<T> iterator() {
        return list.iterator();
    }
}
