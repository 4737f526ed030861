package com.aspose.slides.internal.drawing;

/** Stand-in for the ShapeAnchor type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class ShapeAnchor {
    public int getHeight() {
        throw new UnsupportedOperationException("ShapeAnchor.getHeight is not available here");
    }
    public int getLeft() {
        throw new UnsupportedOperationException("ShapeAnchor.getLeft is not available here");
    }
    public int getTop() {
        throw new UnsupportedOperationException("ShapeAnchor.getTop is not available here");
    }
    public int getWidth() {
        throw new UnsupportedOperationException("ShapeAnchor.getWidth is not available here");
    }
}
