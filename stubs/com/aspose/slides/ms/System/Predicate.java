package com.aspose.slides.ms.System;

/** Stand-in for the library's .NET Predicate delegate (not in the tree): written from its callers under com/aspose. */
public abstract class Predicate<T> extends Delegate {
    public abstract boolean invoke(T obj);
}
