package com.aspose.slides.internal.segment;

import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.geometry9.Line;
import com.aspose.slides.internal.color.PointF2;

/** Stand-in for the TriangleSegment type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class TriangleSegment {
    public TriangleSegment() {
    }
    public TriangleSegment(PointF2 a0, PointF2 a1, PointF2 a2, Color2 a3, Color2 a4) {
    }
    public Line axis;
    public PointF2 axisLength;
    public Line edge;
    public Color2 endColor;
    public Line endSide;
    public Color2 getColor(float cx, float cy, com.aspose.slides.internal.segment.TriangleSegment seg) {
        throw new UnsupportedOperationException("TriangleSegment.getColor is not available here");
    }
    public PointF2 origin;
    public Color2 startColor;
    public Line startSide;
}
