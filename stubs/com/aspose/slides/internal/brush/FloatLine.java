package com.aspose.slides.internal.brush;

/** Stand-in for the FloatLine type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class FloatLine {
    public FloatLine() {
    }
    public FloatLine(float a0, float a1, float a2, float a3) {
    }
}
