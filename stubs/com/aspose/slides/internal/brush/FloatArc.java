package com.aspose.slides.internal.brush;

/** Stand-in for the FloatArc type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class FloatArc {
    public FloatArc() {
    }
    public FloatArc(float a0, float a1, float a2, float a3, float a4, float a5, int a6) {
    }
}
