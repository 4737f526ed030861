/*
 * Record with type code 5 that carries a name and a value. The name's count and bytes are decoded
 * in the record's code page, a 16-bit flags field must equal 64, and the value is read as Unicode
 * text after its own count. writeBody emits the same layout through TextFieldWriter.
 */
package com.aspose.slides.internal.vba;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.encoding.Encoding;

class StaticRecord extends Record
{
    private String name;
    private long nameIndex;
    private long valueIndex;
    private String value;
    private final int codePage;

    @Override
    public int getTypeCode()
    {
        return 0x5;
    }

    public StaticRecord(int codePage)
    {
        this.codePage = codePage;
    }


    @Override
    protected void readBody(BinaryReader reader)
    {
        nameIndex = reader.readUInt32();
        // nameIndex holds the count taken for the name, not a position.
        byte[] nameBytes = reader.readBytes(checkedLength(reader, nameIndex));
        name = ByteStrings.decodeString(nameBytes, codePage);

        int flags = reader.readUInt16();
        if (flags != 64)
            throw new VbaFormatException();

        valueIndex = reader.readUInt32();
        value = StreamHelper.readStringWithEncoding(reader, checkedLength(reader, valueIndex), Encoding.getUnicode());
    }

    /**
     * Rejects counts that are negative, above Integer.MAX_VALUE or larger than the whole stream,
     * so a corrupt count fails as a format error before any read. For a 100-byte stream a count of
     * 200 throws. The check compares against the total stream length rather than the bytes left.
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
        writer.writeUInt16(0x40);
        TextFieldWriter.writeLengthPrefixedText(writer, value, Encoding.getUnicode());
    }

    public final void setValue(String value)
    {
        this.value = value;
    }
}
