package com.aspose.slides.internal.drawing;

import com.aspose.slides.internal.color.NativeColor;

/** Stand-in for the Dimension type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class Dimension {
    public Dimension() {
    }
    public Dimension(int a0, int a1) {
    }
    public NativeColor copy() {
        throw new UnsupportedOperationException("Dimension.copy is not available here");
    }
}
