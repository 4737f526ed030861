package com.aspose.slides;

/** Stand-in for the library's PointF2D class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class PointF2D {
    public Double getHeight() {
        throw new UnsupportedOperationException("PointF2D.getHeight is not available here");
    }
    public Double getWidth() {
        throw new UnsupportedOperationException("PointF2D.getWidth is not available here");
    }
}
