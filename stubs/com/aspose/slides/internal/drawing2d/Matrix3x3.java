package com.aspose.slides.internal.drawing2d;

import com.aspose.slides.internal.color.PointF2;

/** Stand-in for the Matrix3x3 type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class Matrix3x3 {
    public void setRotation(float a0, PointF2 a1) {
        throw new UnsupportedOperationException("Matrix3x3.setRotation is not available here");
    }
    public void transformPoints(PointF2[] a0) {
        throw new UnsupportedOperationException("Matrix3x3.transformPoints is not available here");
    }
}
