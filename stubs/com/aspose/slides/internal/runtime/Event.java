package com.aspose.slides.internal.runtime;

/** Stand-in for the library's Event helper (not in the tree): written from its callers under com/aspose. */
public class Event<T>
{
}
