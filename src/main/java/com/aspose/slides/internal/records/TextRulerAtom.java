/*
 * Record of type 0xFA6 that wraps one TextRuler and hands its size, reading and writing to that
 * ruler. The ruler is created with the atom and getRuler returns that same instance, so changes
 * made through it are what gets written.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

public class TextRulerAtom extends ExtendedAtomBase
{
    private TextRuler ruler = new TextRuler();

    @Override
    public int getRecordSize()
    {
        return ruler.getRecordSize();
    }

    @Override
    protected void readContent(BinaryReader reader)
    {
        ruler.readFrom(reader);
    }

    @Override
    public void writeContent(BinaryWriter writer)
    {
        ruler.writeTo(writer);
    }

    public TextRulerAtom(EscherContainer parent)
    {
        super(parent);
        getHeader().setRecordType(0xFA6);
    }

    public final TextRuler getRuler()
    {
        return ruler;
    }
}
