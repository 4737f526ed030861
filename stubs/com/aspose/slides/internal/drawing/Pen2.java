package com.aspose.slides.internal.drawing;

/** Stand-in for the Pen2 type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class Pen2 {
    public int setDashStyle(int a0) {
        throw new UnsupportedOperationException("Pen2.setDashStyle is not available here");
    }
}
