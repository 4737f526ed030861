/*
 * Holds five four-byte fields, three unsigned and two signed, and serializes them in declaration
 * order as the shared body for the extent and range subclasses.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

public class RectRecord extends ElementRecord
{
    protected long first;
    protected long second;
    protected long third;
    protected int count;
    protected int kind;

    /**
     * Returns the size of this object (20).
     */
    @Override
    public int getSize() {
        return 0x14;
    }

    /**
     * Reads the fields of this record.
     */
    @Override
    protected void readFields(BinaryReader reader) {
        // The order first, second, third, count, kind must match writeFields.
        first = reader.readUInt32();
        second = reader.readUInt32();
        third = reader.readUInt32();
        count = reader.readInt32();
        kind = reader.readInt32();
    }

    /**
     * Writes the fields of this object.
     */
    @Override
    public void writeFields(BinaryWriter writer) {
        // The unsigned fields are held as longs; the cast keeps the low 32 bits, so 4294967295 is
        // written back as the same four bytes.
        writer.writeUInt32(Integer.toUnsignedLong((int)first));
        writer.writeUInt32(Integer.toUnsignedLong((int)second));
        writer.writeUInt32(Integer.toUnsignedLong((int)third));
        writer.writeInt32(count);
        writer.writeInt32(kind);
    }

    RectRecord() {
        this.getHeader().setType(0x2AFB);
    }

    public final void setFirst(int value) {
        first = Integer.toUnsignedLong(value);
    }

    protected final void setSecond(int value) {
        second = Integer.toUnsignedLong(value);
    }

    public final int getFirst() {
        // Values above Integer.MAX_VALUE come back negative, because only the low 32 bits fit in
        // an int.
        return (int) first;
    }
}
