package com.aspose.slides.internal.color;

/** Stand-in for the library's drawing Region (not in the tree). */
public class Region {
    public Region() {
    }

    public Region(com.aspose.slides.internal.brush.GraphicsPath path) {
    }

    public Region(RectangleF rect) {
    }
}
