package com.aspose.slides.internal.jpeg;

/** Stand-in for the library's image/codec helper JpegPixelCache (not in the tree): written from its callers under com/aspose. */
public class JpegPixelCache
{
    public JpegPixelCache(int arg0, int arg1) {}
}
