/*
 * Record with type code 6 that holds a name and a value, both decoded in the record's code page
 * and separated by a 16-bit flags field that must equal 61. Each text is preceded by a 32-bit
 * count, and writeBody emits the same layout through TextFieldWriter.
 */
package com.aspose.slides.internal.vba;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

class ThrowsRecord extends Record
{
    private String name;
    private long nameOffset;
    private long valueOffset;
    private String value;
    private final int codePage;

    @Override
    public int getTypeCode()
    {
        return 6;
    }


    @Override
    protected void readBody(BinaryReader reader)
    {
        nameOffset = reader.readUInt32();

        byte[] nameBytes = reader.readBytes(checkedLength(reader, nameOffset));
        name = ByteStrings.decodeString(nameBytes, codePage);

        int flags = reader.readUInt16();
        if (flags != 61)
            throw new VbaFormatException();

        valueOffset = reader.readUInt32();
        // Unlike StaticRecord and ThrowRecord, the value here is decoded with the code page rather
        // than as Unicode, and it is written back the same way.
        byte[] valueBytes = reader.readBytes(checkedLength(reader, valueOffset));
        value = ByteStrings.decodeString(valueBytes, codePage);
    }

    /**
     * Counts that are negative, above Integer.MAX_VALUE or larger than the whole stream are
     * rejected, so a count of 500 in a 100-byte stream throws.
     */
    private static int checkedLength(BinaryReader reader, long length)
    {
        if (length < 0 || length > Integer.MAX_VALUE || length > reader.getBaseStream().getLength())
            throw new VbaFormatException();
        return (int) length;
    }

    public final void setName(String value)
    {
        this.name = value;
    }


    @Override
    protected void writeBody(BinaryWriter writer)
    {
        TextFieldWriter.writeLengthPrefixedText(writer, name, codePage);
        writer.writeUInt16(0x003D);
        TextFieldWriter.writeLengthPrefixedText(writer, value, codePage);
    }

    public final void setValue(String value)
    {
        this.value = value;
    }

    public ThrowsRecord(int codePage)
    {
        this.codePage = codePage;
    }
}
