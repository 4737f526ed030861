package com.aspose.slides.internal.jpegconst;

/** Stand-in for the library's image/codec helper DctBlock (not in the tree): written from its callers under com/aspose. */
public class DctBlock
{
    public static final int COEFFICIENT_COUNT = 0;
}
