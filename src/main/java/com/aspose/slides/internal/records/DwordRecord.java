/*
 * Holds one unsigned 32-bit value as a four-byte record body, starting at 1, and reads and writes
 * it through the shared record machinery.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

public class DwordRecord extends ElementRecord
{
    private long value;

    public DwordRecord()
    {
        this.getHeader().setType(0x2B01);
        this.setValue(1);
    }

    @Override public int getSize()
    {
        return 4;
    }

    public final void setValue(int value)
    {
        // The value is stored zero-extended, so an argument of -1 is kept as 4294967295 rather
        // than as a negative long.
        this.value = Integer.toUnsignedLong(value);
    }

    @Override protected void readFields(BinaryReader reader)
    {
        this.value = reader.readUInt32();
    }

    @Override public void writeFields(BinaryWriter writer)
    {
        writer.writeUInt32(Integer.toUnsignedLong((int)this.value));
    }
}
