package com.aspose.slides.ms.System;

/** Stand-in for the library's .NET Predicate delegate (not in the tree): written from its callers under com/aspose. */
public interface Predicate<T> {
    boolean invoke(T obj);
}
