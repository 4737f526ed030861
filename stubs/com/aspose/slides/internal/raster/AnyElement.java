package com.aspose.slides.internal.raster;

import com.aspose.slides.internal.color.PointI;
import com.aspose.slides.internal.color.Rectangle;

/** Stand-in for the library's image/codec helper AnyElement (not in the tree): written from its callers under com/aspose. */
public interface AnyElement
{
    default void writeBlock(Rectangle arg0, int[] arg1, PointI arg2, PointI arg3) { throw new UnsupportedOperationException("AnyElement.writeBlock is not available here"); }
    void processPixels(Rectangle arg0, int[] arg1, PointI arg2, PointI arg3);
}
