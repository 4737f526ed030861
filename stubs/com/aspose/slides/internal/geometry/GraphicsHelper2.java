package com.aspose.slides.internal.geometry;

import com.aspose.slides.internal.color.PointF2;

/** Stand-in for the GraphicsHelper2 type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class GraphicsHelper2 {
    /** The straight-line distance between the two points. */
    public static float distance(PointF2 a0, PointF2 a1) {
        float dx = a1.getX() - a0.getX();
        float dy = a1.getY() - a0.getY();
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
