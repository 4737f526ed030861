package com.aspose.slides.internal.geometry3;

/** Stand-in for the BasicLineFillFormat type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class BasicLineFillFormat extends LineFillFormat {
    public BasicLineFillFormat() {
    }
    public BasicLineFillFormat(int a0) {
    }
}
