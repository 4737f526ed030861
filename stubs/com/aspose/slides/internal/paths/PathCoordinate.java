package com.aspose.slides.internal.paths;

/** Stand-in for the PathCoordinate type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class PathCoordinate implements com.aspose.slides.internal.shapes.Point, com.aspose.slides.internal.geom.Point {
    public static boolean MinValue(long a0) {
        throw new UnsupportedOperationException("PathCoordinate.MinValue is not available here");
    }
}
