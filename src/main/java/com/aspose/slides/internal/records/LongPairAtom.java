/*
 * Record of type 1062 with two unsigned 32-bit values held in longs, followed by optional trailing
 * bytes. readFields skips any bytes past the first 8 but remembers how many there were.
 * writeFields then writes that many zero bytes, so getSize matches what is written.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

public class LongPairAtom extends RawDataRecord {
    private long first;
    private long second;

    public final long getFirst() {
        return this.first;
    }

    public final long getSecond() {
        return this.second;
    }

    @Override
    public int getSize() {
        return this.dataSize + 8;
    }

    private int dataSize = 0;

    @Override
    protected void readFields(BinaryReader reader) {
        this.first = reader.readUInt32();
        this.second = reader.readUInt32();
        // Example: a header length of 12 gives dataSize 4 and four skipped bytes; a length of 8
        // gives none.
        this.dataSize = this.getHeader().getLength() - 8;
        if (this.dataSize > 0) {
            reader.readBytes(this.dataSize);
        }

    }

    @Override
    public void writeFields(BinaryWriter writer) {
        writer.writeUInt32(this.first);
        writer.writeUInt32(this.second);
        if (this.dataSize > 0) {
            byte[] data = new byte[this.dataSize];
            writer.writeBytes(data);
        }
    }

    /**
     * Compares only the two values, not the trailing byte count; null is never equal.
     */
    public final boolean isSameAs(LongPairAtom other) {
        if (other == null) {
            return false;
        }
        return this.first == other.getFirst() && this.second == other.getSecond();
    }

    public LongPairAtom() {
        super();
        this.getHeader().setType(1062);
    }
}
