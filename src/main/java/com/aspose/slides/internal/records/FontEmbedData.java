/*
 * Record body of type 1007, version 2. Its own fields are a 32-bit flag word, eight single bytes
 * and an unsigned 32-bit timestamp. On both read and write they come before the fields of the
 * FlagsRecord2 base, and getSize adds these 16 bytes to the base size.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

public class FontEmbedData extends FlagsRecord2 {
    private int flags;

    /**
     * Each element holds one byte as 0 to 255. getGuid hands out this array itself, so edits to it
     * change what writeFields emits.
     */
    private final int[] guid = new int[8];

    public final int[] getGuid() {
        return guid;
    }

    private long timestamp;

    public final long getTimestamp() {
        return timestamp;
    }

    @Override
    public int getSize() {
        return super.getSize() + 4 + 8 + 4;
    }

    public final void setFlags(int value) {
        flags = value;
    }

    public final int getFlags() {
        return flags;
    }

    public final void setTimestamp(long value) {
        timestamp = value;
    }

    @Override
    protected void readFields(BinaryReader reader) {
        flags = reader.readInt32();
        for (int i = 0; i < guid.length; i++) {
            // Masking with 0xFF keeps values unsigned, e.g. byte -1 is stored as 255.
            guid[i] = reader.readByte() & 0xFF;
        }

        timestamp = reader.readUInt32();
        super.readFields(reader);
    }

    @Override
    public void writeFields(BinaryWriter writer) {
        writer.writeUInt32(flags & 0xFFFFFFFFL);
        for (int i = 0; i < guid.length; i++) {
            writer.writeByte((byte)guid[i]);
        }

        writer.writeUInt32(timestamp);
        super.writeFields(writer);
    }

    public FontEmbedData() {
        getHeader().setRecordType(1007);
        getHeader().setVersion((byte)2);
        flags = 0x10;
        for (int i = 0; i < guid.length; i++) {
            guid[i] = 0;
        }
    }

    private long length;

    public final void setLength(long value) {
        length = value;
    }
}
