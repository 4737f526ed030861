package com.aspose.slides.internal.tiffcreators;

/** Stand-in for the library's image/codec helper LongValueCreator (not in the tree): written from its callers under com/aspose. */
public class LongValueCreator
{
}
