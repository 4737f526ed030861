package com.aspose.slides.internal.geometry3;

/** Stand-in for the Bounds type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class Bounds {
    public Bounds() {
    }
    public Bounds(double a0, double a1, double a2, double a3) {
    }
}
