/*
 * Holds a record body as an opaque byte array that is read and written unchanged, with its
 * reported size equal to the array length.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

public class BinaryDataRecord extends Record {
    @Override
    public int getSize() {
        return data.length;
    }

    /**
     * Starts as an empty array, so a new record reports size 0 and writes no bytes.
     */
    private byte[] data;

    @Override
    protected void readFields(BinaryReader reader) {
        // Reads the header's declared length, capped by the bytes left in the stream and floored
        // at zero; e.g. a declared length of 100 with 40 bytes left reads 40, and getSize then
        // reports 40.
        long remaining = reader.getBaseStream().getLength() - reader.getBaseStream().getPosition();
        data = reader.readBytes((int)Math.min(getHeader().getLength(), Math.max(0L, remaining)));
    }

    @Override
    public void writeFields(BinaryWriter writer) {
        writer.writeBytes(data);
    }

    public final void setData(byte[] value) {
        data = value;
    }

    public final byte[] getData() {
        return data;
    }

    public BinaryDataRecord() {
        getHeader().setRecordType(2023);
        data = new byte[0];
    }
}
