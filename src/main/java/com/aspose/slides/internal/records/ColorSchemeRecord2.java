/*
 * Fixed 80-byte record body (4+4+2+2+64+4): an unsigned 32-bit value, a flag word, two 16-bit
 * values, a 64-byte block and a trailing count, read and written in that same order.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

public class ColorSchemeRecord2 extends Record {
    @Override
    public int getSize() {
        return 4 + 4 + 2 + 2 + 64 + 4;
    }

    private long size;

    private int flags;

    private short left;

    private short top;

    private int count;

    /**
     * Holds 64 bytes after the constructor or readFields; writeFields copies exactly 64 bytes from
     * it, so an array set to a shorter length would throw there.
     */
    private byte[] data;

    @Override
    protected void readFields(BinaryReader reader) {
        size = reader.readUInt32();
        flags = reader.readInt32();
        left = reader.readInt16();
        top = reader.readInt16();
        data = reader.readBytes(64);
        count = reader.readInt32();
    }

    @Override
    public void writeFields(BinaryWriter writer) {
        // Writes only the low 32 bits of the long, matching the unsigned read.
        writer.writeUInt32(size & 0xFFFFFFFFL);
        writer.writeInt32(flags);
        writer.writeInt16(left);
        writer.writeInt16(top);
        byte[] packed = new byte[64];
        System.arraycopy(data, 0, packed, 0, 64);
        writer.writeBytes(packed);
        writer.writeInt32(count);
    }

    public ColorSchemeRecord2() {
        getHeader().setRecordType(1025);
        getHeader().setVersion((byte)1);
        // 1 << 24 is 16777216.
        size = 1 << 24;
        flags = 0x7FFFFFFF;
        left = 0;
        top = 0;
        count = 1;
        data = new byte[64];
    }
}
