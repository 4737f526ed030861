package com.aspose.slides.internal.raster;

import com.aspose.slides.internal.color.PointI;
import com.aspose.slides.internal.color.Rectangle;

/** Stand-in for the library's image/codec helper PixelLoader (not in the tree): written from its callers under com/aspose. */
public interface PixelLoader
{
    void process(Rectangle rect, int[] pixels, PointI start, PointI end);
}
