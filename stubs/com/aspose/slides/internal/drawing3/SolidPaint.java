package com.aspose.slides.internal.drawing3;

/** Stand-in for the SolidPaint type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class SolidPaint {
    public SolidPaint() {
    }
    public SolidPaint(Object a0) {
    }
}
