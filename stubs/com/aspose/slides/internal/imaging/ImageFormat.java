package com.aspose.slides.internal.imaging;

/** Stand-in for the library's image/codec helper ImageFormat (not in the tree): written from its callers under com/aspose. */
public class ImageFormat
{
    public static Object getJpeg() { throw new UnsupportedOperationException("ImageFormat.getJpeg is not available here"); }
    public static Object getPng() { throw new UnsupportedOperationException("ImageFormat.getPng is not available here"); }
    public static Object getTiff() { throw new UnsupportedOperationException("ImageFormat.getTiff is not available here"); }
}
