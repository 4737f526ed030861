package com.aspose.slides.ms.System;

/** Stand-in for the library's .NET Comparison delegate (not in the tree): written from its callers under com/aspose. */
public abstract class Comparison<T> extends Comparer2<T> {
    public abstract int invoke(T x, T y);

    @Override
    public int compare(T x, T y) {
        return invoke(x, y);
    }
}
