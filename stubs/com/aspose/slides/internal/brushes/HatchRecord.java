package com.aspose.slides.internal.brushes;

/** Stand-in for the HatchRecord type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class HatchRecord {
    public Object getBackColor() {
        throw new UnsupportedOperationException("HatchRecord.getBackColor is not available here");
    }
    public Object getForeColor() {
        throw new UnsupportedOperationException("HatchRecord.getForeColor is not available here");
    }
    public double getStyle() {
        throw new UnsupportedOperationException("HatchRecord.getStyle is not available here");
    }
}
