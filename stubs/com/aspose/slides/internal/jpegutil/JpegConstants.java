package com.aspose.slides.internal.jpegutil;

/** Stand-in for the library's JPEG constants (not in the tree): written from its callers under com/aspose. */
public class JpegConstants
{
    public static final int blockSize = 64;
    public static final int componentCount = 4;
}
