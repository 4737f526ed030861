package com.aspose.slides.internal.pixels;

import com.aspose.slides.internal.raster.ColorPalette;

/** Stand-in for the library's image/codec helper ColorPalette (not in the tree): written from its callers under com/aspose. */
public class ColorPalette implements ColorPalette
{
    public boolean getCount() { throw new UnsupportedOperationException("ColorPalette.getCount is not available here"); }
    public int getColor(int arg0) { throw new UnsupportedOperationException("ColorPalette.getColor is not available here"); }
}
