package com.aspose.slides.internal.records;

/**
 * Stand-in for the library's interactive information container (record type 4082) of a binary presentation (not in
 * the tree): written from its caller HyperlinkActions, which puts the action atom (ShapeStyleRecord, type 4083) in it
 * and reads the action's string (instance 2) from it. Its children are read and written by the container base.
 */
public class TextRecord extends EscherContainer
{
    public TextRecord(EscherContainer parent)
    {
        super(4082);
        setParent(parent);
    }

    /** The string atom with instance 2 among the children (the macro name or program path), or null. */
    public final Utf16StringRecord getStringRecord()
    {
        return findAtom((short) 2);
    }
}
