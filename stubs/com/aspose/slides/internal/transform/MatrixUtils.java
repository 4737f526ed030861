package com.aspose.slides.internal.transform;

import com.aspose.slides.internal.brush.Matrix2;

/** Stand-in for the MatrixUtils type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class MatrixUtils {
    /** A type nested in the stand-in (its callers name it MatrixUtils.Operand). */
    public static class Operand {
    }
    public static Matrix2 compose(Matrix2 a0, int a1, float a2) {
        throw new UnsupportedOperationException("MatrixUtils.compose is not available here");
    }
}
