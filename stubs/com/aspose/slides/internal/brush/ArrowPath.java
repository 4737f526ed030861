package com.aspose.slides.internal.brush;

/** Stand-in for the ArrowPath type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class ArrowPath {
    public Object setOffset(int a0, int a1) {
        throw new UnsupportedOperationException("ArrowPath.setOffset is not available here");
    }
}
