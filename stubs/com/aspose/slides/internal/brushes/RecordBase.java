package com.aspose.slides.internal.brushes;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

/** Stand-in for the RecordBase type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class RecordBase {
    private short flagsValue;
    public short getFlags() {
        return flagsValue;
    }
    public void getHeader() {
        throw new UnsupportedOperationException("RecordBase.getHeader is not available here");
    }
    public int getSize() {
        throw new UnsupportedOperationException("RecordBase.getSize is not available here");
    }
    protected void readFrom(BinaryReader br) {
        throw new UnsupportedOperationException("RecordBase.readFrom is not available here");
    }
    public void setFlags(short value) {
        this.flagsValue = value;
    }
    public void writeTo(BinaryWriter bw) {
        throw new UnsupportedOperationException("RecordBase.writeTo is not available here");
    }
}
