package com.aspose.slides.internal.pathsegments;

/** Stand-in for the SegmentIntersector type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class SegmentIntersector {
    public float[] computeCubicJoin(float a0, float a1, float a2, float a3, float a4, float a5, float a6, float a7) {
        throw new UnsupportedOperationException("SegmentIntersector.computeCubicJoin is not available here");
    }
    public float[] computeQuadJoin(float a0, float a1, float a2, float a3, float a4, float a5) {
        throw new UnsupportedOperationException("SegmentIntersector.computeQuadJoin is not available here");
    }
    public float[] offsetLineSegment(float a0, float a1, float a2, float a3) {
        throw new UnsupportedOperationException("SegmentIntersector.offsetLineSegment is not available here");
    }
}
