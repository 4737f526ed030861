/*
 * Unlike .NET's Stack, its enumerator here keeps no version, so a push or pop during enumeration
 * raises no InvalidOperationException.
 */
package com.aspose.slides.Collections.Generic;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.exceptions.NotSupportedException;

import java.util.ArrayList;

/** Stand-in for the library's .NET generic Stack (not in the tree): written from its callers under com/aspose. Last in, first out, on a java.util.ArrayList. */
public class Stack<T> implements IGenericEnumerable<T> {
    private final ArrayList<T> items;

    public Stack() {
        items = new ArrayList<T>();
    }

    public Stack(int capacity) {
        // A negative capacity fails here with Java's IllegalArgumentException from ArrayList,
        // where .NET throws ArgumentOutOfRangeException.
        items = new ArrayList<T>(capacity);
    }

    public Stack(Iterable<T> collection) {
        items = new ArrayList<T>();
        for (T item : collection) {
            items.add(item);
        }
    }

    public void push(T item) {
        items.add(item);
    }

    public T pop() {
        if (items.isEmpty()) {
            throw new InvalidOperationException("Stack empty.");
        }
        return items.remove(items.size() - 1);
    }

    public T peek() {
        if (items.isEmpty()) {
            throw new InvalidOperationException("Stack empty.");
        }
        return items.get(items.size() - 1);
    }

    public int size() {
        return items.size();
    }

    public void clear() {
        items.clear();
    }

    public boolean contains(T item) {
        return items.contains(item);
    }

    /** The items from the top of the stack down. */
    @SuppressWarnings("unchecked")
    public T[] toArray(T[] array) {
        T[] result = (T[]) java.lang.reflect.Array.newInstance(array.getClass().getComponentType(), items.size());
        for (int i = 0; i < result.length; i++) {
            result[i] = items.get(items.size() - 1 - i);
        }
        return result;
    }

    /** Enumerates from the top of the stack down. */
    public IGenericEnumerator<T> iterator() {
        return new IGenericEnumerator<T>() {
            private int index = items.size();

            public boolean hasNext() {
                return index > 0;
            }

            public T next() {
                return items.get(--index);
            }

            public void remove() {
                throw new NotSupportedException("Removal through the enumerator is not supported.");
            }

            public void reset() {
                index = items.size();
            }

            public void dispose() {
            }
        };
    }
}
