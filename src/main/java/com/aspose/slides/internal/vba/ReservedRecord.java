/*
 * Record with type code 0x01 holding two 32-bit values. readBody stores both, while writeBody
 * writes the constant 4 first and then the flags, which ProjectRecord sets to 1 for a new project.
 */
package com.aspose.slides.internal.vba;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

class ReservedRecord extends Record
{
    private long reserved;
    private long flags;

    @Override
    public int getTypeCode()
    {
        return 0x01;
    }

    @Override
    protected void readBody(BinaryReader reader)
    {
        reserved = reader.readUInt32();
        flags = reader.readUInt32();
    }

    public final void setFlags(long value)
    {
        flags = value;
    }

    @Override
    protected void writeBody(BinaryWriter writer)
    {
        writer.writeUInt32(04);
        writer.writeUInt32(flags);
    }
}
