package com.aspose.slides.internal.segment;

import com.aspose.slides.internal.geometry9.Line;
import com.aspose.slides.internal.color.PointF2;

/** Stand-in for the TriangleFan type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class TriangleFan {
    public com.aspose.slides.internal.segment.TriangleSegment findTriangle(PointF2 a0) {
        throw new UnsupportedOperationException("TriangleFan.findTriangle is not available here");
    }
    public Line outline;
}
