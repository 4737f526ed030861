/*
 * Record with type code 0x1E holding two 32-bit values. readBody stores a size and a kind, and
 * writeBody writes the constant 4 as the size, then the kind masked to 32 bits.
 */
package com.aspose.slides.internal.vba;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

class SysKindRecord extends Record
{
    private long headerSize;
    private long sysKind;

    @Override
    protected void readBody(BinaryReader reader)
    {
        headerSize = reader.readUInt32();
        sysKind = reader.readUInt32();
    }

    @Override
    protected void writeBody(BinaryWriter writer)
    {
        writer.writeUInt32(04);
        writer.writeUInt32(sysKind & 0xFFFFFFFFl);
    }

    @Override
    public int getTypeCode()
    {
        return 0x1E;
    }
}
