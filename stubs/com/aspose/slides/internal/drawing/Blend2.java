package com.aspose.slides.internal.drawing;

/** Stand-in for the Blend2 type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class Blend2 {
    public Object dispose() {
        throw new UnsupportedOperationException("Blend2.dispose is not available here");
    }
}
