/*
 * Four-byte record with header type 3009 holding an unsigned 32-bit value in a long, read with
 * readUInt32.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

public class PersistIdRecord extends Record
{
    public final void setValue(long value)
    {
        this.value = value;
    }

    private long value;

    public final long getValue()
    {
        return value;
    }

    public PersistIdRecord()
    {
        getHeader().setRecordType(3009);
    }

    @Override
    protected void readFields(BinaryReader r)
    {
        value = r.readUInt32();
    }

    @Override
    public void writeFields(BinaryWriter w)
    {
        // Only the low 32 bits are written, so a value set above 0xFFFFFFFF does not survive a
        // write and read round trip.
        w.writeUInt32(value & 0xFFFFFFFFL);
    }

    @Override
    public int getSize()
    {
        return 4;
    }
}
