package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

/**
 * Stand-in for the library's base of the atoms that are made for a parent container (FontRecord4, TextBoxAtom, ShapeMiscAtom, ShapeGeometryRecord) (not in the tree): written from its subclasses and callers in internal.records.
 * Each starts with a 32-bit value (the subclasses call it id, font id or flags: one field). A subclass that reads no
 * fields of its own keeps that value and any further bytes of the body and writes them back.
 */
public abstract class ShapeAtom extends Record
{
    private int id;
    private byte[] rest = new byte[0];

    ShapeAtom(EscherContainer parent)
    {
        setParent(parent);
    }

    public final int getId()
    {
        return id;
    }

    public final void setId(int value)
    {
        id = value;
    }

    public final int getFontId()
    {
        return id;
    }

    public final void setFlags(int value)
    {
        id = value;
    }

    @Override
    public int getSize()
    {
        return 4 + rest.length;
    }

    @Override
    protected void readFields(BinaryReader reader)
    {
        id = reader.readInt32();
        rest = new byte[Math.max(0, getHeader().getLength() - 4)];
        reader.read(rest, 0, rest.length);
    }

    @Override
    public void writeFields(BinaryWriter writer)
    {
        writer.writeInt32(id);
        writer.writeBytes(rest);
    }
}
