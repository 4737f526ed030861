package com.aspose.slides.internal.geometry;

import com.aspose.slides.internal.color.PointF2;

/** Stand-in for the Interval type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class Interval {
    public PointF2 getEnd() {
        throw new UnsupportedOperationException("Interval.getEnd is not available here");
    }
    public PointF2 getStart() {
        throw new UnsupportedOperationException("Interval.getStart is not available here");
    }
}
