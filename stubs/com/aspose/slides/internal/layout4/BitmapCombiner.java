package com.aspose.slides.internal.layout4;

import com.aspose.slides.internal.color.Bitmap2;

/** Stand-in for the WMF raster-operation combiner (not in the tree): written from its caller draw.PatBltRecordHandler, which merges a mask and a backdrop by a ROP code. Combining bitmaps on the drawing surface is not available here. */
public final class BitmapCombiner {
    private BitmapCombiner() {
    }

    public static Bitmap2 combine(Bitmap2 destination, Bitmap2 mask, Bitmap2 backdrop, long rop, WmfDeviceContext context) {
        throw new UnsupportedOperationException("combining bitmaps by a raster operation is not available here");
    }
}
