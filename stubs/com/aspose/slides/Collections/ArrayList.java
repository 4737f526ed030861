package com.aspose.slides.Collections;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.ms.System.SystemArray;

import java.util.Iterator;

/**
 * Stand-in for the library's .NET ArrayList (not in the tree): written from its callers under com/aspose.
 * A java.util.ArrayList of objects with the .NET list members.
 */
public class ArrayList extends java.util.ArrayList<Object> implements IList<Object> {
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

    public int addItem(Object value) {
        add(value);
        return size() - 1;
    }

    public Object get_Item(int index) {
        checkIndex(index, size() - 1);
        return get(index);
    }

    public void set_Item(int index, Object value) {
        checkIndex(index, size() - 1);
        set(index, value);
    }

    public void insertItem(int index, Object value) {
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

    public Object getSyncRoot() {
        return this;
    }

    public void copyTo(SystemArray array, int index) {
        for (Object item : this) {
            array.setValueAt(item, index++);
        }
    }

    @Override
    public IEnumerator<Object> iterator() {
        return new IEnumerator<Object>() {
            private Iterator<Object> inner = ArrayList.super.iterator();

            public boolean hasNext() {
                return inner.hasNext();
            }

            public Object next() {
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
