/*
 * Holds four unsigned 32-bit bounds values and a bit-flag word, and serializes them as a fixed
 * 20-byte record body. readFields and writeFields use the same field order (left, right, top,
 * bottom, flags), so a body that is read and then written back comes out the same. The constructor
 * sets the header type once.
 */
package com.aspose.slides.internal.records;

public class BoundsRecord2 extends com.aspose.slides.internal.records.Record {
    /**
     * Unsigned 32-bit values are kept in a long so that values above 2147483647 stay positive;
     * only the low 32 bits are written back.
     */
    private long left;
    private long right;
    private long top;
    private long bottom;
    private int flags;

    @Override
    public int getSize() {
        // Five 4-byte fields, 4 × 4 for the bounds plus 4 for the flags, give 20, which matches
        // what readFields consumes.
        return 20;
    }

    public final long getLeft() {
        return left;
    }

    public final void setLeft(long value) {
        left = value;
    }

    public final long getRight() {
        return right;
    }

    public final void setRight(long value) {
        right = value;
    }

    public final long getTop() {
        return top;
    }

    public final void setTop(long value) {
        top = value;
    }

    public final long getBottom() {
        return bottom;
    }

    public final void setBottom(long value) {
        bottom = value;
    }

    public final void setFlag8(boolean value) {
        // Clearing ANDs with 8 XOR all ones, which is every bit except 8, so the other flags
        // survive: flags 13 becomes 5.
        if (value)
            flags |= 8;
        else
            flags &= (8 ^ 0xFFFFFFFF);
    }

    public final void setFlag4(boolean value) {
        if (value)
            flags |= 4;
        else
            flags &= (4 ^ 0xFFFFFFFF);
    }

    public final void setFlag2(boolean value) {
        if (value)
            flags |= 2;
        else
            flags &= (2 ^ 0xFFFFFFFF);
    }

    public final void setFlag1(boolean value) {
        if (value)
            flags |= 1;
        else
            flags &= (1 ^ 0xFFFFFFFF);
    }

    @Override
    protected void readFields(com.aspose.slides.internal.fileio.BinaryReader reader) {
        left = reader.readUInt32();
        right = reader.readUInt32();
        top = reader.readUInt32();
        bottom = reader.readUInt32();
        flags = reader.readInt32();
    }

    @Override
    public void writeFields(com.aspose.slides.internal.fileio.BinaryWriter writer) {
        writer.writeUInt32(left & 0xffffffffL);
        writer.writeUInt32(right & 0xffffffffL);
        writer.writeUInt32(top & 0xffffffffL);
        writer.writeUInt32(bottom & 0xffffffffL);
        writer.writeInt32(flags);
    }

    public BoundsRecord2() {
        getHeader().setType(61760);
    }
}
