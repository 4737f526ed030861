package com.aspose.slides.internal.marshal;

/** Stand-in for the library's image/codec helper MemoryCopy (not in the tree): written from its callers under com/aspose. */
public class MemoryCopy
{
}
