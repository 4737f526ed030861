package com.aspose.slides.internal.layout4;

import com.aspose.slides.internal.color.Rectangle;

/** Stand-in for the raster renderers' rectangle fitting (not in the tree): written from its callers in render7 (ImageRenderer, RectRenderer), which clip a destination rectangle to the image's pixel bounds. */
public final class LayoutUtil {
    private LayoutUtil() {
    }

    /** The part of layout that lies inside bounds (Rectangle.intersect). */
    public static Rectangle fitInto(Rectangle layout, Rectangle bounds) {
        return Rectangle.intersect(layout, bounds);
    }
}
