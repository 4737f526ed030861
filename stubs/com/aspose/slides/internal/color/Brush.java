package com.aspose.slides.internal.color;

/** Stand-in for the Brush type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class Brush {
    public void dispose() {
        throw new UnsupportedOperationException("Brush.dispose is not available here");
    }
}
