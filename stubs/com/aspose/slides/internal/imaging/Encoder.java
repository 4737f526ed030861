package com.aspose.slides.internal.imaging;

/** Stand-in for the library's image/codec helper Encoder (not in the tree): written from its callers under com/aspose. */
public class Encoder
{
    public static final int Quality = 0;
    public static final Encoder SaveFlag = null;
    public static final int Compression = 0;
    public static final int ColorDepth = 0;
}
