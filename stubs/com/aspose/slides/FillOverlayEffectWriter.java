package com.aspose.slides;

/** Stand-in for the library's FillOverlayEffectWriter class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class FillOverlayEffectWriter {
    public static Object writeFillOverlayEffectiveData(IFillOverlayEffectiveData p0, AnimatedShapeEffect p1) {
        throw new UnsupportedOperationException("FillOverlayEffectWriter.writeFillOverlayEffectiveData is not available here");
    }
}
