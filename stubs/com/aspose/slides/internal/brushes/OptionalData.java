package com.aspose.slides.internal.brushes;

import com.aspose.slides.internal.brush.Matrix2;

/** Stand-in for the OptionalData type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class OptionalData {
    public int calculateSize(long a0) {
        throw new UnsupportedOperationException("OptionalData.calculateSize is not available here");
    }
    public int getAlignment() {
        throw new UnsupportedOperationException("OptionalData.getAlignment is not available here");
    }
    public Object getCompoundLine() {
        throw new UnsupportedOperationException("OptionalData.getCompoundLine is not available here");
    }
    public Object getCustomEndCap() {
        throw new UnsupportedOperationException("OptionalData.getCustomEndCap is not available here");
    }
    public Object getCustomStartCap() {
        throw new UnsupportedOperationException("OptionalData.getCustomStartCap is not available here");
    }
    public float getDashOffset() {
        throw new UnsupportedOperationException("OptionalData.getDashOffset is not available here");
    }
    public Object getDashedLine() {
        throw new UnsupportedOperationException("OptionalData.getDashedLine is not available here");
    }
    public int getDashedLineCap() {
        throw new UnsupportedOperationException("OptionalData.getDashedLineCap is not available here");
    }
    public int getEndCap() {
        throw new UnsupportedOperationException("OptionalData.getEndCap is not available here");
    }
    public int getLineJoin() {
        throw new UnsupportedOperationException("OptionalData.getLineJoin is not available here");
    }
    public int getLineStyle() {
        throw new UnsupportedOperationException("OptionalData.getLineStyle is not available here");
    }
    public float getMiterLimit() {
        throw new UnsupportedOperationException("OptionalData.getMiterLimit is not available here");
    }
    public int getStartCap() {
        throw new UnsupportedOperationException("OptionalData.getStartCap is not available here");
    }
    public Matrix2 getTransform() {
        throw new UnsupportedOperationException("OptionalData.getTransform is not available here");
    }
}
