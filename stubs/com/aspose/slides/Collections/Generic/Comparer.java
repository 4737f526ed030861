package com.aspose.slides.Collections.Generic;

import com.aspose.slides.exceptions.ArgumentException;

import java.util.Comparator;

/** Stand-in for the library's .NET generic Comparer (not in the tree): written from its callers under com/aspose. */
public abstract class Comparer<T> implements Comparator<T> {
    private static final Comparer<Object> DEFAULT = new Comparer<Object>() {
        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public int compare(Object x, Object y) {
            // null sorts first; otherwise the values' own order
            if (x == y) {
                return 0;
            }
            if (x == null) {
                return -1;
            }
            if (y == null) {
                return 1;
            }
            if (x instanceof Comparable) {
                return ((Comparable) x).compareTo(y);
            }
            throw new ArgumentException("At least one object must implement IComparable.");
        }
    };

    /** The comparer that uses the values' natural order. */
    @SuppressWarnings("unchecked")
    public static <T> Comparer<T> getDefault() {
        return (Comparer<T>) DEFAULT;
    }
}
