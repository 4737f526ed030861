package com.aspose.slides.internal.geometry6;

/** Stand-in for the Matrix3 type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class Matrix3 {
    public Matrix3() {
    }
    public Matrix3(double[][] a0) {
    }
}
