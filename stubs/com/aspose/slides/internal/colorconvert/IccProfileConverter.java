package com.aspose.slides.internal.colorconvert;

/** Stand-in for the library's image/codec helper IccProfileConverter (not in the tree): written from its callers under com/aspose. */
public class IccProfileConverter
{
}
