package com.aspose.slides.internal.brush;

/** Stand-in for the FloatEllipse type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class FloatEllipse {
    public FloatEllipse() {
    }
    public FloatEllipse(float a0, float a1, float a2, float a3) {
    }
}
