/*
 * Stores a four-byte value in a Java int but presents it as unsigned through a long; a newly built
 * record starts at 1.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

public class EditCounterRecord extends Record
{
    public final void setValue(long value)
    {
        // Only the low 32 bits are kept; for example 0x100000005L is stored as 5, and getValue
        // then returns 5.
        this.value = (int) value;
    }

    private int value;

    public final long getValue()
    {
        // The mask undoes sign extension, so a stored -1 reads back as 4294967295.
        return value & 0xFFFFFFFFL;
    }

    public EditCounterRecord()
    {
        getHeader().setRecordType(1034);
        value = 1;
    }

    @Override
    protected void readFields(BinaryReader r)
    {
        value = r.readInt32();
    }

    @Override
    public void writeFields(BinaryWriter w)
    {
        w.writeInt32(value);
    }

    @Override
    public int getSize()
    {
        return 4;
    }
}
