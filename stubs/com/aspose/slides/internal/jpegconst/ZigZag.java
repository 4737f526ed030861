package com.aspose.slides.internal.jpegconst;

/** Stand-in for the library's image/codec helper ZigZag (not in the tree): written from its callers under com/aspose. */
public class ZigZag
{
    public static final int[] ORDER = null;
}
