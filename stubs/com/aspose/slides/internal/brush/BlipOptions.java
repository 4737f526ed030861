package com.aspose.slides.internal.brush;

/** Stand-in for the BlipOptions type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class BlipOptions {
    public float[] getElements() {
        throw new UnsupportedOperationException("BlipOptions.getElements is not available here");
    }
}
