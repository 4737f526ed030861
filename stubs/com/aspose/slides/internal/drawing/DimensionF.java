package com.aspose.slides.internal.drawing;

/** Stand-in for the DimensionF type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class DimensionF {
    public DimensionF() {
    }
    public DimensionF(float a0, float a1) {
    }
    public Object copy() {
        throw new UnsupportedOperationException("DimensionF.copy is not available here");
    }
    public double getHeight() {
        throw new UnsupportedOperationException("DimensionF.getHeight is not available here");
    }
    public double getWidth() {
        throw new UnsupportedOperationException("DimensionF.getWidth is not available here");
    }
}
