package com.aspose.slides.internal.geometry3;

/** Stand-in for the FrameBase type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class FrameBase {
    public Object cloneT() {
        throw new UnsupportedOperationException("FrameBase.cloneT is not available here");
    }
    public FrameBase copy() {
        throw new UnsupportedOperationException("FrameBase.copy is not available here");
    }
}
