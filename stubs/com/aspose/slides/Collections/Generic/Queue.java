package com.aspose.slides.Collections.Generic;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.exceptions.NotSupportedException;

import java.util.ArrayDeque;
import java.util.Iterator;

/** Stand-in for the library's .NET generic Queue (not in the tree): written from its callers under com/aspose. First in, first out, on a java.util.ArrayDeque. */
public class Queue<T> implements IGenericEnumerable<T> {
    private final ArrayDeque<T> items;

    public Queue() {
        items = new ArrayDeque<T>();
    }

    public Queue(int capacity) {
        items = new ArrayDeque<T>(Math.max(capacity, 1));
    }

    public Queue(Iterable<T> collection) {
        items = new ArrayDeque<T>();
        for (T item : collection) {
            items.add(item);
        }
    }

    public void enqueue(T item) {
        items.addLast(item);
    }

    public T dequeue() {
        if (items.isEmpty()) {
            throw new InvalidOperationException("Queue empty.");
        }
        return items.removeFirst();
    }

    public T peek() {
        if (items.isEmpty()) {
            throw new InvalidOperationException("Queue empty.");
        }
        return items.peekFirst();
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

    /** The items from the head of the queue on, in an array of array's type (a new one when it is too small). */
    public T[] toArray(T[] array) {
        return items.toArray(array);
    }

    /** Enumerates from the head of the queue. */
    public IGenericEnumerator<T> iterator() {
        return new IGenericEnumerator<T>() {
            private Iterator<T> inner = items.iterator();

            public boolean hasNext() {
                return inner.hasNext();
            }

            public T next() {
                return inner.next();
            }

            public void remove() {
                throw new NotSupportedException("Removal through the enumerator is not supported.");
            }

            public void reset() {
                inner = items.iterator();
            }

            public void dispose() {
            }
        };
    }
}
