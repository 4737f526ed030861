package com.aspose.slides.ms.System;

/**
 * Subclasses supply compare, which defines the ordering of x against y.
 */
public abstract class Comparer2<T> extends Delegate
{
    public abstract int compare(T x, T y);

    /** The same ordering, called as a delegate. */
    public int invoke(T x, T y)
    {
        return compare(x, y);
    }
}
