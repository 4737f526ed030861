package com.aspose.slides.internal.color;

/** Stand-in for the Values type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class Values {
    public Values() {
    }
    public Values(float a0, float a1, float a2, float a3) {
    }
}
