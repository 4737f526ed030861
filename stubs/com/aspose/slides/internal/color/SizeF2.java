package com.aspose.slides.internal.color;

/** Stand-in for the SizeF2 type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class SizeF2 {
    public SizeF2() {
    }
    public SizeF2(float a0, float a1) {
    }
    public int getHeight() {
        throw new UnsupportedOperationException("SizeF2.getHeight is not available here");
    }
    public int getWidth() {
        throw new UnsupportedOperationException("SizeF2.getWidth is not available here");
    }
}
