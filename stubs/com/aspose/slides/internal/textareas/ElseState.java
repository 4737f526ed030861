package com.aspose.slides.internal.textareas;

/** Stand-in for the ElseState type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class ElseState {
    public double getHeight() {
        throw new UnsupportedOperationException("ElseState.getHeight is not available here");
    }
    public double getOffsetY() {
        throw new UnsupportedOperationException("ElseState.getOffsetY is not available here");
    }
    public Object getWidth() {
        throw new UnsupportedOperationException("ElseState.getWidth is not available here");
    }
}
