package com.aspose.slides.internal.pixels;

/** Stand-in for the library's image/codec helper PixelTransform (not in the tree): written from its callers under com/aspose. */
public class PixelTransform
{
    public int map(Object arg0) { throw new UnsupportedOperationException("PixelTransform.map is not available here"); }
}
