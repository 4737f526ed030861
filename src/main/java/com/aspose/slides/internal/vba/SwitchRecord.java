/*
 * Record with type code 7 whose body is read as two 32-bit values. Writing emits the constant 4
 * followed by the second value, so the first value read is never written back.
 */
package com.aspose.slides.internal.vba;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

class SwitchRecord extends Record
{
    private long first;
    private long second;


    @Override
    protected void readBody(BinaryReader reader)
    {
        this.first = reader.readUInt32();
        this.second = reader.readUInt32();
    }


    @Override
    protected void writeBody(BinaryWriter writer)
    {
        writer.writeUInt32(4);
        writer.writeUInt32(second);
    }

    @Override
    public int getTypeCode()
    {
        return 0x7;
    }

}
