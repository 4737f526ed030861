package com.aspose.slides.internal.geometry2;

import com.aspose.slides.internal.brush.Matrix2;

/** Stand-in for the BrushSettings type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class BrushSettings {
    public Vector4 color;
    public Object copy() {
        throw new UnsupportedOperationException("BrushSettings.copy is not available here");
    }
    public Matrix2 offset;
    public Vector3 position;
    public Object transform;
}
