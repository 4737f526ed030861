package com.aspose.slides.internal.drawing;

import com.aspose.slides.internal.color.NativeColor;

/** Stand-in for the Size type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class Size {
    public Size() {
    }
    public Size(int a0, int a1) {
    }
    public NativeColor copy() {
        throw new UnsupportedOperationException("Size.copy is not available here");
    }
    public int getHeight() {
        throw new UnsupportedOperationException("Size.getHeight is not available here");
    }
    public int getWidth() {
        throw new UnsupportedOperationException("Size.getWidth is not available here");
    }
}
