package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

/**
 * Stand-in for the library's base of TextParagraphProps (the PPT TextSIException; not in the tree): written from
 * TextParagraphProps and TextRecordSet. It holds the mask of the present properties (hasFlag/setFlag), the fields that
 * TextParagraphProps reads, and their binary encoding: a 32-bit mask followed by the present fields in the file
 * format's order (0x1 two flag bytes, 0x2 and 0x4 16-bit values, 0x40 a 16-bit flag, 0x20 32 bits whose top bit is
 * kinsokuFlag, 0x200 a 32-bit count and as many 32-bit values).
 */
public abstract class TextPropsBase
{
    private int flags;
    private int extBits;

    protected VisibilityFlags fontRef;  // 0x1
    protected int spacing;              // 0x2
    protected int alignment;            // 0x4
    protected boolean kinsokuFlag;      // 0x20
    protected boolean rtlFlag;          // 0x40
    protected long[] tabStops;          // 0x200

    public final boolean hasFlag(int mask)
    {
        return (flags & mask) != 0;
    }

    public final void setFlag(int mask, boolean value)
    {
        flags = value ? (flags | mask) : (flags & ~mask);
    }

    public void readFrom(BinaryReader reader)
    {
        flags = reader.readInt32();
        if (hasFlag(0x1)) fontRef = new VisibilityFlags(reader);
        if (hasFlag(0x2)) spacing = reader.readUInt16();
        if (hasFlag(0x4)) alignment = reader.readUInt16();
        if (hasFlag(0x40)) rtlFlag = reader.readInt16() != 0;
        if (hasFlag(0x20))
        {
            extBits = reader.readInt32();
            kinsokuFlag = extBits < 0;
        }
        if (hasFlag(0x200))
        {
            tabStops = new long[(int) reader.readUInt32()];
            for (int i = 0; i < tabStops.length; i++)
            {
                tabStops[i] = reader.readUInt32();
            }
        }
    }

    /** The byte count that writeTo writes. */
    public int getSize()
    {
        return 4 + (hasFlag(0x1) ? 2 : 0) + (hasFlag(0x2) ? 2 : 0) + (hasFlag(0x4) ? 2 : 0) + (hasFlag(0x40) ? 2 : 0)
                + (hasFlag(0x20) ? 4 : 0) + (hasFlag(0x200) ? 4 + 4 * tabStops.length : 0);
    }

    public void writeTo(BinaryWriter writer)
    {
        writer.writeInt32(flags);
        if (hasFlag(0x1)) fontRef.writeTo(writer);
        if (hasFlag(0x2)) writer.writeUInt16(spacing);
        if (hasFlag(0x4)) writer.writeUInt16(alignment);
        if (hasFlag(0x40)) writer.writeInt16(rtlFlag ? 1 : 0);
        if (hasFlag(0x20)) writer.writeInt32(kinsokuFlag ? (extBits | 0x80000000) : (extBits & 0x7FFFFFFF));
        if (hasFlag(0x200))
        {
            writer.writeUInt32(tabStops.length);
            for (long id : tabStops)
            {
                writer.writeUInt32(id);
            }
        }
    }

    /** Whether both encode to the same bytes. */
    public final boolean isSameAs(TextPropsBase other)
    {
        return java.util.Arrays.equals(encode(this), encode(other));
    }

    private static byte[] encode(TextPropsBase props)
    {
        com.aspose.slides.internal.fileio.MemoryStream stream = new com.aspose.slides.internal.fileio.MemoryStream();
        props.writeTo(new BinaryWriter(stream));
        return stream.toArray();
    }

    @Override
    public String toString()
    {
        return "  masks: 0x" + Integer.toHexString(flags) + "\r\n";
    }
}
