package com.aspose.slides.internal.layout4;

import com.aspose.slides.internal.color.Rectangle;

/** Stand-in for a rectangle helper of the raster renderer (not in the tree): written from its caller render6.RasterRenderer. */
public final class RectangleOps {
    private RectangleOps() {
    }

    public static Rectangle intersect(Rectangle a, Rectangle b) {
        return Rectangle.intersect(a, b);
    }
}
