/*
 * Fixed 20-byte record body of five 32-bit fields: a start offset, a flag word, a level, an end
 * offset and a count, read and written in that order. The offsets are read as unsigned values into
 * longs and written back masked to their low 32 bits. The count has no accessor and is only
 * carried through from read to write.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

public class ExtendedTextHeader extends ExtendedAtomBase {
    @Override
    public int getSize() {
        return 4 + 4 + 4 + 4 + 4;
    }

    private long startOffset = 0;

    public final long getStartOffset() {
        return startOffset;
    }

    public final void setStartOffset(long value) {
        startOffset = value;
    }

    private int flags = 0;

    private int level = 0;

    public final int getLevel() {
        return level;
    }

    public final void setLevel(int value) {
        level = value;
    }

    private long endOffset = 0;

    public final long getEndOffset() {
        return endOffset;
    }

    public final void setEndOffset(long value) {
        endOffset = value;
    }

    private int count;

    /**
     * Sets or clears bit value 4 and leaves the other bits alone; e.g. flags 2 becomes 6 when
     * enabled and returns to 2 when disabled.
     */
    public final void setBit4Enabled(boolean value) {
        flags = value ? (flags | 4) : (flags & ~4);
    }

    public final void setBit2Enabled(boolean value) {
        flags = value ? (flags | 2) : (flags & ~2);
    }

    public ExtendedTextHeader(EscherContainer parent) {
        super(parent);
        getHeader().setRecordType(1011);
    }

    @Override
    protected void readFields(BinaryReader reader) {
        startOffset = reader.readUInt32();
        flags = reader.readInt32();
        level = reader.readInt32();
        endOffset = reader.readUInt32();
        count = reader.readInt32();
    }

    @Override
    public void writeFields(BinaryWriter writer) {
        // Masking keeps the low 32 bits, so e.g. 0x1_0000_0003 is written as 3.
        writer.writeUInt32(startOffset & 0xFFFFFFFFL);
        writer.writeInt32(flags);
        writer.writeInt32(level);
        writer.writeUInt32(endOffset & 0xFFFFFFFFL);
        writer.writeInt32(count);
    }
}
