package com.aspose.slides;

import com.aspose.slides.internal.records.ShapeRecord;

/** Stand-in for the library's FillOverlayEffectWriter class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class FillOverlayEffectWriter {
    public static Object writeFillOverlay(Object p0, AnimatedShapeEffect p1) {
        throw new UnsupportedOperationException("FillOverlayEffectWriter.writeFillOverlay is not available here");
    }
    public static Object writeFillOverlayContent(Object p0, com.aspose.slides.internal.records.OptionsRecord p1, GlowAttributes p2) {
        throw new UnsupportedOperationException("FillOverlayEffectWriter.writeFillOverlayContent is not available here");
    }
    public static Object writeFillOverlayEffectiveData(IFillOverlayEffectiveData p0, AnimatedShapeEffect p1) {
        throw new UnsupportedOperationException("FillOverlayEffectWriter.writeFillOverlayEffectiveData is not available here");
    }
}
