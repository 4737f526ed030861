package com.aspose.slides.internal.paths;

import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.geometry8.PathIterator;

/** Stand-in for the PathCoordinate type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class PathCoordinate implements com.aspose.slides.internal.shapes.Point, com.aspose.slides.internal.geom.Point {
    public static boolean MinValue(long a0) {
        throw new UnsupportedOperationException("PathCoordinate.MinValue is not available here");
    }
    public PathIterator getPathIterator(Matrix2 at) {
        throw new UnsupportedOperationException("PathCoordinate.getPathIterator is not available here");
    }
}
