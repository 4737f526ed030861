package com.aspose.slides.internal.geometry;

/** Stand-in for the SizeInfo type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class SizeInfo {
    public void assign(SizeInfo a0) {
        throw new UnsupportedOperationException("SizeInfo.assign is not available here");
    }
    public Object copy() {
        throw new UnsupportedOperationException("SizeInfo.copy is not available here");
    }
    public Object getHeight() {
        throw new UnsupportedOperationException("SizeInfo.getHeight is not available here");
    }
    public boolean getWidth() {
        throw new UnsupportedOperationException("SizeInfo.getWidth is not available here");
    }
}
