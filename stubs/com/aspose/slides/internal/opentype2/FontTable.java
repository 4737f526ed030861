package com.aspose.slides.internal.opentype2;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;

/**
 * Stand-in for the library's FontTable (internal.opentype2, not in the tree): one table of an OpenType font, written from
 * its subclasses and callers under com/aspose. A table lists its fields in dPts (name to data type code, in file order;
 * codes as in FontDataReader.readValue, byte fields of dLbls' length for codes 11 and 12), reads them into a name to
 * value dictionary (cat) and writes them back in the same order. A table of a tag without a class keeps its bytes.
 */
public class FontTable {
    protected String tag;
    protected long offset;
    protected long length;
    protected long checkSum;
    protected long paddedLength;
    protected Dictionary<String, Integer> dPts;
    protected Dictionary<String, Long> dLbls;
    protected Dictionary<String, Object> cat;

    public FontTable(String tag) {
        this.tag = tag;
    }

    public FontTable(String tag, long checkSum, long offset, long length) {
        this.tag = tag;
        this.checkSum = checkSum;
        this.offset = offset;
        this.length = length;
    }

    /** A table for writing, made from the values that a parse of its tag gave (null for the directory). */
    public static FontTable create(String tag, Dictionary<String, Object> values) {
        switch (tag) {
            case "directory": return new TableDirectoryReader(0);
            case "head": return new HeadTable(values);
            case "hhea": return new HheaTable(values);
            case "hmtx": return new HmtxTable(values);
            case "loca": return new LocaTable(values);
            case "name": return new NameTable(values);
            case "OS/2": return new Os2Table(values);
            default:
                FontTable table = new FontTable(tag);
                table.cat = values;
                return table;
        }
    }

    /** The table of a directory record; its fields are read later by read. */
    public static FontTable readTable(String tag, long checkSum, long offset, long length) {
        switch (tag) {
            case "head": return new HeadTable(checkSum, offset, length);
            case "hhea": return new HheaTable(checkSum, offset, length);
            case "hmtx": return new HmtxTable(checkSum, offset, length);
            case "name": return new NameTable(checkSum, offset, length);
            case "OS/2": return new Os2Table(checkSum, offset, length);
            case "post": return new PostTable(checkSum, offset, length);
            case "CFF ":
            case "CFF": return new CffParser(checkSum, offset, length);
            default: return new FontTable(tag, checkSum, offset, length);
        }
    }

    /**
     * Reads the fields of dPts from the table's offset on, up to the table's length (a shorter, older version of a table
     * leaves its later fields out); a table without fields keeps its bytes under "data".
     */
    public Dictionary<String, Object> read(FontDataReader reader, FontData font) {
        Dictionary<String, Object> result = new Dictionary<String, Object>();
        if (dPts == null) {
            result.addItem("data", reader.readBytesAt(length, offset));
        } else {
            long pos = offset;
            for (KeyValuePair<String, Integer> field : dPts) {
                int type = field.getValue();
                long size = fieldSize(field.getKey(), type);
                if (pos + size > offset + length) {
                    break;
                }
                result.addItem(field.getKey(), type == 11 || type == 12 ? reader.readBytesAt(size, pos) : reader.readValue(type, pos));
                pos += size;
            }
        }
        cat = result;
        return result;
    }

    /** The byte count of the table as written. */
    public long computeLength(FontData font) {
        if (dPts == null) {
            Object data = getData("data");
            return data instanceof byte[] ? ((byte[]) data).length : length;
        }
        long size = 0;
        for (KeyValuePair<String, Integer> field : dPts) {
            size += fieldSize(field.getKey(), field.getValue());
        }
        return size;
    }

    /** Writes the values at the writer's position, in the order of dPts. */
    public void write(ByteWriter writer, FontData font) {
        if (dPts == null) {
            Object data = getData("data");
            if (data instanceof byte[]) writer.writeBytes((byte[]) data);
            return;
        }
        for (KeyValuePair<String, Integer> field : dPts) {
            int type = field.getValue();
            Object value = getData(field.getKey());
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
        return DataTypes.sizeOf(type);
    }

    public Object getData(String name) {
        return cat == null || !cat.containsKey(name) ? null : cat.get_Item(name);
    }

    public void setData(String name, Object value) {
        if (cat == null) cat = new Dictionary<String, Object>();
        cat.set_Item(name, value);
    }

    public Object getField(String name) {
        return getData(name);
    }

    public void setField(String name, Object value) {
        setData(name, value);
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

    public long getCheckSum() {
        return checkSum;
    }

    public void setCheckSum(long value) {
        checkSum = value;
    }
}
