package com.aspose.slides.internal.drawing2d;

/** Stand-in for the ColorBlend type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class ColorBlend {
    public ColorBlend() {
    }
    public ColorBlend(int a0) {
    }
    public void getColors() {
        throw new UnsupportedOperationException("ColorBlend.getColors is not available here");
    }
    public Object[] getPositions() {
        throw new UnsupportedOperationException("ColorBlend.getPositions is not available here");
    }
}
