/*
 * Record with type code 0x28 whose body is a single reserved 32-bit field. Reading rejects any
 * non-zero value and writing always emits zero. VbaRecordSet reads it only when the next id is 40.
 */
package com.aspose.slides.internal.vba;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

class ShortRecord2 extends Record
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
        return 0x28;
    }
}
