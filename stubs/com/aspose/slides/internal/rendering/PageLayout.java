package com.aspose.slides.internal.rendering;

/** Stand-in for the PageLayout type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class PageLayout {
    public double getType() {
        throw new UnsupportedOperationException("PageLayout.getType is not available here");
    }
}
