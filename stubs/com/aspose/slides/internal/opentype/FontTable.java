package com.aspose.slides.internal.opentype;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;

/**
 * Stand-in for the library's FontTable (internal.opentype, not in the tree): one table of an OpenType font, written from
 * its subclasses and callers under com/aspose. A table lists its fields in dPts (name to data type code, in file order;
 * codes as in FontDataReader.readValue, byte fields of dLbls' length for codes 11 and 12), reads them into a name to
 * value dictionary and writes them back in the same order. A table of a tag without a class keeps its bytes as they are.
 */
public class FontTable {
    protected String tag;
    protected long offset;
    protected long length;
    protected long checksum;
    protected long paddedLength;
    protected Dictionary<String, Integer> dPts;
    protected Dictionary<String, Long> dLbls;
    protected Dictionary<String, Object> values;

    public FontTable(String tag) {
        this.tag = tag;
    }

    public FontTable(String tag, long offset, long length, long checksum) {
        this.tag = tag;
        this.offset = offset;
        this.length = length;
        this.checksum = checksum;
    }

    /** A table for writing, made from the values that a parse of its tag gave (null for the directory). */
    public static FontTable createTable(String tag, Dictionary<String, Object> values) {
        FontTable table;
        switch (tag) {
            case "directory": return new TableDirectory();
            case "head": return new HeadTable(values);
            case "hhea": return new HheaTable(values);
            case "hmtx": return new HmtxTable(values);
            case "loca": return new LocaTable(values);
            case "name": return new NameTable(values);
            case "OS/2": return new Os2Table(values);
            default:
                table = new FontTable(tag);
                table.values = values;
                return table;
        }
    }

    /** The table of a directory record; its fields are read later by read. */
    public static FontTable readTable(FontDataReader reader, TableContext context, String tag, long offset, long length, long checksum) {
        switch (tag) {
            case "head": return new HeadTable(checksum, offset, length);
            case "hhea": return new HheaTable(checksum, offset, length);
            case "hmtx": return new HmtxTable(offset, length, checksum);
            case "name": return new NameTable(offset, length, checksum);
            case "OS/2": return new Os2Table(checksum, offset, length);
            case "post": return new PostTable(offset, length, checksum);
            case "CFF ": return new CffFontReader(offset, length, checksum);
            default: return new FontTable(tag, offset, length, checksum);
        }
    }

    /**
     * Reads the fields of dPts from the table's offset on, up to the table's length (a shorter, older version of a table
     * leaves its later fields out); a table without fields keeps its bytes under "data".
     */
    public Dictionary<String, Object> read(FontDataReader reader, TableContext context) {
        Dictionary<String, Object> result = new Dictionary<String, Object>();
        if (dPts == null) {
            result.addItem("data", reader.readBytes(offset, length));
        } else {
            long pos = offset;
            for (KeyValuePair<String, Integer> field : dPts) {
                int type = field.getValue();
                long size = fieldSize(field.getKey(), type);
                if (pos + size > offset + length) {
                    break;
                }
                result.addItem(field.getKey(), type == 11 || type == 12 ? reader.readBytes(pos, size) : reader.readValue(type, pos));
                pos += size;
            }
        }
        values = result;
        return result;
    }

    /** The byte count of the table as written. */
    public long getSize(TableContext context) {
        if (dPts == null) {
            Object data = getField("data");
            return data instanceof byte[] ? ((byte[]) data).length : length;
        }
        long size = 0;
        for (KeyValuePair<String, Integer> field : dPts) {
            size += fieldSize(field.getKey(), field.getValue());
        }
        return size;
    }

    /** Writes the values at the writer's position, in the order of dPts. */
    public void write(ByteBufferWriter writer, TableContext context) {
        if (dPts == null) {
            Object data = getField("data");
            if (data instanceof byte[]) writer.writeBytes((byte[]) data);
            return;
        }
        for (KeyValuePair<String, Integer> field : dPts) {
            int type = field.getValue();
            Object value = getField(field.getKey());
            long size = fieldSize(field.getKey(), type);
            if (value == null) {
                writer.writePadding(size);
            } else if (type == 11 || type == 12) {
                byte[] bytes = value instanceof String ? ((String) value).getBytes(java.nio.charset.StandardCharsets.ISO_8859_1) : (byte[]) value;
                byte[] padded = new byte[(int) size];
                System.arraycopy(bytes, 0, padded, 0, Math.min(bytes.length, padded.length));
                writer.writeBytes(padded);
            } else {
                writer.writeTypedValue(type, value, writer.getPosition());
            }
        }
    }

    private long fieldSize(String name, int type) {
        if (type == 11 || type == 12) {
            Long size = dLbls == null || !dLbls.containsKey(name) ? null : dLbls.get_Item(name);
            return size == null ? 0 : size;
        }
        return DataTypeSize.getDataTypeSize(type);
    }

    public Object getField(String name) {
        return values == null || !values.containsKey(name) ? null : values.get_Item(name);
    }

    public Object getValue(String name) {
        return getField(name);
    }

    public void setValue(String name, Object value) {
        if (values == null) values = new Dictionary<String, Object>();
        values.set_Item(name, value);
    }

    public String getTag() {
        return tag;
    }

    public long getOffset() {
        return offset;
    }

    public void setOffset(long value) {
        offset = value;
    }

    public long getLength() {
        return length;
    }

    public void setLength(long value) {
        length = value;
    }

    public long getPaddedLength() {
        return paddedLength;
    }

    public void setPaddedLength(long value) {
        paddedLength = value;
    }

    public long getChecksum() {
        return checksum;
    }

    public void setChecksum(long value) {
        checksum = value;
    }
}
