/*
 * Record with type code 0x1A that holds a name decoded in the record's code page, a 16-bit flags
 * field that must equal 50, and a value read as Unicode text. Its getName result is the key
 * VbaProject uses to look up a module's storage, and also the string it passes to other parts on
 * load.
 */
package com.aspose.slides.internal.vba;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.encoding.Encoding;

class ThrowRecord extends Record
{
    private long nameOffset;
    private long valueOffset;
    private final int codePage;
    private String name;
    private String value;

    public ThrowRecord(int codePage)
    {
        this.codePage = codePage;
    }

    @Override
    public int getTypeCode()
    {
        return 0x1A;
    }

    public final String getName()
    {
        return name;
    }

    /**
     * Sets name and value to the same string, so a record built this way writes that text twice:
     * once in the code page and once as Unicode.
     */
    public ThrowRecord(int codePage, String name)
    {
        this.codePage = codePage;
        this.value = (this.name = name);
    }

    public final void setName(String value)
    {
        this.name = value;
    }

    @Override
    protected void readBody(BinaryReader reader)
    {
        nameOffset = reader.readUInt32();

        // nameOffset holds the count of bytes for the name that follows, not a position.
        byte[] nameBytes = reader.readBytes(checkedLength(reader, nameOffset));
        name = ByteStrings.decodeString(nameBytes, codePage);

        int flags = reader.readUInt16();
        if (flags != 50)
            throw new VbaFormatException();

        valueOffset = reader.readUInt32();
        value = StreamHelper.readStringWithEncoding(reader, checkedLength(reader, valueOffset), Encoding.getUnicode());
    }

    /**
     * Counts that are negative, above Integer.MAX_VALUE or beyond the total stream length throw a
     * format error before any bytes are read.
     */
    private static int checkedLength(BinaryReader reader, long length)
    {
        if (length < 0 || length > Integer.MAX_VALUE || length > reader.getBaseStream().getLength())
            throw new VbaFormatException();
        return (int) length;
    }


    @Override
    protected void writeBody(BinaryWriter writer)
    {
        TextFieldWriter.writeLengthPrefixedText(writer, name, codePage);
        writer.writeUInt16(0x0032);
        TextFieldWriter.writeLengthPrefixedText(writer, value, Encoding.getUnicode());
    }
}
