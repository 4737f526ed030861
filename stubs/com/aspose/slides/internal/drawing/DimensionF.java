package com.aspose.slides.internal.drawing;

import com.aspose.slides.internal.color.NativeColor;

/** Stand-in for the DimensionF type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class DimensionF {
    public DimensionF() {
    }
    public DimensionF(float a0, float a1) {
    }
    public NativeColor copy() {
        throw new UnsupportedOperationException("DimensionF.copy is not available here");
    }
    public float getHeight() {
        throw new UnsupportedOperationException("DimensionF.getHeight is not available here");
    }
    public float getWidth() {
        throw new UnsupportedOperationException("DimensionF.getWidth is not available here");
    }
}
