package com.aspose.slides.internal.pixels;

import com.aspose.slides.internal.color.PointI;
import com.aspose.slides.internal.color.Rectangle;

/** Stand-in for the library's image/codec helper ByteSink (not in the tree): written from its callers under com/aspose. */
public class ByteSink
{
    public Object write(Rectangle arg0, byte[] arg1, PointI arg2, PointI arg3) { throw new UnsupportedOperationException("ByteSink.write is not available here"); }
}
