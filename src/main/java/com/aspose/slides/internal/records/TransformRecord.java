/*
 * Holds a flag word, three floats and one unsigned 32-bit value, serialized as a fixed 20-byte
 * body in that order. The floats travel as their raw 32-bit patterns, reinterpreted on read and
 * turned back into bits on write, so each value round-trips exactly. Bits 1, 2 and 4 of the flag
 * word can be both read and set.
 */
package com.aspose.slides.internal.records;

public class TransformRecord extends com.aspose.slides.internal.records.Record {
    /**
     * Declared first but stored last on disk. It has no getter or setter, so it only carries what
     * readFields read through to writeFields.
     */
    private long extraValue;
    private int flags;
    private float valueA;
    private float valueB;
    private float valueC;

    @Override
    public int getSize() {
        // 4 bytes of flags plus 3 floats × 4 bytes plus 4 bytes of extraValue give 20.
        return 20;
    }

    public final float getValueA() {
        return valueA;
    }

    public final void setValueA(float value) {
        valueA = value;
    }

    public final float getValueB() {
        return valueB;
    }

    public final void setValueB(float value) {
        valueB = value;
    }

    public final float getValueC() {
        return valueC;
    }

    public final void setValueC(float value) {
        valueC = value;
    }

    public final void setFlag4(boolean value) {
        // Clearing ANDs with all bits except 4, so flags 7 becomes 3.
        if (value)
            flags |= 4;
        else
            flags &= (4 ^ 0xFFFFFFFF);
    }

    public final boolean isFlag4() {
        return (flags & 4) == 4;
    }

    public final boolean isFlag2() {
        return (flags & 2) == 2;
    }

    public final boolean isFlag1() {
        return (flags & 1) == 1;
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
        flags = reader.readInt32();
        // Bits 0x40000000 read this way give 2.0f, not the integer 1073741824.
        valueA = com.aspose.slides.ms.System.BitConverter.toSingle(com.aspose.slides.ms.System.BitConverter.getBytesUInt32(reader.readUInt32()), 0);
        valueB = com.aspose.slides.ms.System.BitConverter.toSingle(com.aspose.slides.ms.System.BitConverter.getBytesUInt32(reader.readUInt32()), 0);
        valueC = com.aspose.slides.ms.System.BitConverter.toSingle(com.aspose.slides.ms.System.BitConverter.getBytesUInt32(reader.readUInt32()), 0);
        extraValue = reader.readUInt32();
    }

    @Override
    public void writeFields(com.aspose.slides.internal.fileio.BinaryWriter writer) {
        // Same order as readFields: flags, valueA, valueB, valueC, extraValue.
        writer.writeInt32(flags);
        writer.writeUInt32(com.aspose.slides.ms.System.BitConverter.toUInt32(com.aspose.slides.ms.System.BitConverter.getBytesSingle(valueA), 0) & 0xffffffffL);
        writer.writeUInt32(com.aspose.slides.ms.System.BitConverter.toUInt32(com.aspose.slides.ms.System.BitConverter.getBytesSingle(valueB), 0) & 0xffffffffL);
        writer.writeUInt32(com.aspose.slides.ms.System.BitConverter.toUInt32(com.aspose.slides.ms.System.BitConverter.getBytesSingle(valueC), 0) & 0xffffffffL);
        writer.writeUInt32(extraValue & 0xffffffffL);
    }

    public TransformRecord() {
        getHeader().setType(61752);
    }
}
