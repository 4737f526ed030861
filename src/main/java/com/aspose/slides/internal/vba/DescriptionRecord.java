/*
 * Record with type code 0x19 holding a text in a fixed code page. readBody reads a 32-bit byte
 * count and decodes that many bytes, while writeBody passes the text to
 * TextFieldWriter.writeLengthPrefixedText with the same code page.
 */
package com.aspose.slides.internal.vba;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

class DescriptionRecord extends Record
{
    private String description;
    private long dataOffset;
    /**
     * Set once at construction and used for both decoding and encoding.
     */
    private final int codePage;

    @Override
    public int getTypeCode()
    {
        return 0x19;
    }

    @Override
    protected void readBody(BinaryReader reader)
    {
        dataOffset = reader.readUInt32();
        description = ByteStrings.decodeString(reader.readBytes((int)dataOffset), codePage);
    }

    public final void setDescription(String value)
    {
        description = value;
    }

    @Override
    protected void writeBody(BinaryWriter writer)
    {
        TextFieldWriter.writeLengthPrefixedText(writer, description, codePage);
    }

    public DescriptionRecord(int codePage)
    {
        this.codePage = codePage;
    }
}
