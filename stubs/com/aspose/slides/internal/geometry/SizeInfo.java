package com.aspose.slides.internal.geometry;

import com.aspose.slides.internal.color.NativeColor;

/** Stand-in for the SizeInfo type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class SizeInfo {
    public void assign(SizeInfo a0) {
        throw new UnsupportedOperationException("SizeInfo.assign is not available here");
    }
    public NativeColor copy() {
        throw new UnsupportedOperationException("SizeInfo.copy is not available here");
    }
    public int getHeight() {
        throw new UnsupportedOperationException("SizeInfo.getHeight is not available here");
    }
    public float getWidth() {
        throw new UnsupportedOperationException("SizeInfo.getWidth is not available here");
    }
}
