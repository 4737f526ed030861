package com.aspose.slides.internal.imaging;

/** Stand-in for the library's image/codec helper Palette (not in the tree): written from its callers under com/aspose. */
public class Palette
{
    public Object getColor(int arg0) { throw new UnsupportedOperationException("Palette.getColor is not available here"); }
}
