package com.aspose.slides.internal.jpegutil;

/** Stand-in for the library's image/codec helper JpegConstants (not in the tree): written from its callers under com/aspose. */
public class JpegConstants
{
    public static final int blockSize = 0;
    public static final int componentCount = 0;
}
