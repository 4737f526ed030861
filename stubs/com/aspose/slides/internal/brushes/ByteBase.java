package com.aspose.slides.internal.brushes;

import com.aspose.slides.internal.color.PointF2;

/** Stand-in for the ByteBase type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class ByteBase {
    /** The item's point as a drawing point (PathRecord copies the path's points out of its items). */
    public PointF2 getPoint() {
        throw new UnsupportedOperationException("ByteBase.getPoint is not available here");
    }
    public int getSize() {
        throw new UnsupportedOperationException("ByteBase.getSize is not available here");
    }
}
