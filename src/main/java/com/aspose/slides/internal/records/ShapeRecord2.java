/*
 * Fixed 16-byte record of type 11011 holding three unsigned 32-bit values, a shape-type byte, a
 * flag byte and two padding bytes. On disk the order is x, height, width, and readFields and
 * writeFields both follow it. A new record leaves every field at zero.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

public class ShapeRecord2 extends Record {
    @Override
    public int getSize() {
        return 4 + 4 + 4 + 1 + 1 + 2;
    }

    private long x;

    private long width;

    public final long getWidth() {
        return width;
    }

    private long height;

    public final long getHeight() {
        return height;
    }

    private byte shapeType;

    public final void setShapeType(byte value) {
        shapeType = value;
    }

    private byte flags;

    public final void setX(long value) {
        x = value;
    }

    @Override
    protected void readFields(BinaryReader reader) {
        x = reader.readUInt32();
        height = reader.readUInt32();
        width = reader.readUInt32();
        shapeType = reader.readByte();
        flags = reader.readByte();
        // Moves past the two padding bytes without reading them, keeping the stream in step with
        // the 16 bytes getSize reports; writeFields emits them as zeros.
        reader.getBaseStream().seek(2L, 1);
    }

    @Override
    public void writeFields(BinaryWriter writer) {
        // Masking writes the low 32 bits, e.g. a value of -1 is written as 0xFFFFFFFF.
        writer.writeUInt32(x & 0xFFFFFFFFL);
        writer.writeUInt32(height & 0xFFFFFFFFL);
        writer.writeUInt32(width & 0xFFFFFFFFL);
        writer.writeByte(shapeType);
        writer.writeByte(flags);
        writer.writeByte((byte)0);
        writer.writeByte((byte)0);
    }

    public final void setWidth(long value) {
        width = value;
    }

    public final void setHeight(long value) {
        height = value;
    }

    public final void setFlags(byte value) {
        flags = value;
    }

    public ShapeRecord2() {
        getHeader().setRecordType(11011);
    }
}
