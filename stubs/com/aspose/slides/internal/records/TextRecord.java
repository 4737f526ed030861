package com.aspose.slides.internal.records;

/**
 * Stand-in for the library's interactive-info container (record type 4082, not in the tree): written from its caller
 * HyperlinkActions, which puts the action atom (ShapeStyleRecord, type 4083) in it and, for macro and program
 * actions, a string atom of instance 2. Its children are read and written by the container base.
 */
public class TextRecord extends EscherContainer
{
    /** The callers pass null. */
    public TextRecord(Object owner)
    {
        getHeader().setRecordType(4082);
    }

    /** The string atom of instance 2 (the macro name or program address), or null. */
    public final Utf16StringRecord getStringRecord()
    {
        return findAtom((short) 2);
    }
}
