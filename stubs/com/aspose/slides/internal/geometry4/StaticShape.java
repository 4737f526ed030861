package com.aspose.slides.internal.geometry4;

import com.aspose.slides.internal.color.RectangleF;

/** Stand-in for the StaticShape type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class StaticShape {
    public RectangleF getBounds() {
        throw new UnsupportedOperationException("StaticShape.getBounds is not available here");
    }
}
