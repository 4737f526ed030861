package com.aspose.slides.internal.drawing;

/** Stand-in for the RenderGroup type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class RenderGroup {
    public int getAlignment() {
        throw new UnsupportedOperationException("RenderGroup.getAlignment is not available here");
    }
    public double getInset() {
        throw new UnsupportedOperationException("RenderGroup.getInset is not available here");
    }
    public int getOffset() {
        throw new UnsupportedOperationException("RenderGroup.getOffset is not available here");
    }
    public boolean hasProperty(int a0) {
        throw new UnsupportedOperationException("RenderGroup.hasProperty is not available here");
    }
}
