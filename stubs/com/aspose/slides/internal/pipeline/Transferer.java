package com.aspose.slides.internal.pipeline;

import com.aspose.slides.internal.color.PointI;
import com.aspose.slides.internal.color.Rectangle;

/** Stand-in for the library's image/codec helper Transferer (not in the tree): written from its callers under com/aspose. */
public interface Transferer
{
    void transfer(Rectangle rect, int[] pixels, PointI start, PointI end);
}
