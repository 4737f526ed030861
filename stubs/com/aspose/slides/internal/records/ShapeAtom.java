package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

/**
 * Stand-in for the library's base of the atoms that are made for a parent container (FontRecord4, TextBoxAtom, ShapeMiscAtom, ShapeGeometryRecord) (not in the tree): written from its subclasses and callers in internal.records.
 * A subclass that reads no fields of its own keeps the body's bytes (a new one: a 32-bit position of 0) and writes them back.
 */
public abstract class ShapeAtom extends Record
{
    private byte[] body = new byte[4];

    ShapeAtom(EscherContainer parent)
    {
        setParent(parent);
    }

    @Override
    public int getSize()
    {
        return body.length;
    }

    @Override
    protected void readFields(BinaryReader reader)
    {
        body = new byte[getHeader().getLength()];
        reader.read(body, 0, body.length);
    }

    @Override
    public void writeFields(BinaryWriter writer)
    {
        writer.writeBytes(body);
    }
}
