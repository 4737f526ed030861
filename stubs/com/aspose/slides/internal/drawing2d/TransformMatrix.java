package com.aspose.slides.internal.drawing2d;

import com.aspose.slides.internal.brush.Matrix2;

/** Stand-in for the TransformMatrix type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class TransformMatrix {
    public Matrix2 getData() {
        throw new UnsupportedOperationException("TransformMatrix.getData is not available here");
    }
    public double getTransform() {
        throw new UnsupportedOperationException("TransformMatrix.getTransform is not available here");
    }
}
