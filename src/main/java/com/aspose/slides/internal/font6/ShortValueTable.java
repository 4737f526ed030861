/*
 * Holds a table body as signed 16-bit values, decoded when first accessed and kept alongside the
 * raw bytes they came from. Single-value reads and writes go through getValues, which calls
 * ensureLoaded first. When the table is marked modified, writeTo emits the raw bytes followed by
 * the writeTable output; otherwise it defers to the base class.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.internal.fileio.ByteBufferStream;

public class ShortValueTable extends FontTable4 {
    public ShortValueTable(TableNode parent, long offset, long length, long countOffset) {
        super(parent, offset, length, countOffset);
    }

    public ShortValueTable(FontReader reader, TrueTypeFont font) {
        super(reader, font);
    }

    /**
     * An index at or past the end reads as 0 instead of failing.
     */
    public final short getValue(int index) {
        if (index < getValues().length) {
            return getValues()[index];
        }
        return 0;
    }

    public final void setValue(int index, short value) {
        // A write at or past the end is ignored without error.
        if (index < getValues().length) {
            getValues()[index] = value;
        }
    }

    @Override
    public void readData(FontDataReader reader) {
        super.readData(reader);
    }

    @Override
    public void writeTo(byte[][] rawTableData, long[] newTableOffsets, long[] newTableSearchRange) {
        if (isModified()) {
            ByteBufferStream byteBufferStream = new ByteBufferStream();
            try {
                BinaryWriter writer = new BinaryWriter(byteBufferStream, true);
                try {
                    if (rawData != null) {
                        writer.writeBytes(rawData);
                    }
                    writeTable(writer, byteBufferStream, rawTableData, newTableOffsets, newTableSearchRange);
                } finally {
                    writer.dispose();
                }
            } finally {
                byteBufferStream.dispose();
            }
        } else {
            super.writeTo(rawTableData, newTableOffsets, newTableSearchRange);
        }
    }

    private short[] values;

    private short[] getValues() {
        // The values field is filled only by readBody, so ensureLoaded runs before the array is
        // returned.
        ensureLoaded();
        return values;
    }

    public byte[] rawData;

    @Override
    public void readBody(FontDataReader reader) {
        super.readBody(reader);
        reader.seek(getDataOffset() & 0xFFFFFFFFL);
        // The whole body is kept as rawData, which writeTo later writes out first when the table
        // is modified.
        rawData = reader.readBytes((int) getDataLength());

        FontDataReader fr = new FontDataReader(new ByteArrayStream(rawData));

        try {
            // An odd byte count leaves the last byte undecoded; with 7 bytes, 3 values are read,
            // and the position 6 then fails the position < 6 test.
            values = new short[rawData.length / 2];
            for (int i = 0; fr.getPosition() < rawData.length - 1; ++i) {
                values[i] = fr.readInt16();
            }
        } finally {
            fr.dispose();
        }
    }


}
