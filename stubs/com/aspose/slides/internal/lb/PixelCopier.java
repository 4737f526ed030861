package com.aspose.slides.internal.lb;

import com.aspose.slides.internal.color.Bitmap2;

/** Stand-in for the PixelCopier type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class PixelCopier {
    public static int[] copyPixels(Bitmap2 a0) {
        throw new UnsupportedOperationException("PixelCopier.copyPixels is not available here");
    }
}
