package com.aspose.slides.internal.vba;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

class LcidRecord extends Record
{
    private long size;
    private long lcid;

    @Override
    protected void readBody(BinaryReader reader)
    {
        size = reader.readUInt32(); // Read size of the LcidRecord body
        lcid = reader.readUInt32(); // Read LcidRecord (locale id)
    }

    @Override
    protected void writeBody(BinaryWriter writer)
    {
        writer.writeUInt32(04); // Set size of the LcidRecord body
        writer.writeUInt32(0x0409); // Set LcidRecord (locale id)
    }

    @Override
    public int getTypeCode()
    {
        return 0x02;
    }
}
