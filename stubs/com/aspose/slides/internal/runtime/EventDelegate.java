package com.aspose.slides.internal.runtime;

/** Stand-in for the library's EventDelegate helper (not in the tree): written from its callers under com/aspose. */
public class EventDelegate<T>
{
}
