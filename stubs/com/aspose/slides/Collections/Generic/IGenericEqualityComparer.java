package com.aspose.slides.Collections.Generic;

/** Stand-in for the library's .NET IEqualityComparer (not in the tree): written from its callers under com/aspose. */
public interface IGenericEqualityComparer<T> {
    boolean equalsT(T x, T y);

    int hashCodeT(T obj);

    /** The untyped form: plain equality. */
    default boolean equals(Object x, Object y) {
        return x == null ? y == null : x.equals(y);
    }

    /** The untyped form: the object's own hash. */
    default int hashCode(Object obj) {
        return obj == null ? 0 : obj.hashCode();
    }
}
