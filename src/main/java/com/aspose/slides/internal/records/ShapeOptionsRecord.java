/*
 * Record of type 4058 with a four-byte body: a signed 16-bit style followed by a 16-bit flag word,
 * whose single bits the setters and tests here change and read.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

public class ShapeOptionsRecord extends Record
{
    @Override
    public int getSize()
    {
        return 4;
    }

    private short style;
    private int flags;

    public final void setFlagBit16(boolean value)
    {
        flags = value ? flags | 16 : flags & ~0x10;
    }

    public final short getStyle()
    {
        return style;
    }

    public final void setFlagBit32(boolean value)
    {
        flags = value ? flags | 32 : flags & ~0x20;
    }

    public final void setFlagBitPair(boolean value)
    {
        // & binds before |, so true gives (flags & ~2) | 4 and false gives (flags & ~4) | 2. The
        // setter therefore leaves exactly one of bits 2 and 4 set; for example, 2 becomes 4.
        flags = value ? flags & ~2 | 4 : flags & ~4 | 2;
    }

    @Override
    protected void readFields(BinaryReader reader)
    {
        style = reader.readInt16();
        // Masked to 0 through 65535; the short cast on writing sends back the same low 16 bits.
        flags = reader.readUInt16() & 0xFFFF;
    }

    public final boolean isFlagBit1()
    {
        return (flags & 1) != 0;
    }

    public final void setFlagBit8(boolean value)
    {
        flags = value ? flags | 8 : flags & ~8;
    }

    public final boolean isFlagBit8()
    {
        return (flags & 8) != 0;
    }

    public final boolean isFlagBit16()
    {
        return (flags & 16) != 0;
    }

    @Override
    public void writeFields(BinaryWriter writer)
    {
        writer.writeInt16(style);
        writer.writeInt16((short)flags);
    }

    public final void setStyle(short value)
    {
        style = value;
    }

    public final void setFlagBit1(boolean value)
    {
    	flags = value ? flags | 1 : flags & ~1;
    }

    public ShapeOptionsRecord()
    {
    	getHeader().setRecordType(4058);
        // Starts with bit 2 set, the same state setFlagBitPair(false) produces.
        flags = 2;
    }

    public final boolean isFlagBit4()
    {
        return (flags & 4) != 0;
    }

    public final boolean isFlagBit32()
    {
        return (flags & 32) != 0;
    }

}
