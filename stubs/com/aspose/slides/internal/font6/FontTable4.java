package com.aspose.slides.internal.font6;

import com.aspose.slides.internal.fileio.ByteBufferStream;

/**
 * Stand-in for the library's FontTable4 (internal.font6, not in the tree): a table of a TrueType font, written from
 * its subclasses and callers under com/aspose. A table read from a file keeps its place there (its node, offset,
 * length and checksum) and parses itself on first use (ensureLoaded: readData, then readBody); a new table belongs to a
 * font that is being built. writeTo hands back the table's bytes, length and checksum in one-element arrays; the base
 * copies the original bytes, and subclasses that re-serialize store their output through storeTable.
 */
public abstract class FontTable4 {
    private TableNode node;
    private FontReader tables;
    private TrueTypeFont font;
    private long originalOffset;
    private long originalLength;
    private long checkSum;
    private final boolean isNew;
    private boolean loaded;

    public FontTable4(TableNode node, long offset, long length, long checkSum) {
        this.node = node;
        this.originalOffset = offset;
        this.originalLength = length;
        this.checkSum = checkSum;
        this.tables = node.getDirectory();
        this.font = node.getFontInfo();
        this.isNew = false;
    }

    public FontTable4(FontReader tables, TrueTypeFont font) {
        this.tables = tables;
        this.font = font;
        this.isNew = true;
        this.loaded = true;
    }

    /** Parses the table from the font file once. */
    public final void ensureLoaded() {
        if (loaded) return;
        loaded = true;
        FontDataReader reader = new FontDataReader(node.getTableEntries());
        try {
            readData(reader);
        } finally {
            reader.dispose();
        }
    }

    /** Reads the table's fields; the base goes on with readBody. */
    public void readData(FontDataReader reader) {
        readBody(reader);
    }

    /** Reads the rest of the table; nothing in the base. */
    public void readBody(FontDataReader reader) {
    }

    /** Hands back the original bytes of the table. */
    public void writeTo(byte[][] table, long[] tableSizes, long[] checkSums) {
        byte[] data = new byte[0];
        if (node != null && originalLength > 0) {
            FontDataReader reader = new FontDataReader(node.getTableEntries());
            try {
                reader.seek(originalOffset);
                data = reader.readBytes((int) originalLength);
            } finally {
                reader.dispose();
            }
        }
        table[0] = data;
        tableSizes[0] = data.length;
        checkSums[0] = node != null && !isModified() ? checkSum : checksumOf(data);
    }

    /** Hands back what the writer wrote to the stream as the table's bytes. */
    public final void storeTable(BinaryWriter writer, ByteBufferStream stream, byte[][] table, long[] tableSizes, long[] checkSums) {
        byte[] data = stream.toArray();
        table[0] = data;
        tableSizes[0] = data.length;
        checkSums[0] = checksumOf(data);
    }

    public final void finishWriting(BinaryWriter writer, ByteBufferStream stream, byte[][] table, long[] tableSizes, long[] checkSums) {
        storeTable(writer, stream, table, tableSizes, checkSums);
    }

    public final void writeTail(BinaryWriter writer, ByteBufferStream stream, byte[][] table, long[] tableSizes, long[] checkSums) {
        storeTable(writer, stream, table, tableSizes, checkSums);
    }

    public final void writeTable(BinaryWriter writer, ByteBufferStream stream, byte[][] table, long[] tableSizes, long[] checkSums) {
        storeTable(writer, stream, table, tableSizes, checkSums);
    }

    /** The OpenType table checksum: the sum of the big-endian 32-bit words, the last one padded with zeros. */
    static long checksumOf(byte[] data) {
        long sum = 0;
        for (int i = 0; i < data.length; i += 4) {
            long word = 0;
            for (int j = 0; j < 4; j++) {
                word = (word << 8) | (i + j < data.length ? data[i + j] & 0xFF : 0);
            }
            sum = (sum + word) & 0xFFFFFFFFL;
        }
        return sum;
    }

    public final boolean isNew() {
        return isNew;
    }

    /** No table in a file behind it (a table of a font being built). */
    public final boolean isEmpty() {
        return isNew;
    }

    /** The table's fields are in memory. */
    public final boolean hasData() {
        return loaded;
    }

    /** The table is written from its fields rather than copied. */
    public final boolean isModified() {
        return isNew || loaded;
    }

    public final long getOriginalOffset() {
        return originalOffset;
    }

    public final long getOffset() {
        return originalOffset;
    }

    public final long getTableOffset() {
        return originalOffset;
    }

    public final long getDataOffset() {
        return originalOffset;
    }

    public final int getDataLength() {
        return (int) originalLength;
    }

    public final long getCheckSum() {
        return checkSum;
    }

    public final FontReader getTables() {
        return tables;
    }

    public final TrueTypeFont getFont() {
        return font;
    }

    public final TableNode getOwner() {
        return node;
    }

    public final TableNode getNode() {
        return node;
    }
}
