package com.aspose.slides;

import com.aspose.slides.internal.color.RectangleF;

/** Stand-in for the library's ShadowGeometry class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ShadowGeometry {
    public static com.aspose.slides.internal.color.PointF2 computeAlignmentOffset(RectangleF p0, byte p1) {
        throw new UnsupportedOperationException("ShadowGeometry.computeAlignmentOffset is not available here");
    }
}
