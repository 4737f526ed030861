package com.aspose.slides.internal.pixels;

import com.aspose.slides.internal.color.PointI;
import com.aspose.slides.internal.color.Rectangle;

/** Stand-in for the library's image/codec helper PixelSink (not in the tree): written from its callers under com/aspose. */
public interface PixelSink
{
    default void accept(Rectangle var_region, int[] var_samples, PointI var_origin, PointI var_shape) { throw new UnsupportedOperationException("PixelSink.accept is not available here"); }
}
