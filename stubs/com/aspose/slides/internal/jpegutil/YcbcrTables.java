package com.aspose.slides.internal.jpegutil;

/** Stand-in for the library's image/codec helper YcbcrTables (not in the tree): written from its callers under com/aspose. */
public class YcbcrTables
{
    public static final int luminanceQuant = 0;
    public static final int chrominanceQuant = 0;
}
