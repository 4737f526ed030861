package com.aspose.slides.internal.areatree;

import com.aspose.slides.internal.color.RectangleF;

/** Stand-in for the ViewportRegion type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class ViewportRegion {
    public RectangleF getRegion() {
        throw new UnsupportedOperationException("ViewportRegion.getRegion is not available here");
    }
}
