package com.aspose.slides.internal.textareas;

import com.aspose.slides.internal.color.Size2;

/** Stand-in for the ElseState type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class ElseState {
    public float getHeight() {
        throw new UnsupportedOperationException("ElseState.getHeight is not available here");
    }
    public float getOffsetY() {
        throw new UnsupportedOperationException("ElseState.getOffsetY is not available here");
    }
    public Size2 getWidth() {
        throw new UnsupportedOperationException("ElseState.getWidth is not available here");
    }
}
