package com.aspose.slides.internal.scaling;

import com.aspose.slides.internal.outline.ClampedPath;
import com.aspose.slides.internal.brush.Matrix2;

/** Stand-in for the Scaler type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class Scaler {
    public Scaler() {
    }
    public Scaler(Matrix2 a0, ClampedPath a1, boolean a2) {
    }
    public float scale(float a0) {
        throw new UnsupportedOperationException("Scaler.scale is not available here");
    }
}
