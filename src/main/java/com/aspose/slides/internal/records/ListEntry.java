/*
 * Pair of a 32-bit unsigned value and a 16-bit unsigned count, read and written as six bytes in
 * that order.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

public class ListEntry {
    private long value;

    public long getValue() {
        return value;
    }

    private int count;

    public ListEntry(long value, int count) {
        this.value = value;
        this.count = count;
    }

    ListEntry(BinaryReader reader) {
        value = reader.readUInt32();
        count = reader.readUInt16();
    }

    void writeTo(BinaryWriter writer) {
        writer.writeUInt32(value);
        // The count goes through toUInt16 before it is written as the two-byte field.
        writer.writeUInt16(ExceptionHandler.toUInt16(count));
    }

    public int getCount() {
        return count;
    }
}
