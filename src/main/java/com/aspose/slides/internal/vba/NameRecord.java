/*
 * Record with type code 0x1C holding a name in the given code page and a value in Unicode
 * encoding. Each is stored as a 32-bit byte count followed by that many bytes, with a 16-bit 0x48
 * marker between them. readBody and writeBody keep that order.
 */
package com.aspose.slides.internal.vba;

import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

class NameRecord extends Record
{
    private long nameOffset;
    private long valueOffset;
    private final int codePage;

    private String name;
    private String value;

    public NameRecord(int codePage)
    {
        this.codePage = codePage;
    }

    @Override
    protected void readBody(BinaryReader reader)
    {
        nameOffset = reader.readUInt32();
        name = StreamHelper.readString(reader, (int)nameOffset, codePage);
        // The marker is checked after the name is consumed, so a wrong marker throws
        // VbaFormatException with the value still unread.
        if ((reader.readUInt16() & 0xFFFF) != 0x48)
        {
            throw new VbaFormatException();
        }

        valueOffset = reader.readUInt32();
        value = StreamHelper.readStringWithEncoding(reader, (int)valueOffset, Encoding.getUnicode());
    }

    public NameRecord(int codePage, String name)
    {
        this.codePage = codePage;
        this.name = name;
        // A record built from a name alone uses it for both fields.
        this.value = name;
    }

    @Override
    protected void writeBody(BinaryWriter writer)
    {
        TextFieldWriter.writeLengthPrefixedText(writer, name, codePage);
        writer.writeUInt16(0x48);
        TextFieldWriter.writeLengthPrefixedText(writer, value, Encoding.getUnicode());
    }

    @Override
    public int getTypeCode()
    {
        return 0x1C;
    }
}
