package com.aspose.slides.internal.imaging;

import com.aspose.slides.internal.color.PointI;
import com.aspose.slides.internal.color.Rectangle;

/** Stand-in for the library's image/codec helper PixelRowSink (not in the tree): written from its callers under com/aspose. */
public interface PixelRowSink
{
    void writeRow(Rectangle r, int[] pixels, PointI l, PointI t);
}
