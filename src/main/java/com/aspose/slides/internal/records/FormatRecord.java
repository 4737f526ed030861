/*
 * Pairs a 32-bit record id with a CharacterFormat and serializes them as id then format, so its
 * data size is the format's size plus 4.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

public class FormatRecord
{
    private long recordId;
    private CharacterFormat characterFormat;

    public FormatRecord()
    {
        characterFormat = new CharacterFormat();
    }


    public long getRecordId()
    {
        return recordId;
    }

    public void setRecordId(long value)
    {
        recordId = value;
    }

    void read(BinaryReader reader)
    {
        recordId = reader.readUInt32();
        // A new instance replaces the old one, so a format taken earlier from getCharacterFormat
        // is no longer attached to this record.
        characterFormat = new CharacterFormat();
        characterFormat.read(reader);
    }

    void write(BinaryWriter writer)
    {
        writer.writeUInt32(recordId);
        characterFormat.write(writer);
    }

    public void setCharacterFormat(CharacterFormat value)
    {
        characterFormat = value;
    }

    /**
     * Only the formats are compared; record ids are ignored.
     */
    boolean equalsRecord(FormatRecord record)
    {
        return characterFormat.equalsFormat(record.characterFormat);
    }

    int getDataSize()
    {
        return characterFormat.getDataSize() + 4;
    }

    public CharacterFormat getCharacterFormat()
    {
        return characterFormat;
    }
}
