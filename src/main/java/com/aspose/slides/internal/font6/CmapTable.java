/*
 * Holds a font's cmap as lists of subtable records grouped by a "platform_encoding" key. The lists
 * are filled either by readBody, which parses each encoding record into a subtable object for its
 * format, or by the building constructor, which seeds three Format4 records that setGlyphMapping
 * fills. When isEmpty reports true, writeTo serializes the records sorted by key, encoding each
 * one first so that its offset can be computed.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.SortedList;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.ms.System.StringHelper;

public class CmapTable extends FontTable4 {
    /**
     * Format string used by buildKey: platform 3 with encoding 1 becomes "3_1".
     */
    private String keyFormat = "{0}_{1}";
    /**
     * Several records may share a key, because addRecord and readBody both append instead of
     * replacing.
     */
    private Dictionary<String, List<SubtableRecord>> recordsByKey = new Dictionary<String, List<SubtableRecord>>();
    /**
     * Cached result of getBestSubtable. It stays null while no subtable qualifies, so the search
     * runs again on the next call.
     */
    private CmapSubtable bestSubtable = null;

    public CmapTable(TableNode tableNode, long checkSum, long offset, long length) {
        super(tableNode, checkSum, offset, length);
    }

    /**
     * Ranks candidates in one list. A platform 3 subtable with encoding 0 or 10 goes to the front
     * and ends the search at once. A platform 0, encoding 4 subtable goes to the front but the
     * search goes on. Other platform 0 and 2 subtables, and platform 3 with encoding 1 or 4, are
     * appended. All other pairs, platform 1 included, are ignored. The first entry wins, so a
     * later front insertion displaces an earlier one.
     */
    public final CmapSubtable getBestSubtable() {
        ensureLoaded();
        if (bestSubtable != null) {
            return bestSubtable;
        }
        List<CmapSubtable> subtables = new List<CmapSubtable>();
        boolean foundUnicode = false;
        for (String key : recordsByKey.getKeys()) {
            for (SubtableRecord record : recordsByKey.get_Item(key)) {
                CmapSubtable subtable = record.subtable;
                switch (subtable.getPlatformId()) {
                    case 0:
                        if (subtable.getEncodingId() == 4) {
                            subtables.insertItem(0, subtable);
                        } else {
                            subtables.addItem(subtable);
                        }
                        break;
                    case 2:
                        subtables.addItem(subtable);
                        break;
                    case 3:
                        int encodingId = subtable.getEncodingId() & 0xffff;
                        if (encodingId == 0 || encodingId == 10) {
                            foundUnicode = true;
                            subtables.insertItem(0, subtable);
                        } else if (encodingId == 1 || encodingId == 4) {
                            subtables.addItem(subtable);
                        }
                        break;
                }
                if (foundUnicode) {
                    break;
                }
            }
            if (foundUnicode) {
                break;
            }
        }
        if (subtables.size() > 0) {
            bestSubtable = subtables.get_Item(0);
        }
        return bestSubtable;
    }

    /**
     * Passes the pair to every record under the (0, 3), (1, 0) and (3, 1) keys, which are the
     * three the building constructor seeds. A subtable class without its own setMapping ignores
     * it.
     */
    public final void setGlyphMapping(int from, int to) {
        for (String key : recordsByKey.getKeys()) {
            for (SubtableRecord record : recordsByKey.get_Item(key)) {
                if ((record.platformId & 0xffff) == 0 && (record.encodingId & 0xffff) == 3
                        || (record.platformId & 0xffff) == 1 && (record.encodingId & 0xffff) == 0
                        || (record.platformId & 0xffff) == 3 && (record.encodingId & 0xffff) == 1) {
                    record.subtable.setMapping(from, to);
                }
            }
        }
    }

    /**
     * Each seeded record starts with an empty Format4Subtable. The last argument lands in the
     * languageId slot, where readBody stores the format number.
     */
    public CmapTable(FontReader reader, TrueTypeFont data) {
        super(reader, data);
        addRecord(0, 3, 4);
        addRecord(1, 0, 4);
        addRecord(3, 1, 4);
    }

    /**
     * Ids are cut to 16 bits before keying, so -1 and 65535 give the same key. Adding the same
     * pair twice creates a second record.
     */
    public final void addRecord(int platformId, int encodingId, int languageId) {
        platformId &= 0xffff;
        encodingId &= 0xffff;
        SubtableRecord record = new SubtableRecord(platformId, encodingId, languageId, this);
        String key = buildKey(platformId, encodingId);
        if (!recordsByKey.containsKey(key)) {
            recordsByKey.set_Item(key, new List<SubtableRecord>());
        }
        recordsByKey.get_Item(key).addItem(record);
    }

    @Override
    public void readBody(FontDataReader reader) {
        super.readBody(reader);
        if (!isEmpty()) {
            // Reads a 16-bit version (skipped) and a record count. Each record then holds a
            // platform id, an encoding id and a 32-bit subtable offset counted from the start of
            // this table.
            reader.seek(getOffset() & 0xffffffffL);
            reader.readUInt16();
            int numSubTables = reader.readUInt16();
            for (int i = 0; i < (numSubTables & 0xffff); i++) {
                int platformId = reader.readUInt16();
                int encodingId = reader.readUInt16();
                long offset = reader.readUInt32();
                // The reader moves to the subtable and must return here so that the next encoding
                // record is read from the right place.
                long prev = reader.getPosition();
                reader.seek((getOffset() & 0xffffffffL) + (offset & 0xffffffffL) & 0xffffffffL);
                int format = reader.readUInt16();
                int formatCode = 0xffff & format;
                // Formats 8, 10 and 12 have a reserved 16-bit word after the format. Skipping it
                // makes the subtable's readData start at its length field.
                if (formatCode > 6) {
                    reader.readUInt16();
                }
                CmapSubtable subtable = null;
                switch (format) {
                    case 0:
                        subtable = new ByteValueTable(platformId, encodingId, this);
                        break;
                    case 2:
                        subtable = new LookupTable(platformId, encodingId, this);
                        break;
                    case 4:
                        subtable = new Format4Subtable(platformId, encodingId, this);
                        break;
                    case 6:
                        subtable = new Format6Subtable(platformId, encodingId, this);
                        break;
                    case 10:
                        subtable = new GlyphIdRangeTable(platformId, encodingId, this);
                        break;
                    case 8:
                        subtable = new Format8Subtable(platformId, encodingId, this);
                        break;
                    case 12:
                        subtable = new GlyphRangeTable(platformId, encodingId, this);
                        break;
                    default:
                        subtable = null;
                        break;
                }
                if (subtable != null) {
                    subtable.readData(reader);
                    SubtableRecord record = new SubtableRecord(platformId, encodingId, formatCode, this);
                    record.subtable = subtable;
                    String key = buildKey(platformId, encodingId);
                    if (!recordsByKey.containsKey(key)) {
                        recordsByKey.set_Item(key, new List<SubtableRecord>());
                    }
                    recordsByKey.get_Item(key).addItem(record);
                }
                reader.seek(prev);
            }
        }
    }

    @Override
    public void readData(FontDataReader reader) {
        super.readData(reader);
    }

    @Override
    public void writeTo(byte[][] outData, long[] outOffset, long[] outLength) {
        // Records are serialized only when isEmpty reports true; otherwise the base class writes
        // the table.
        if (isEmpty()) {
            ByteBufferStream mem = new ByteBufferStream();
            try {
                BinaryWriter writer = new BinaryWriter(mem, true);
                try {
                    List<SubtableRecord> records = new List<SubtableRecord>();
                    // Sorting by key string puts "0_3" before "1_0" before "3_1". This fixes the
                    // order of both the encoding records and the bodies.
                    SortedList<String, SubtableRecord> keys = new SortedList<String, SubtableRecord>();
                    for (String key : recordsByKey.getKeys()) {
                        for (SubtableRecord record : recordsByKey.get_Item(key)) {
                            keys.addItem(key, record);
                        }
                    }
                    for (String key : keys.getKeys()) {
                        records.addItem(keys.get_Item(key));
                    }
                    SubtableRecord[] rs = records.toArray(new SubtableRecord[0]);
                    writer.writeUInt16(0);
                    writer.writeUInt16(rs.length & 0xffff);
                    int offset = 0;
                    // encode must run inside this loop because it sets dataLength, which the next
                    // offset needs. Offsets count 4 header bytes, 8 bytes per record and the
                    // bodies before this one, so three 40-byte bodies get offsets 28, 68 and 108.
                    for (int i = 0; i < rs.length; i++) {
                        rs[i].encode();
                        writer.writeUInt16(rs[i].platformId);
                        writer.writeUInt16(rs[i].encodingId);
                        writer.writeUInt32((rs.length * 8 + 4 + offset) & 0xffffffffL);
                        offset += (int) rs[i].dataLength;
                    }
                    // Bodies are written in record order so that they match the offsets above.
                    for (int i = 0; i < rs.length; i++) {
                        writer.writeBytes(rs[i].data);
                    }
                    finishWriting(writer, mem, outData, outOffset, outLength);
                } finally {
                    writer.dispose();
                }
            } finally {
                mem.dispose();
            }
        } else {
            super.writeTo(outData, outOffset, outLength);
        }
    }

    /**
     * Ids are not masked here, so they must be given in their 0 to 65535 form to match stored
     * keys. An unknown pair yields an empty array.
     */
    public final CmapSubtable[] getSubtables(int platformId, int encodingId) {
        ensureLoaded();
        String key = buildKey(platformId, encodingId);
        if (!(recordsByKey.containsKey(key))) {
            return new CmapSubtable[0];
        } else {
            SubtableRecord[] records = recordsByKey.get_Item(key).toArray(new SubtableRecord[0]);
            List<CmapSubtable> subtables = new List<CmapSubtable>();
            for (SubtableRecord record : records) {
                subtables.addItem(record.subtable);
            }
            return subtables.toArray(new CmapSubtable[0]);
        }
    }

    private String buildKey(int platformId, int encodingId) {
        String format = keyFormat;
        return StringHelper.format(format, platformId, encodingId);
    }

    private static class SubtableRecord {
        public byte[] data;
        public long dataLength;
        public int platformId;
        public int encodingId;
        public int languageId;
        public CmapSubtable subtable;

        public SubtableRecord(int platformId, int encodingId, int languageId, CmapTable owner) {
            this.platformId = platformId;
            this.encodingId = encodingId;
            this.languageId = languageId;
            // Every record starts with a Format4Subtable, and readBody replaces it with the
            // subtable parsed for the real format.
            this.subtable = new Format4Subtable(platformId, encodingId, owner);
        }

        /**
         * writeData reports through one-element arrays used as out parameters, and their contents
         * are copied back into data and dataLength.
         */
        public final void encode() {
            byte[][] outData = {data};
            long[] outLength = {dataLength};
            subtable.writeData(outData, outLength);
            data = outData[0];
            dataLength = outLength[0];
        }
    }
}
