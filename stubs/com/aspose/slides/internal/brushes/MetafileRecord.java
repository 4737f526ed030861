package com.aspose.slides.internal.brushes;

/** Stand-in for the MetafileRecord type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class MetafileRecord {
    public int getDataSize() {
        throw new UnsupportedOperationException("MetafileRecord.getDataSize is not available here");
    }
    public int getSize() {
        throw new UnsupportedOperationException("MetafileRecord.getSize is not available here");
    }
    public void loadFrom(Object value) {
        throw new UnsupportedOperationException("MetafileRecord.loadFrom is not available here");
    }
    public void read(Object reader) {
        throw new UnsupportedOperationException("MetafileRecord.read is not available here");
    }
}
