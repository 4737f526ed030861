/*
 * Fixed 12-byte record holding a font id, a flags word and a font reference, which readFields and
 * writeFields move as three 32-bit values in that order. The boolean setters each set or clear one
 * bit in flags: bold 1, italic 2, underline 4, strikeout 8, shadow 0x10, emboss 0x20.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

public class ExtendedFontRecord extends Record
{
    private long fontId;
    private long fontRef;
    private int flags;

    @Override
    public int getSize()
    {
        return 0xc;
    }

    /**
     * The reference is kept as an unsigned 32-bit long. A value of -1 stored through setFontRef
     * becomes 4294967295 and is cast back to -1 here.
     */
    public final int getFontRef()
    {
        return (int) fontRef;
    }

    public final long getFontId()
    {
        return fontId;
    }

    public final void setFontRef(int value)
    {
        fontRef = value & 0xffffffffL;
    }

    public final void setUnderline(boolean value)
    {
        flags = value ? flags | 4 : flags & ~4;
    }

    public final void setItalic(boolean value)
    {
        flags = value ? flags | 2 : flags & ~2;
    }

    public final void setFontId(long value)
    {
        fontId = value;
    }

    @Override
    protected void readFields(BinaryReader reader)
    {
        fontId = reader.readUInt32();
        flags  = reader.readInt32();
        fontRef = reader.readUInt32();
    }

    @Override
    public void writeFields(BinaryWriter writer)
    {
        writer.writeUInt32(fontId & 0xffffffffL);
        writer.writeInt32(flags);
        writer.writeUInt32(fontRef & 0xffffffffL);
    }

    public final void setBold(boolean value)
    {
        flags = value ? flags | 1 : flags & ~1;
    }

    public ExtendedFontRecord()
    {
        getHeader().setRecordType(0xf134);
    }

    public final void setStrikeout(boolean value)
    {
        flags = value ? flags | 8 : flags & ~8;
    }

    public final void setShadow(boolean value)
    {
        flags = value ? flags | 0x10 : flags & ~0x10;
    }

    public final void setEmboss(boolean value)
    {
        flags = value ? flags | 0x20 : flags & ~0x20;
    }

}
