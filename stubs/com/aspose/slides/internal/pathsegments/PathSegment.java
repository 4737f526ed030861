package com.aspose.slides.internal.pathsegments;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.transform.Transformer;

/** Stand-in for the PathSegment type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class PathSegment {
    public static PathSegment create(Transformer a0, float a1, float a2, float a3, float a4) {
        throw new UnsupportedOperationException("PathSegment.create is not available here");
    }
    public static PathSegment createCurve(Transformer a0, PointF2 a1, PointF2 a2) {
        throw new UnsupportedOperationException("PathSegment.createCurve is not available here");
    }
    public PointF2 point;
}
