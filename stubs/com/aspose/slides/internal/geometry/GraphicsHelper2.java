package com.aspose.slides.internal.geometry;

import com.aspose.slides.internal.color.PointF2;

/** Stand-in for the GraphicsHelper2 type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class GraphicsHelper2 {
    public static double distance(PointF2 a0, PointF2 a1) {
        throw new UnsupportedOperationException("GraphicsHelper2.distance is not available here");
    }
}
