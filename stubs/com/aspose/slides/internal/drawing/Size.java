package com.aspose.slides.internal.drawing;

/** Stand-in for the Size type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class Size {
    public Size() {
    }
    public Size(int a0, int a1) {
    }
    public Object copy() {
        throw new UnsupportedOperationException("Size.copy is not available here");
    }
    public Object getHeight() {
        throw new UnsupportedOperationException("Size.getHeight is not available here");
    }
    public Object getWidth() {
        throw new UnsupportedOperationException("Size.getWidth is not available here");
    }
}
