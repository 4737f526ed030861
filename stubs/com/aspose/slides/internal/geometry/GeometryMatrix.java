package com.aspose.slides.internal.geometry;

import com.aspose.slides.internal.color.PointF2;

/** Stand-in for the GeometryMatrix type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class GeometryMatrix {
    public GeometryMatrix() {
    }
    public GeometryMatrix(float a0, float a1, float a2, float a3, float a4, float a5) {
    }
    public float[] getElements() {
        throw new UnsupportedOperationException("GeometryMatrix.getElements is not available here");
    }
    public void invert() {
        throw new UnsupportedOperationException("GeometryMatrix.invert is not available here");
    }
    public boolean isIdentity() {
        throw new UnsupportedOperationException("GeometryMatrix.isIdentity is not available here");
    }
    public Object isInvertible() {
        throw new UnsupportedOperationException("GeometryMatrix.isInvertible is not available here");
    }
    public void transformPoints(PointF2[] a0) {
        throw new UnsupportedOperationException("GeometryMatrix.transformPoints is not available here");
    }
}
