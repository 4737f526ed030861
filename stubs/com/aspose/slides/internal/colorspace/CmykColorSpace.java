package com.aspose.slides.internal.colorspace;

/** Stand-in for the library's image/codec helper CmykColorSpace (not in the tree): written from its callers under com/aspose. */
public class CmykColorSpace
{
}
