/*
 * Record of type 1052 holding one unsigned 32-bit value in a long, so values up to 4294967295 stay
 * non-negative; getSize is fixed at 4.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

public class UInt32Atom extends com.aspose.slides.internal.records.Record {
    @Override
    public int getSize() {
        return 4;
    }

    private long value;

    public final long getValue() {
        return this.value;
    }

    public final void setValue(long value) {
        this.value = value;
    }

    @Override
    protected void readFields(BinaryReader reader) {
        this.value = reader.readUInt32();
    }

    @Override
    public void writeFields(BinaryWriter writer) {
        // Masking keeps only the low 32 bits, so a larger value given to setValue is written cut
        // down; 0x100000001 is written as 1.
        writer.writeUInt32(this.value & 0xFFFFFFFFL);
    }

    public UInt32Atom() {
        super();
        this.getHeader().setType(1052);
    }
}
