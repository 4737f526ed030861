package com.aspose.slides.internal.color;

/** Stand-in for the IntRectangle type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class IntRectangle {
    public IntRectangle() {
    }
    public IntRectangle(int a0, int a1, int a2, int a3) {
    }
}
