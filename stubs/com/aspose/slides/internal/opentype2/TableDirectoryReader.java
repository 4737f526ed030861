package com.aspose.slides.internal.opentype2;

import com.aspose.slides.Collections.Generic.Dictionary;

/**
 * Stand-in for the library's TableDirectoryReader (internal.opentype2, not in the tree): the table directory of an
 * OpenType font, one 16-byte record (tag, checksum, offset, length) per table; written from its callers under com/aspose.
 */
public class TableDirectoryReader extends FontTable {
    public TableDirectoryReader(long offset) {
        super("directory", 0, offset, 0);
    }

    /** Reads the records into the font's table map (FontData.getOffsetY() is the table count); returns null. */
    @Override
    public Dictionary<String, Object> read(FontDataReader reader, FontData font) {
        Dictionary<String, FontTable> map = new Dictionary<String, FontTable>();
        long end = offset + (font.getOffsetY() & 0xFFFF) * 16L;
        for (long i = offset; i < end; i += 16) {
            String tag = reader.readString(i, 4).trim();
            reader.seek(i + 4);
            long checkSum = reader.readULong();
            long tableOffset = reader.readULong();
            long tableLength = reader.readULong();
            map.addItem(tag, FontTable.readTable(tag, checkSum, tableOffset, tableLength));
        }
        font.setTableWriters(map);
        return null;
    }

    @Override
    public long computeLength(FontData font) {
        return (font.getTableWriters().size() & 0xFFFF) * 16L;
    }

    /** Writes one record per table of the font, the tag padded with spaces to four characters. */
    @Override
    public void write(ByteWriter writer, FontData font) {
        for (FontTable table : font.getTableWriters().getValues()) {
            String tag = (table.getTag() + "    ").substring(0, 4);
            writer.writeString(tag);
            writer.writeUInt32(table.getCheckSum());
            writer.writeUInt32(table.getOffset());
            writer.writeUInt32(table.getLength());
        }
    }
}
