package com.aspose.slides.Collections.Generic;

/** Stand-in for the library's .NET EqualityComparer (not in the tree): written from its callers under com/aspose. */
public abstract class EqualityComparer<T> implements IGenericEqualityComparer<T> {
    private static final EqualityComparer<Object> DEFAULT = new DefaultComparer<Object>();

    /** The comparer that uses the objects' own equals and hashCode. */
    @SuppressWarnings("unchecked")
    public static <T> EqualityComparer<T> getDefault() {
        return (EqualityComparer<T>) DEFAULT;
    }

    /** The untyped form is the typed one. */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object x, Object y) {
        return equalsT((T) x, (T) y);
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode(Object obj) {
        return hashCodeT((T) obj);
    }

    public static class DefaultComparer<T> extends EqualityComparer<T> {
        @Override
        public boolean equalsT(T x, T y) {
            return x == null ? y == null : x.equals(y);
        }

        @Override
        public int hashCodeT(T obj) {
            return obj == null ? 0 : obj.hashCode();
        }
    }
}
