package com.aspose.slides.internal.geometry4;

import com.aspose.slides.internal.color.RectangleF;

/** Stand-in for the ShapePath type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class ShapePath {
    public void addBounds(RectangleF a0) {
        throw new UnsupportedOperationException("ShapePath.addBounds is not available here");
    }
    public Object addChild(BezierShape a0) {
        throw new UnsupportedOperationException("ShapePath.addChild is not available here");
    }
    public void addElement(BezierShape a0) {
        throw new UnsupportedOperationException("ShapePath.addElement is not available here");
    }
    public void addPair(Object a0, Object a1) {
        throw new UnsupportedOperationException("ShapePath.addPair is not available here");
    }
    public float addRectangle(RectangleF a0) {
        throw new UnsupportedOperationException("ShapePath.addRectangle is not available here");
    }
    public boolean getCompound() {
        throw new UnsupportedOperationException("ShapePath.getCompound is not available here");
    }
    public boolean setCompound(boolean a0) {
        throw new UnsupportedOperationException("ShapePath.setCompound is not available here");
    }
}
