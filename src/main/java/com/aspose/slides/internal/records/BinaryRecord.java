/*
 * Abstract base for records that carry a byte array and a Guid buffer, with the size and the
 * payload left to subclasses.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.uid.UidBuilder;
import com.aspose.slides.ms.System.Guid;

public abstract class BinaryRecord extends BlipRecordBase {
    private byte[] data;
    private Guid buffer = new Guid();
    public long length = 0;

    /**
     * Reads exactly 16 bytes from the reader and wraps them as a Guid.
     */
    protected static Guid readBuffer(BinaryReader reader) {
        return new Guid(reader.readBytes(16));
    }

    public final void copyBufferTo(Guid value) {
        value.copyTo(buffer);
    }

    // Virtual methods

    public abstract byte[] getPayload();

    @Override
    public abstract int getSize();

    // Properties

    public final void setData(byte[] value) {
        data = value;
    }

    /**
     * Derives a Guid from the given bytes through UidBuilder and copies it into the held buffer.
     */
    protected final void setBytes(byte[] value) {
        UidBuilder.fromBytes(value).copyTo(buffer);
    }

    public BinaryRecord(int value, byte version) {
        super(value, version);
    }

    public final Guid getBuffer() {
        return buffer;
    }

    public final byte[] getData() {
        return data;
    }

    /**
     * Low 16 bits of the header type minus 0xF018, so a type of 0xF01A gives 2.
     */
    public final int getRecordInstance() {
        return (getHeader().getType() & 0xFFFF) - 0xF018;
    }
}
