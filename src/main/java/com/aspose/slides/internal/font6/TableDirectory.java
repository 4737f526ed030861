/*
 * Parses a big-endian font table directory: a version, the table count and three search fields,
 * then one tag, checksum, offset and length record per table. Entries tagged DSIG are dropped, and
 * tableCount is rewritten to the number of entries kept.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.Collections.ArrayList;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.StringHelper;

class TableDirectory {

    public long version;
    public int tableCount;
    public int searchRange;
    public int entrySelector;
    public int rangeShift;
    public TableDirectoryEntry[] tables;

    public TableDirectory(byte[] data) {
        BigEndianReader reader = new BigEndianReader(data);
        version = reader.readUInt32();
        tableCount = reader.readUInt16();
        searchRange = reader.readUInt16();
        entrySelector = reader.readUInt16();
        rangeShift = reader.readUInt16();

        ArrayList tableList = new ArrayList(TypeUtil.toInt(Integer.valueOf(tableCount), 8));
        // The loop runs over the count read from the header, before any entries are dropped.
        for (int i = 0; i < TypeUtil.castInt(tableCount, 8); i++) {
            TableDirectoryEntry table = new TableDirectoryEntry();

            table.tag = TableTag.decode(reader.readUInt32());
            table.checksum = reader.readUInt32();
            table.offset = reader.readUInt32();
            table.length = reader.readUInt32();

            if (!StringHelper.areEqual(table.tag, "DSIG")) {
                tableList.addItem(table);
            }

        }

        // After this, tableCount matches tables.length: 12 records with one DSIG give 11, while
        // searchRange and the other header fields keep the values read.
        tableCount = TypeUtil.castInt(tableList.size(), 9);
        tables = TypeUtil.castArray(tableList.toArray(new TableDirectoryEntry[0]),
                TableDirectoryEntry[].class);
    }
}
