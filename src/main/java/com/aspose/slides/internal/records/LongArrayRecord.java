/*
 * Record of header type 0x412 holding unsigned 32-bit values of four bytes each.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

import java.util.Arrays;

class LongArrayRecord extends Record {
    long[] values;

    @Override
    public int getSize() {
        return values.length * 4;
    }

    @Override
    protected void readFields(BinaryReader reader) {
        // A negative length counts as 0, and trailing bytes short of four are not read.
        int count = Math.max(getHeader().getLength(), 0) / 4;
        // The array starts at no more than 1024 slots and doubles, capped at count, only as values
        // are read. For count 3000 it grows 1024, 2048, 3000 and ends exactly count long.
        long[] buffer = new long[Math.min(count, 1024)];
        for (int i = 0; i < count; i++) {
            if (i == buffer.length) {
                buffer = Arrays.copyOf(buffer, (int) Math.min((long) count, (long) buffer.length * 2));
            }
            buffer[i] = reader.readUInt32();
        }
        values = buffer;
    }

    @Override
    public void writeFields(BinaryWriter writer) {
        for (int i = 0; i < values.length; i++) {
            writer.writeUInt32(values[i] & 0xFFFFFFFFL);
        }
    }

    LongArrayRecord() {
        getHeader().setType(0x412);
        getHeader().setInstance((short) 0);
    }
}
