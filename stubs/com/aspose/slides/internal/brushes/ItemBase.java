package com.aspose.slides.internal.brushes;

/** Stand-in for the ItemBase type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class ItemBase {
    public int getDataSize() {
        throw new UnsupportedOperationException("ItemBase.getDataSize is not available here");
    }
    public int getSize() {
        throw new UnsupportedOperationException("ItemBase.getSize is not available here");
    }
}
