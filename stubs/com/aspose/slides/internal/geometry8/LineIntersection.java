package com.aspose.slides.internal.geometry8;

import com.aspose.slides.internal.color.RectangleF;

/** Stand-in for the LineIntersection type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class LineIntersection {
    public static boolean intersectsLine(RectangleF a0, double a1, double a2, double a3, double a4) {
        throw new UnsupportedOperationException("LineIntersection.intersectsLine is not available here");
    }
}
