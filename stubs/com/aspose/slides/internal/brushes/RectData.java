package com.aspose.slides.internal.brushes;

/** Stand-in for the RectData type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class RectData {
    public void getRectangle() {
        throw new UnsupportedOperationException("RectData.getRectangle is not available here");
    }
}
