/*
 * Record of type 4091 whose four-byte body holds one unsigned 32-bit value, read and written at
 * that width.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

public class ShapeIdRecord extends Record
{
    @Override
    public int getSize()
    {
        return 4;
    }

    private long value;

    public final void setValue(long value)
    {
        this.value = value;
    }

    @Override
    protected void readFields(BinaryReader reader)
    {
        // Kept in a long so values above 2147483647 stay positive.
        value = reader.readUInt32();
    }

    @Override
    public void writeFields(BinaryWriter writer)
    {
        writer.writeUInt32(value & 0xFFFFFFFFL);
    }

    ShapeIdRecord()
    {
    	getHeader().setRecordType(4091);
    }
}
