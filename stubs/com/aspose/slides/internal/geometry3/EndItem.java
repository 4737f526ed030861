package com.aspose.slides.internal.geometry3;

/** Stand-in for the EndItem type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class EndItem {
    public Extents getExtents() {
        throw new UnsupportedOperationException("EndItem.getExtents is not available here");
    }
    public int getOffset() {
        throw new UnsupportedOperationException("EndItem.getOffset is not available here");
    }
    public Location getPosition() {
        throw new UnsupportedOperationException("EndItem.getPosition is not available here");
    }
    public Object setLocation(Location a0) {
        throw new UnsupportedOperationException("EndItem.setLocation is not available here");
    }
    public LayoutNode[] toArray() {
        throw new UnsupportedOperationException("EndItem.toArray is not available here");
    }
}
