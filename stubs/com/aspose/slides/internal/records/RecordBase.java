package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

/**
 * Stand-in for the library's record base of ParagraphLevelList (not in the tree): written from its subclass, which
 * reads and writes its fields through readFrom and writeTo.
 */
public abstract class RecordBase extends Record
{
    RecordBase()
    {
    }

    protected abstract void readFrom(BinaryReader reader);

    public abstract void writeTo(BinaryWriter writer);

    @Override
    protected void readFields(BinaryReader reader)
    {
        readFrom(reader);
    }

    @Override
    public void writeFields(BinaryWriter writer)
    {
        writeTo(writer);
    }
}
