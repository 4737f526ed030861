package com.aspose.slides.internal.jpegutil;

/** Stand-in for the library's image/codec helper CmykTables (not in the tree): written from its callers under com/aspose. */
public class CmykTables
{
    public static final int luminanceQuant = 0;
    public static final int chrominanceQuant = 0;
}
