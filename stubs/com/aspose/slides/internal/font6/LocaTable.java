package com.aspose.slides.internal.font6;

import com.aspose.slides.internal.fileio.ByteBufferStream;
import java.util.ArrayList;

/**
 * Stand-in for the library's LocaTable (internal.font6, not in the tree): the 'loca' table of a TrueType font, the
 * offsets of the glyphs in 'glyf' (numGlyphs + 1 of them; short format when head.indexToLocFormat is 0, offsets halved).
 * Written from its callers under com/aspose.
 */
public class LocaTable extends FontTable4 {
    /** The glyph offsets, unsigned 32-bit values. */
    public static class Offsets {
        private final ArrayList<Long> values = new ArrayList<Long>();

        public int size() {
            return values.size();
        }

        public void add(int value) {
            values.add(value & 0xFFFFFFFFL);
        }

        public void addUnsigned(long value) {
            values.add(value & 0xFFFFFFFFL);
        }

        public long get(int index) {
            return values.get(index);
        }
    }

    private final Offsets offsets = new Offsets();

    public LocaTable(FontReader tables, TrueTypeFont font) {
        super(tables, font);
    }

    public LocaTable(TableNode node, long offset, long length, long checkSum) {
        super(node, offset, length, checkSum);
    }

    public Offsets getOffsets() {
        ensureLoaded();
        return offsets;
    }

    private boolean longFormat() {
        HeadTable2 head = getTables() == null ? null : getTables().getHeadTable();
        return head == null || head.getIndexToLocFormat() != 0;
    }

    @Override
    public void readData(FontDataReader reader) {
        reader.seek(getOriginalOffset());
        boolean isLong = longFormat();
        int count = getDataLength() / (isLong ? 4 : 2);
        for (int i = 0; i < count; i++) {
            offsets.addUnsigned(isLong ? reader.readUInt32() : reader.readUInt16() * 2L);
        }
        super.readData(reader);
    }

    @Override
    public void writeTo(byte[][] table, long[] tableSizes, long[] checkSums) {
        if (!isModified()) {
            super.writeTo(table, tableSizes, checkSums);
            return;
        }
        boolean isLong = longFormat();
        ByteBufferStream stream = new ByteBufferStream();
        try {
            BinaryWriter writer = new BinaryWriter(stream, true);
            try {
                for (int i = 0; i < offsets.size(); i++) {
                    if (isLong) writer.writeUInt32(offsets.get(i));
                    else writer.writeUInt16((int) (offsets.get(i) / 2));
                }
                storeTable(writer, stream, table, tableSizes, checkSums);
            } finally {
                writer.dispose();
            }
        } finally {
            stream.dispose();
        }
    }
}
