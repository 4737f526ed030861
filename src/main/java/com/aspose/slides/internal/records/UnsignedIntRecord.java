/*
 * Four-byte record with header type 4051 holding an unsigned 32-bit value in a long;
 * ChildListContainer exposes it, and RecordLocator.findRootList matches on its value.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

public class UnsignedIntRecord extends Record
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

    public UnsignedIntRecord()
    {
        getHeader().setRecordType(4051);
    }

    @Override
    protected void readFields(BinaryReader r)
    {
        value = r.readUInt32();
    }

    @Override
    public void writeFields(BinaryWriter w)
    {
        // Only the low 32 bits are written; for example, -1L is written as 0xFFFFFFFF and reads
        // back as 4294967295.
        w.writeUInt32(value & 0xFFFFFFFFL);
    }

    @Override
    public int getSize()
    {
        return 4;
    }
}
