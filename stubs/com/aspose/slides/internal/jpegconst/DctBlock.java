package com.aspose.slides.internal.jpegconst;

/** Stand-in for the library's JPEG 8x8 block size constant (not in the tree): written from its callers under com/aspose. */
public class DctBlock
{
    public static final int COEFFICIENT_COUNT = 64;
}
