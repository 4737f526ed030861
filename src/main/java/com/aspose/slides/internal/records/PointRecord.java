/*
 * Holds an unsigned 32-bit x and y pair and serializes them as an 8-byte body in x, y order.
 */
package com.aspose.slides.internal.records;

public class PointRecord extends com.aspose.slides.internal.records.Record {
    /**
     * Kept as long so that unsigned values above 2147483647 stay positive.
     */
    private long x;
    private long y;

    @Override
    public int getSize() {
        return 8;
    }

    public final long getX() {
        return x;
    }

    public final void setX(long value) {
        x = value;
    }

    public final long getY() {
        return y;
    }

    public final void setY(long value) {
        y = value;
    }

    @Override
    protected void readFields(com.aspose.slides.internal.fileio.BinaryReader reader) {
        x = reader.readUInt32();
        y = reader.readUInt32();
    }

    @Override
    public void writeFields(com.aspose.slides.internal.fileio.BinaryWriter writer) {
        // Only the low 32 bits are written, so a setter value of 4294967296 + 5 is written as 5.
        writer.writeUInt32(x & 0xffffffffL);
        writer.writeUInt32(y & 0xffffffffL);
    }

    public PointRecord() {
        getHeader().setType(61737);
    }
}
