/*
 * Base for entries of a PathRecordList, keyed by the type fixed at construction. Subclasses give
 * their size and, through readFrom, write themselves to a BinaryWriter.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryWriter;

public abstract class PathRecord
{
    private final int type;
    private final boolean extended;
    PathRecord(int type, boolean extended)
    {
        this.type = type;
        this.extended = extended;
    }

    abstract int getSize();

    abstract void readFrom(BinaryWriter writer);

    public int getType()
    {
        return type;
    }

    boolean isExtended()
    {
        return extended;
    }

}
