package com.aspose.slides.internal.outline;

/** Stand-in for the ItemBounds type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class ItemBounds {
    public double x1;
    public double x2;
    public double y1;
    public double y2;

    /** The turn of the stroke offset at the point (x, y) heading (dx, dy) (outline.PathStroker keeps the first one). */
    public com.aspose.slides.internal.geometry9.Orientations.Turn computeTurn(float x, float y, float dx, float dy) {
        throw new UnsupportedOperationException("ItemBounds.computeTurn is not available here");
    }
}
