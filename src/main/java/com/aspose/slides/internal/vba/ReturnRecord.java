/*
 * Record with type code 0x13 whose body is a 32-bit target and a 16-bit flags value. Reading
 * stores both, but writing always emits the constants 2 and 0xFFFF instead of the stored fields.
 */
package com.aspose.slides.internal.vba;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

class ReturnRecord extends Record
{
    private long target;
    private int flags;


    @Override
    protected void readBody(BinaryReader reader)
    {
        target = reader.readUInt32();
        flags = reader.readUInt16();
    }


    @Override
    protected void writeBody(BinaryWriter writer)
    {
        writer.writeUInt32(2);
        writer.writeUInt16(0xFFFF);
    }

    @Override
    public int getTypeCode()
    {
        return 0x13;
    }

}
