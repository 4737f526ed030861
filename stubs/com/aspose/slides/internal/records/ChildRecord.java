package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryWriter;

/**
 * Stand-in for the library's atom base (not in the tree): written from its callers in internal.records
 * (SingleAtomContainer holds one, ShapeContainer lists them, PptDocument writes the current user's with writeTo).
 */
public abstract class ChildRecord extends Record
{
    ChildRecord()
    {
    }

    ChildRecord(int type, byte version)
    {
        super(type, version);
    }

    /** Writes the header and the fields. */
    public final void writeTo(BinaryWriter writer)
    {
        writeRecord(writer);
    }
}
