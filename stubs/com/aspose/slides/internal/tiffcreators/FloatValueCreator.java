package com.aspose.slides.internal.tiffcreators;

/** Stand-in for the library's image/codec helper FloatValueCreator (not in the tree): written from its callers under com/aspose. */
public class FloatValueCreator
{
}
