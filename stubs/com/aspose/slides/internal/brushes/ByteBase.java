package com.aspose.slides.internal.brushes;

import com.aspose.slides.internal.geometry3.Point;

/** Stand-in for the ByteBase type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class ByteBase {
    public Point getPoint() {
        throw new UnsupportedOperationException("ByteBase.getPoint is not available here");
    }
    public int getSize() {
        throw new UnsupportedOperationException("ByteBase.getSize is not available here");
    }
}
