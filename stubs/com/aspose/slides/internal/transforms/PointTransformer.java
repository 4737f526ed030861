package com.aspose.slides.internal.transforms;

/** Stand-in for the library's PointTransformer (internal.transforms, not in the tree): written from its callers in routing. */
public class PointTransformer {
    /** A point from the current x, y and a target x, y, as x then y (routing.ArcSegmentHandler). */
    public float[] mapPoint(float currentX, float currentY, float x, float y) {
        throw new UnsupportedOperationException("PointTransformer.mapPoint is not available here");
    }

    /** A point from the current x, y and a target x, y, as x then y (routing.ConnectorRouter). */
    public float[] transformPoint(float currentX, float currentY, float x, float y) {
        throw new UnsupportedOperationException("PointTransformer.transformPoint is not available here");
    }
}
