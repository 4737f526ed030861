/*
 * Holds six unsigned 32-bit style values, a signed color index and a flag word, serialized as a
 * fixed 32-byte body. readFields and writeFields walk the fields in the same order, so a record
 * that is read and written back is unchanged. Getters and setters expose only some of the fields.
 */
package com.aspose.slides.internal.records;

public class LineStyleRecord extends com.aspose.slides.internal.records.Record {
    private long width;
    private long height;
    private long dashStyle;
    private long capStyle;
    private long joinStyle;
    private long miterLimit;
    private int colorIndex;
    /**
     * Bits 1, 2, 8 and 16 each have a getter and a setter. Clearing a bit ANDs with all other
     * bits, so flags 27 with setFlag10(false) becomes 11.
     */
    private int flags;

    @Override
    public int getSize() {
        // Eight 4-byte fields: 8 × 4 = 32.
        return 32;
    }

    public final int getDashStyle() {
        // Narrowing to int shows the stored unsigned value as a signed one: 4294967295 comes back
        // as -1.
        return (int) dashStyle;
    }

    public final void setDashStyle(int value) {
        // Masking makes the int unsigned again, so -1 is stored as 4294967295 and getDashStyle
        // returns -1 once more.
        dashStyle = value & 0xffffffffL;
    }

    public final long getHeight() {
        return height;
    }

    public final void setHeight(long value) {
        height = value;
    }

    public final long getCapStyle() {
        return capStyle;
    }

    public final void setCapStyle(long value) {
        capStyle = value;
    }

    public final int getColorIndex() {
        return colorIndex;
    }

    public final void setColorIndex(int value) {
        colorIndex = value;
    }

    public final void setFlag10(boolean value) {
        if (value)
            flags |= 16;
        else
            flags &= (16 ^ 0xFFFFFFFF);
    }

    public final boolean isFlag10() {
        return (flags & 16) == 16;
    }

    public final boolean isFlag2() {
        return (flags & 2) == 2;
    }

    public final void setFlag8(boolean value) {
        if (value)
            flags |= 8;
        else
            flags &= (8 ^ 0xFFFFFFFF);
    }

    public final boolean isFlag1() {
        return (flags & 1) == 1;
    }

    public final boolean isFlag8() {
        return (flags & 8) == 8;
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
        width = reader.readUInt32();
        height = reader.readUInt32();
        dashStyle = reader.readUInt32();
        capStyle = reader.readUInt32();
        joinStyle = reader.readUInt32();
        miterLimit = reader.readUInt32();
        // colorIndex and flags are read as signed ints, unlike the six unsigned fields before
        // them.
        colorIndex = reader.readInt32();
        flags = reader.readInt32();
    }

    @Override
    public void writeFields(com.aspose.slides.internal.fileio.BinaryWriter writer) {
        writer.writeUInt32(width & 0xffffffffL);
        writer.writeUInt32(height & 0xffffffffL);
        writer.writeUInt32(dashStyle & 0xffffffffL);
        writer.writeUInt32(capStyle & 0xffffffffL);
        writer.writeUInt32(joinStyle & 0xffffffffL);
        writer.writeUInt32(miterLimit & 0xffffffffL);
        writer.writeInt32(colorIndex);
        writer.writeInt32(flags);
    }

    public LineStyleRecord() {
        getHeader().setType(61735);
    }
}
