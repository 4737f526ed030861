/*
 * Stores an int data offset and a short of offset flags in a RecordBase subclass. The offset is
 * exposed as getDataOffset and setDataOffset, and neither value is checked.
 */
package com.aspose.slides.internal.metrics;

public class OffsetRecord extends RecordBase {

    private int offset;
    private short offsetFlags;

    public final int getDataOffset() {
        return offset;
    }

    public final void setDataOffset(int value) {
        offset = value;
    }

    public final short getOffsetFlags() {
        return offsetFlags;
    }

    public final void setOffsetFlags(short value) {
        offsetFlags = value;
    }

    public OffsetRecord(RecordBase previous)
    {
        super(previous);
    }
}
