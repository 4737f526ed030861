/*
 * Record with type code 0x25 whose body is one reserved 32-bit field that must be zero when read
 * and is always written as zero. VbaRecordSet reads it only when the next id is 37.
 */
package com.aspose.slides.internal.vba;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

class SuperRecord extends Record
{
    @Override
    protected void readBody(BinaryReader reader)
    {
        long reserved = reader.readUInt32();
        if (reserved != 0)
            throw new VbaFormatException();
    }


    @Override
    protected void writeBody(BinaryWriter writer)
    {
        writer.writeUInt32(0);
    }

    @Override
    public int getTypeCode()
    {
        return 0x25;
    }

}
