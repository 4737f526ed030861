package com.aspose.slides.internal.geometry3;

import com.aspose.slides.internal.color.NativeColor;

/** Stand-in for the Extents type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class Extents {
    public Extents() {
    }
    public Extents(double a0, double a1) {
    }
    public NativeColor copy() {
        throw new UnsupportedOperationException("Extents.copy is not available here");
    }
    public static float getHeight() {
        throw new UnsupportedOperationException("Extents.getHeight is not available here");
    }
    public int getWidth() {
        throw new UnsupportedOperationException("Extents.getWidth is not available here");
    }
}
