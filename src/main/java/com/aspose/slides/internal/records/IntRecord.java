/*
 * Record of header type 0xFD2 and instance 3 holding one signed 32-bit value, read and written as
 * four bytes; the value is 0 until it is set or read.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

public class IntRecord extends Record {
    private int value;

    @Override
    public int getSize() {
        return 4;
    }

    public final void setValue(int value) {
        this.value = value;
    }

    @Override
    protected void readFields(BinaryReader reader) {
        value = reader.readInt32();
    }

    @Override
    public void writeFields(BinaryWriter writer) {
        writer.writeInt32(value);
    }

    public IntRecord() {
        getHeader().setType(0xFD2);
        getHeader().setInstance((short) 3);
    }
}
