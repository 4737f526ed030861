package com.aspose.slides.internal.imageformats;

/** Stand-in for the library's image/codec helper ImageFormat (not in the tree): written from its callers under com/aspose. */
public class ImageFormat
{
    public static Object getPng() { throw new UnsupportedOperationException("ImageFormat.getPng is not available here"); }
    public static Object getJpeg() { throw new UnsupportedOperationException("ImageFormat.getJpeg is not available here"); }
    public static Object getBmp() { throw new UnsupportedOperationException("ImageFormat.getBmp is not available here"); }
    public static Object getGif() { throw new UnsupportedOperationException("ImageFormat.getGif is not available here"); }
}
