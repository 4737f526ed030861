package com.aspose.slides;

import com.aspose.slides.internal.color.PointF2;

/** Stand-in for the library's LayoutPoint class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class LayoutPoint {
    public LayoutPoint(float p0, float p1) {
    }
    public int getX() {
        throw new UnsupportedOperationException("LayoutPoint.getX is not available here");
    }
    public PointF2 getY() {
        throw new UnsupportedOperationException("LayoutPoint.getY is not available here");
    }
}
