/*
 * Holds a flag word, six floats and one unsigned 32-bit value, serialized as a fixed 32-byte body.
 * Floats are stored as their raw 32-bit patterns: readFields reinterprets each unsigned word as a
 * float, and writeFields turns each float back into its bit pattern, so values round-trip without
 * numeric conversion. The flag word is read and written as one signed int, and single bits go
 * through the isFlag and setFlag methods.
 */
package com.aspose.slides.internal.records;

public class ColorRecord2 extends com.aspose.slides.internal.records.Record {
    /**
     * Unsigned 32-bit value kept in a long; it is declared first but is the last field on disk.
     */
    private long extraValue;
    /**
     * Bit set shared by all flag accessors; bits 1, 2 and 4 can be read, and bits 1, 2, 4, 8, 16,
     * 64 and 128 can be set.
     */
    private int flags;
    private float valueA;
    private float valueB;
    private float valueC;
    private float valueD;
    private float valueE;
    private float valueF;

    @Override
    public int getSize() {
        // 4 bytes of flags plus 6 floats × 4 bytes plus 4 bytes of extraValue give 32, the amount
        // readFields consumes.
        return 32;
    }

    public final long getExtraValue() {
        return extraValue;
    }

    public final void setExtraValue(long value) {
        extraValue = value;
    }

    public final boolean isFlag4() {
        return (flags & 4) == 4;
    }

    public final void setFlag80(boolean value) {
        // The method name gives the mask in hex, 0x80 = 128. Clearing ANDs with every other bit,
        // so flags 0x85 becomes 0x05.
        if (value)
            flags |= 0x80;
        else
            flags &= (0x80 ^ 0xFFFFFFFF);
    }

    public final boolean isFlag2() {
        return (flags & 2) == 2;
    }

    public final void setFlag4(boolean value) {
        if (value)
            flags |= 4;
        else
            flags &= (4 ^ 0xFFFFFFFF);
    }

    public final boolean isFlag1() {
        return (flags & 1) == 1;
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

    public final float getValueD() {
        return valueD;
    }

    public final void setValueD(float value) {
        valueD = value;
    }

    public final float getValueE() {
        return valueE;
    }

    public final void setValueE(float value) {
        valueE = value;
    }

    public final float getValueF() {
        return valueF;
    }

    public final void setValueF(float value) {
        valueF = value;
    }

    public final void setFlag40(boolean value) {
        // As with setFlag80, the 40 in the name is hex, so the mask is 64.
        if (value)
            flags |= 64;
        else
            flags &= (64 ^ 0xFFFFFFFF);
    }

    public final void setFlag10(boolean value) {
        if (value)
            flags |= 16;
        else
            flags &= (16 ^ 0xFFFFFFFF);
    }

    public final void setFlag8(boolean value) {
        if (value)
            flags |= 8;
        else
            flags &= (8 ^ 0xFFFFFFFF);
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
        // The unsigned word is turned into bytes and read back as a float, so bits 0x3F800000 give
        // 1.0f rather than the number 1065353216.
        valueA = com.aspose.slides.ms.System.BitConverter.toSingle(com.aspose.slides.ms.System.BitConverter.getBytesUInt32(reader.readUInt32()), 0);
        valueB = com.aspose.slides.ms.System.BitConverter.toSingle(com.aspose.slides.ms.System.BitConverter.getBytesUInt32(reader.readUInt32()), 0);
        valueC = com.aspose.slides.ms.System.BitConverter.toSingle(com.aspose.slides.ms.System.BitConverter.getBytesUInt32(reader.readUInt32()), 0);
        valueD = com.aspose.slides.ms.System.BitConverter.toSingle(com.aspose.slides.ms.System.BitConverter.getBytesUInt32(reader.readUInt32()), 0);
        valueE = com.aspose.slides.ms.System.BitConverter.toSingle(com.aspose.slides.ms.System.BitConverter.getBytesUInt32(reader.readUInt32()), 0);
        valueF = com.aspose.slides.ms.System.BitConverter.toSingle(com.aspose.slides.ms.System.BitConverter.getBytesUInt32(reader.readUInt32()), 0);
        // extraValue follows the six floats on disk, so this read order must stay in step with
        // writeFields.
        extraValue = reader.readUInt32();
    }

    @Override
    public void writeFields(com.aspose.slides.internal.fileio.BinaryWriter writer) {
        // Write order mirrors readFields exactly: flags, valueA to valueF, then extraValue.
        writer.writeInt32(flags);
        // This reverses the read conversion: 1.0f yields bits 0x3F800000, which are written
        // unchanged.
        writer.writeUInt32(com.aspose.slides.ms.System.BitConverter.toUInt32(com.aspose.slides.ms.System.BitConverter.getBytesSingle(valueA), 0) & 0xffffffffL);
        writer.writeUInt32(com.aspose.slides.ms.System.BitConverter.toUInt32(com.aspose.slides.ms.System.BitConverter.getBytesSingle(valueB), 0) & 0xffffffffL);
        writer.writeUInt32(com.aspose.slides.ms.System.BitConverter.toUInt32(com.aspose.slides.ms.System.BitConverter.getBytesSingle(valueC), 0) & 0xffffffffL);
        writer.writeUInt32(com.aspose.slides.ms.System.BitConverter.toUInt32(com.aspose.slides.ms.System.BitConverter.getBytesSingle(valueD), 0) & 0xffffffffL);
        writer.writeUInt32(com.aspose.slides.ms.System.BitConverter.toUInt32(com.aspose.slides.ms.System.BitConverter.getBytesSingle(valueE), 0) & 0xffffffffL);
        writer.writeUInt32(com.aspose.slides.ms.System.BitConverter.toUInt32(com.aspose.slides.ms.System.BitConverter.getBytesSingle(valueF), 0) & 0xffffffffL);
        writer.writeUInt32(extraValue & 0xffffffffL);
    }

    public ColorRecord2() {
        getHeader().setType(61751);
    }
}
