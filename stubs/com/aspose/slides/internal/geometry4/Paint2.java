package com.aspose.slides.internal.geometry4;

/** Stand-in for the Paint2 type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class Paint2 {
    public double getType() {
        throw new UnsupportedOperationException("Paint2.getType is not available here");
    }
}
