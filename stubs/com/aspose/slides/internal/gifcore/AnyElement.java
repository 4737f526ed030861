package com.aspose.slides.internal.gifcore;

/** Stand-in for the library's image/codec helper AnyElement (not in the tree): written from its callers under com/aspose. */
public interface AnyElement
{
}
