package com.aspose.slides.internal.interop;

import com.aspose.slides.ms.System.Identifier;

/** Stand-in for the PixelCopier type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class PixelCopier {
    public static void copyFromArray(int[] a0, int a1, Identifier a2, int a3) {
        throw new UnsupportedOperationException("PixelCopier.copyFromArray is not available here");
    }
    public static void copyToArray(Identifier a0, int[] a1, int a2, int a3) {
        throw new UnsupportedOperationException("PixelCopier.copyToArray is not available here");
    }
}
