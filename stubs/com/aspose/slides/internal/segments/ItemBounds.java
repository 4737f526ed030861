package com.aspose.slides.internal.segments;

/** Stand-in for the ItemBounds type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class ItemBounds {
    public void applyTo(Object a0) {
        throw new UnsupportedOperationException("ItemBounds.applyTo is not available here");
    }
    public Object computeTurn(float a0, float a1, float a2, float a3) {
        throw new UnsupportedOperationException("ItemBounds.computeTurn is not available here");
    }
    public float offsetX1;
    public float offsetX2;
    public float offsetY1;
    public float offsetY2;
}
