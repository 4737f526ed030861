package com.aspose.slides.internal.pixels;

/** Stand-in for the library's image/codec helper PixelBuffer (not in the tree): written from its callers under com/aspose. */
public class PixelBuffer
{
    public Object valueAt(int arg0) { throw new UnsupportedOperationException("PixelBuffer.valueAt is not available here"); }
}
