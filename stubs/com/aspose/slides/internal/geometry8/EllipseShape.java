package com.aspose.slides.internal.geometry8;

import com.aspose.slides.internal.brush.Matrix2;

/** Stand-in for the EllipseShape type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class EllipseShape {
    /** A type nested in the stand-in (its callers name it EllipseShape.FloatEllipse). */
    public static class FloatEllipse {
    }
    public Matrix2 getTransform() {
        throw new UnsupportedOperationException("EllipseShape.getTransform is not available here");
    }
}
