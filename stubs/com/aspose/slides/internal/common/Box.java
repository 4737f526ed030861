package com.aspose.slides.internal.common;

/** Stand-in for the library's reference holder (a .NET ref or out argument; not in the tree): written from its callers under com/aspose. */
public class Box<T> {
    public T value;

    public Box(T value) {
        this.value = value;
    }
}
