package com.aspose.slides.internal.brushes;

/** Stand-in for the RecordBase type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class RecordBase {
    public void getHeader() {
        throw new UnsupportedOperationException("RecordBase.getHeader is not available here");
    }
}
