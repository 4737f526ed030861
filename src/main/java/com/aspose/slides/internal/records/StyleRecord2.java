/*
 * Record whose whole payload is one CharacterFormat, so its size, read and write come straight
 * from that format.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.ms.System.Nullable;

public class StyleRecord2 extends Record
{
    private CharacterFormat characterFormat;

    public StyleRecord2()
    {
        characterFormat = new CharacterFormat();
        getHeader().setRecordType(4004);
    }

    @Override
    public int getSize()
    {
        return characterFormat.getDataSize();
    }

    @Override
    protected void readFields(BinaryReader reader)
    {
        characterFormat.read(reader);
    }

    @Override
    public void writeFields(BinaryWriter writer)
    {
        characterFormat.write(writer);
    }

    /**
     * Marks kumi as on and ansiFontRef as 65535; every other property keeps its current state.
     */
    public final void reset()
    {
        characterFormat.setKumi((byte) 1);
        characterFormat.setAnsiFontRef(new Nullable<Integer>(65535));
    }

    public final CharacterFormat getCharacterFormat()
    {
        return characterFormat;
    }

}
