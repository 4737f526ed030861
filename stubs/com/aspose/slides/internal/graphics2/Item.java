package com.aspose.slides.internal.graphics2;

/** Stand-in for the Item type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class Item {
    public int count() {
        throw new UnsupportedOperationException("Item.count is not available here");
    }
    public Item get(int index) {
        throw new UnsupportedOperationException("Item.get is not available here");
    }
    public double getValue() {
        throw new UnsupportedOperationException("Item.getValue is not available here");
    }
    public void setText(String writer) {
        throw new UnsupportedOperationException("Item.setText is not available here");
    }
    public String toText() {
        throw new UnsupportedOperationException("Item.toText is not available here");
    }
}
