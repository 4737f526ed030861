package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

/**
 * Stand-in for the library's base of the text atoms that are made for a parent container (not in the tree): written
 * from its subclasses in internal.records (IndentLevelRecord, SpacingRecord, TextRulerAtom, ExtendedTextHeader, ...).
 * A subclass gives its size, reading and writing either as getSize/readFields/writeFields or under the names
 * getRecordSize/readFrom or readContent/writeTo or writeContent; each hook hands on to the next one.
 */
public abstract class ExtendedAtomBase extends Record
{
    ExtendedAtomBase(EscherContainer parent)
    {
        setParent(parent);
    }

    @Override
    public int getSize()
    {
        return getRecordSize();
    }

    public int getRecordSize()
    {
        throw new IllegalStateException(getClass().getSimpleName() + " gives no size");
    }

    @Override
    protected void readFields(BinaryReader reader)
    {
        readFrom(reader);
    }

    protected void readFrom(BinaryReader reader)
    {
        readContent(reader);
    }

    protected void readContent(BinaryReader reader)
    {
        throw new IllegalStateException(getClass().getSimpleName() + " reads no fields");
    }

    @Override
    public void writeFields(BinaryWriter writer)
    {
        writeTo(writer);
    }

    public void writeTo(BinaryWriter writer)
    {
        writeContent(writer);
    }

    public void writeContent(BinaryWriter writer)
    {
        throw new IllegalStateException(getClass().getSimpleName() + " writes no fields");
    }
}
