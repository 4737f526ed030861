/*
 * Record of header type 0x2B05 holding an unsigned 32-bit value followed by four bytes that are
 * skipped on read and written as zero.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

public class LongRecord extends Record {

    private long value;

    @Override
    public int getSize() {
        return 8;
    }

    public final void setValue(long value) {
        this.value = value;
    }

    @Override
    protected void readFields(BinaryReader reader) {
        value = reader.readUInt32();
        reader.readUInt32();
    }

    @Override
    public void writeFields(BinaryWriter writer) {
        // Only the low 32 bits are written, so a value of 0x100000002 is stored as 2.
        writer.writeUInt32(value & 0xFFFFFFFFL);
        writer.writeUInt32(0L);
    }

    public LongRecord() {
        getHeader().setType(0x2B05);
    }

    public final long getValue() {
        return value;
    }
}
