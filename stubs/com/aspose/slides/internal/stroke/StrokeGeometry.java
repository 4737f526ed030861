package com.aspose.slides.internal.stroke;

import com.aspose.slides.internal.outline.ClampedPath;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.brush.PathStyle;

/** Stand-in for the StrokeGeometry type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class StrokeGeometry {
    public StrokeGeometry() {
    }
    public StrokeGeometry(Matrix2 a0, ClampedPath a1) {
    }
    public float getWidth(PathStyle a0) {
        throw new UnsupportedOperationException("StrokeGeometry.getWidth is not available here");
    }
}
