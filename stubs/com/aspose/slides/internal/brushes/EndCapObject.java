package com.aspose.slides.internal.brushes;

/** Stand-in for the EndCapObject type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class EndCapObject {
    public int getDataSize() {
        throw new UnsupportedOperationException("EndCapObject.getDataSize is not available here");
    }
    public int getSize() {
        throw new UnsupportedOperationException("EndCapObject.getSize is not available here");
    }
    public com.aspose.slides.internal.brush.PathStyle toLineCap() {
        throw new UnsupportedOperationException("EMF+ custom line cap shapes are not available here");
    }
}
