package com.aspose.slides;

import com.aspose.slides.internal.color.Bitmap2;

/** Stand-in for the library's GlowApplier class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class GlowApplier {
    public static void applyGlow(Bitmap2 p0, int p1, IReflectionEffectiveData p2) {
        throw new UnsupportedOperationException("GlowApplier.applyGlow is not available here");
    }
}
