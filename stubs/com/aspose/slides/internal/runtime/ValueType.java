package com.aspose.slides.internal.runtime;

/** Stand-in for the library's ValueType helper (not in the tree): written from its callers under com/aspose. */
public abstract class ValueType<T>
{
}
