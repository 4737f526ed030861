package com.aspose.slides.internal.geometry8;

import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.geometry7.Point;

/** Stand-in for the PointTransform type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class PointTransform implements com.aspose.slides.internal.shapes.Point, com.aspose.slides.internal.geom.Point {
    public PointTransform() {
    }
    public PointTransform(Point a0, Matrix2 a1) {
    }
}
