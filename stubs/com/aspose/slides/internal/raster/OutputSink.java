package com.aspose.slides.internal.raster;

import com.aspose.slides.internal.color.PointI;
import com.aspose.slides.internal.color.Rectangle;

/** Stand-in for the library's image/codec helper OutputSink (not in the tree): written from its callers under com/aspose. */
public class OutputSink
{
    public void write(Rectangle arg0, int[] arg1, PointI arg2, PointI arg3) { throw new UnsupportedOperationException("OutputSink.write is not available here"); }
}
