/*
 * Record of type 2021 whose 4-byte body is one signed 32-bit value, defaulting to 0 and read and
 * written unchanged.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

public class IntValueAtom extends Record {
    @Override
    public int getSize() {
        // The size is fixed at 4 whatever the value.
        return 4;
    }

    private int value;

    public final void setValue(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    @Override
    protected void readFields(BinaryReader reader) {
        value = reader.readInt32();
    }

    @Override
    public void writeFields(BinaryWriter writer) {
        writer.writeInt32(value);
    }

    public IntValueAtom() {
        getHeader().setRecordType(2021);
        value = 0;
    }
}
