/*
 * Holds a 12-byte body made of an unsigned extent, a fill mode and a count, under a header with
 * version 2.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

public class ValueRecord extends Record
{
    private long extent;
    private int fillMode;
    /**
     * count starts at 2 and has no setter, so only readFields changes it.
     */
    private int count = 2;

    ValueRecord()
    {
        this.getHeader().setVersion((byte)2);
        this.getHeader().setType(0x0400);
    }

    @Override public int getSize()
    {
        return 12;
    }

    public final long getExtent()
    {
        return extent;
    }

    public final void setExtent(long value)
    {
        extent = value;
    }

    public final void setFillMode(boolean value)
    {
        // The boolean is stored as 1 or 0, but readFields keeps whatever int the stored body
        // holds.
        fillMode = value ? 1 : 0;
    }

    @Override protected void readFields(BinaryReader reader)
    {
        extent = reader.readUInt32();
        fillMode = reader.readInt32();
        count = reader.readInt32();
    }

    @Override public void writeFields(BinaryWriter writer)
    {
        writer.writeUInt32(Integer.toUnsignedLong((int)extent));
        writer.writeInt32(fillMode);
        writer.writeInt32(count);
    }
}
