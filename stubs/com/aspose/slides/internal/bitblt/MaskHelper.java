package com.aspose.slides.internal.bitblt;

import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.PixelFormats;
import com.aspose.slides.internal.color.PointI;

/** Stand-in for the MaskHelper type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class MaskHelper {
    public static PixelFormats applyMask(Bitmap2 a0, Bitmap2 a1, PointI a2) {
        throw new UnsupportedOperationException("MaskHelper.applyMask is not available here");
    }
}
