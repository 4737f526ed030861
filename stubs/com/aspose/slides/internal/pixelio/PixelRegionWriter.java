package com.aspose.slides.internal.pixelio;

import com.aspose.slides.internal.color.PointI;
import com.aspose.slides.internal.color.Rectangle;

/** Stand-in for the library's image/codec helper PixelRegionWriter (not in the tree): written from its callers under com/aspose. */
public interface PixelRegionWriter
{
    void writePixels(Rectangle rectangle, int[] source, PointI pt, PointI pt1);
}
