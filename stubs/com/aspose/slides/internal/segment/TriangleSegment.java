package com.aspose.slides.internal.segment;

import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.PointF2;

/** Stand-in for the TriangleSegment type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class TriangleSegment {
    public TriangleSegment() {
    }
    public TriangleSegment(PointF2 a0, PointF2 a1, PointF2 a2, Color2 a3, Color2 a4) {
    }
    public Object axis;
    public Object axisLength;
    public Object edge;
    public Object endColor;
    public Object endSide;
    public Color2 getColor(float cx, float cy, com.aspose.slides.internal.segment.TriangleSegment seg) {
        throw new UnsupportedOperationException("TriangleSegment.getColor is not available here");
    }
    public Object origin;
    public Object startColor;
    public Object startSide;
}
