package com.aspose.slides.internal.segment;

import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.PointF2;

/** Stand-in for the FocusSegment type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class FocusSegment {
    public FocusSegment() {
    }
    public FocusSegment(PointF2 a0, PointF2 a1, PointF2 a2, Color2 a3, Color2 a4, PointF2 a5) {
    }
    public Color2 getColor(float cx, float cy, com.aspose.slides.internal.segment.FocusSegment segment) {
        throw new UnsupportedOperationException("FocusSegment.getColor is not available here");
    }
    public boolean inFocus(float a0, float a1) {
        throw new UnsupportedOperationException("FocusSegment.inFocus is not available here");
    }
    public com.aspose.slides.internal.segment.TriangleFan triangles;
}
