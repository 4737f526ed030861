package com.aspose.slides.internal.graphics2;

/** Stand-in for the PenValue type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class PenValue extends com.aspose.slides.internal.textlayout4.IntValue {
    public void setColor(ColorValue a0) {
        throw new UnsupportedOperationException("PenValue.setColor is not available here");
    }
    public void setStyle(int a0) {
        throw new UnsupportedOperationException("PenValue.setStyle is not available here");
    }
    public float setWidth(ShortPoint a0) {
        throw new UnsupportedOperationException("PenValue.setWidth is not available here");
    }
}
