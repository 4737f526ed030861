package com.aspose.slides.internal.pixels;

import com.aspose.slides.internal.color.PointI;
import com.aspose.slides.internal.color.Rectangle;

/** Stand-in for the library's image/codec helper PixelWriter (not in the tree): written from its callers under com/aspose. */
public class PixelWriter
{
    public void writePixels(Rectangle arg0, int[] arg1, PointI arg2, PointI arg3) { throw new UnsupportedOperationException("PixelWriter.writePixels is not available here"); }
}
