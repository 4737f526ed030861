package com.aspose.slides.internal.brushes;

import com.aspose.slides.internal.geometry3.Point;

/** Stand-in for the GlyphPoint type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class GlyphPoint {
    public Point getPoint() {
        throw new UnsupportedOperationException("GlyphPoint.getPoint is not available here");
    }
}
