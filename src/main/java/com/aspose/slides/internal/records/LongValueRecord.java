/*
 * Four-byte unsigned value record with header type 4120; the value is kept in a long, read with
 * readUInt32 and has no getter.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

public class LongValueRecord extends Record
{
    public final void setValue(long value)
    {
        this.value = value;
    }

    private long value;

    public LongValueRecord()
    {
        getHeader().setRecordType(4120);
    }

    @Override
    protected void readFields(BinaryReader r)
    {
        value = r.readUInt32();
    }

    @Override
    public void writeFields(BinaryWriter w)
    {
        // Bits above the low 32 are dropped on write, so setValue(0x100000002L) writes 2.
        w.writeUInt32(value & 0xFFFFFFFFL);
    }

    @Override
    public int getSize()
    {
        return 4;
    }
}
