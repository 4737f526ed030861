package com.aspose.slides.internal.graphics2;

/** Stand-in for the ShapePath type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class ShapePath {
    public int getLeft() {
        throw new UnsupportedOperationException("ShapePath.getLeft is not available here");
    }
    public float getRight() {
        throw new UnsupportedOperationException("ShapePath.getRight is not available here");
    }
}
