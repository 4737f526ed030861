/*
 * Record with type code 0x2C holding a 32-bit value and then a 16-bit value. readBody stores both,
 * and writeBody writes the constants 2 and 65535 instead of the stored values.
 */
package com.aspose.slides.internal.vba;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

class VersionRecord extends Record
{
    private long recordOffset;
    private int flags;

    @Override
    protected void readBody(BinaryReader reader)
    {
        recordOffset = reader.readUInt32();
        flags = reader.readUInt16();
    }

    @Override
    protected void writeBody(BinaryWriter writer)
    {
        writer.writeUInt32(02);
        writer.writeUInt16(65535);
    }

    @Override
    public int getTypeCode()
    {
        return 0x2C;
    }
}
