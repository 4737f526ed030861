package com.aspose.slides.internal.runtime;

/** Stand-in for the library's ThreadLocalValue helper (not in the tree): written from its callers under com/aspose. */
public class ThreadLocalValue<T>
{
}
