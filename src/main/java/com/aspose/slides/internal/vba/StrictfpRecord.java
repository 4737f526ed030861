/*
 * Record with type code 9 whose body is a 32-bit size that must equal 4, then a 32-bit value and a
 * 16-bit flags field. writeBody writes the size 4 followed by the stored value and flags.
 */
package com.aspose.slides.internal.vba;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

class StrictfpRecord extends Record
{
    private long value;
    private int flags;

    @Override
    public int getTypeCode()
    {
        return 9;
    }


    @Override
    protected void readBody(BinaryReader reader)
    {
        long size = reader.readUInt32();
        // Any other size is treated as malformed input.
        if (size != 4)
            throw new VbaFormatException();

        value = reader.readUInt32();
        flags = reader.readUInt16();
    }

    public final void setValue(long value)
    {
        this.value = value;
    }


    @Override
    protected void writeBody(BinaryWriter writer)
    {
        writer.writeUInt32(4);
        writer.writeUInt32(value);
        writer.writeUInt16(flags);
    }

}
