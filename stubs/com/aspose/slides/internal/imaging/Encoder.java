package com.aspose.slides.internal.imaging;

/** Stand-in for the library's image/codec helper Encoder (not in the tree): written from its callers under com/aspose. */
public class Encoder
{
    public static final Encoder Quality = new Encoder();
    public static final Encoder SaveFlag = new Encoder();
    public static final Encoder Compression = new Encoder();
    public static final Encoder ColorDepth = new Encoder();
}
