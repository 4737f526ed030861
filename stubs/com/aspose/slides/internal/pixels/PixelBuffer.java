package com.aspose.slides.internal.pixels;

import com.aspose.slides.internal.imaging.PixelSource;

/** Stand-in for the library's image/codec helper PixelBuffer (not in the tree): written from its callers under com/aspose. */
public class PixelBuffer extends PixelSource
{
    public Object valueAt(int arg0) { throw new UnsupportedOperationException("PixelBuffer.valueAt is not available here"); }
}
