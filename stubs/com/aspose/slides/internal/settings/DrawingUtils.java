package com.aspose.slides.internal.settings;

import com.aspose.slides.internal.color.Bitmap2;

/**
 * Stand-in for the library's drawing helpers (not in the tree), written from its caller render2.DibBlitHandler:
 * composeBitmap combines a pattern bitmap, a destination bitmap and a mask by a raster-operation code.
 */
public class DrawingUtils {
    public static Bitmap2 composeBitmap(Bitmap2 pattern, Bitmap2 destination, Bitmap2 mask, long rop, WmfRenderState state) {
        throw new UnsupportedOperationException("DrawingUtils.composeBitmap is not available here");
    }
}
