package com.aspose.slides.Collections;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.ms.System.SystemArray;

import java.util.Iterator;

/**
 * Stand-in for the library's .NET ArrayList (not in the tree): written from its callers under com/aspose.
 * A java.util.ArrayList with the .NET list members; callers use it raw, as a list of objects.
 */
public class ArrayList<T> extends java.util.ArrayList<T> implements IList<T> {
    public ArrayList() {
    }

    public ArrayList(int capacity) {
        super(checkCapacity(capacity));
    }

    private static int checkCapacity(int capacity) {
        if (capacity < 0) {
            throw new ArgumentOutOfRangeException("capacity", "Non-negative number required.");
        }
        return capacity;
    }

    private void checkIndex(int index, int limit) {
        if (index < 0 || index > limit) {
            throw new ArgumentOutOfRangeException("index", "Index was out of range. Must be non-negative and less than the size of the collection.");
        }
    }

    @SuppressWarnings("unchecked")
    public int addItem(Object value) {
        add((T) value);
        return size() - 1;
    }

    public T get_Item(int index) {
        checkIndex(index, size() - 1);
        return get(index);
    }

    public void set_Item(int index, T value) {
        checkIndex(index, size() - 1);
        set(index, value);
    }

    public void insertItem(int index, T value) {
        checkIndex(index, size());
        add(index, value);
    }

    public void removeAt(int index) {
        checkIndex(index, size() - 1);
        remove(index);
    }

    public void removeItem(Object value) {
        remove(value);
    }

    public boolean isFixedSize() {
        return false;
    }

    public boolean isReadOnly() {
        return false;
    }

    public boolean isSynchronized() {
        return false;
    }

    /**
     * Returns the list itself; .NET's ArrayList gives a separate object as SyncRoot, not the list.
     */
    public Object getSyncRoot() {
        return this;
    }

    public void copyTo(SystemArray array, int index) {
        for (Object item : this) {
            array.setValueAt(item, index++);
        }
    }

    @Override
    public IEnumerator<T> iterator() {
        return new IEnumerator<T>() {
            // A list changed while enumerating makes the following next throw
            // ConcurrentModificationException, where .NET's enumerator throws
            // InvalidOperationException.
            private Iterator<T> inner = ArrayList.super.iterator();

            public boolean hasNext() {
                return inner.hasNext();
            }

            public T next() {
                return inner.next();
            }

            public void remove() {
                inner.remove();
            }

            public void reset() {
                inner = ArrayList.super.iterator();
            }
        };
    }
}
