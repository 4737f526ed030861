package com.aspose.slides.internal.codecs;

/** Stand-in for the library's image/codec helper ImageBytes (not in the tree): written from its callers under com/aspose. */
public class ImageBytes
{
    public static byte[] getEmptyBytes() { throw new UnsupportedOperationException("ImageBytes.getEmptyBytes is not available here"); }
}
