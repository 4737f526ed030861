/*
 * Reads a counted block: a 16-bit entry count, an offset-size byte, count+1 offsets, then the data
 * bytes they index.
 */
package com.aspose.slides.internal.font5;

public class TableData {

    private final DataReader reader;
    private final int numberOfEntries;
    private final short tableTag;
    private final int[] offsets;
    private final byte[] tableData;

    public TableData(DataReader readerValue) {
        reader = readerValue;
        // With zero entries, no offset size or offsets follow, so all arrays stay empty.
        numberOfEntries = (int) (reader.readInt() & 0xFFFF);
        if (numberOfEntries == 0) {
            tableTag = 0;
            offsets = new int[0];
            tableData = new byte[0];
            return;
        }
        tableTag = reader.readByteAsShort();

        offsets = reader.readUnsignedArray(tableTag, numberOfEntries + 1);
        // The last offset minus one is the data length; offsets 1, 4, 9 read 8 bytes.
        tableData = reader.getReader().readUnsignedArray(offsets[numberOfEntries] - 1);
    }

    public final byte[] getTableData() {
        return tableData;
    }
}
