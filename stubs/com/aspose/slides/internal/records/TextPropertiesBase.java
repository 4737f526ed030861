package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

/**
 * Stand-in for the library's base of the paragraph exceptions (not in the tree): written from its callers TextPF
 * (the PPT TextPFException) and TextCF (its TextPFException9 extension). It holds the mask of the present properties
 * (hasFlag/setFlag), the tri-state bit values of the low mask bits (setBit/getBit), the fields that the two subclasses
 * read, and their binary encoding: a 32-bit mask followed by the present fields in the file format's order.
 */
public abstract class TextPropertiesBase
{
    private int flags;
    private int bits;
    private short wrapFlags;

    // TextPF's fields (by mask bit)
    protected short bulletFont;        // 0x80
    protected int bulletColorIndex;  // 0x10
    protected short bulletRelSize;     // 0x40
    protected ColorIndexStruct bulletColor; // 0x20
    protected int leftMargin;        // 0x800
    protected short defaultTabSize;    // 0x1000
    protected short tabStopCount;      // 0x2000
    protected short textAlign;         // 0x4000
    protected short bulletFontSize;    // 0x100
    protected short bulletType;        // 0x400
    protected short bulletStyle;       // 0x8000
    protected Bullet bullet;           // 0x100000
    protected int lineSpacing;       // 0x10000
    protected int hangingIndent;     // 0x200000

    // TextCF's fields
    protected short flagsValue;        // 0x800000
    protected boolean boolFlag;        // 0x2000000
    protected TabStops tabStops;       // 0x1000000

    public final boolean hasFlag(int mask)
    {
        return (flags & mask) != 0;
    }

    public final void setFlag(int mask, boolean value)
    {
        flags = value ? (flags | mask) : (flags & ~mask);
    }

    /** -1 clears the mask bit; 0 or 1 set it and the value bit. */
    protected final void setBit(int mask, byte value)
    {
        setFlag(mask, value != -1);
        if (value != -1)
        {
            setBitField(mask, value);
        }
    }

    /** -1 when the mask bit is clear, else the value bit. */
    protected final byte getBit(int mask)
    {
        return hasFlag(mask) ? getBitValue(mask) : -1;
    }

    /** The value bit whether the mask bit is set or not. */
    protected final byte getBitValue(int mask)
    {
        return (byte) ((bits & mask) != 0 ? 1 : 0);
    }

    /** Sets the value bit alone. */
    protected final void setBitField(int mask, byte value)
    {
        bits = value == 1 ? (bits | mask) : (bits & ~mask);
    }

    /** Takes each property that obj has and this lacks. */
    public void merge(TextPropertiesBase obj)
    {
        copy(obj, obj.flags & ~flags);
    }

    /** Fills only the gaps: takes each property that obj has and this lacks (as CharacterFormatBase.copyFrom does;
     *  TextMasterStyleLevel.copyFrom inherits a level's paragraph and character formats through the two). */
    public void copyFrom(TextPropertiesBase obj)
    {
        copy(obj, obj.flags & ~flags);
    }

    private void copy(TextPropertiesBase o, int mask)
    {
        flags |= mask;
        bits = (bits & ~mask) | (o.bits & mask);
        if ((mask & 0xE0000) != 0) wrapFlags = o.wrapFlags;
        if ((mask & 0x80) != 0) bulletFont = o.bulletFont;
        if ((mask & 0x10) != 0) bulletColorIndex = o.bulletColorIndex;
        if ((mask & 0x40) != 0) bulletRelSize = o.bulletRelSize;
        if ((mask & 0x20) != 0) bulletColor = o.bulletColor == null ? null : o.bulletColor.copy();
        if ((mask & 0x800) != 0) leftMargin = o.leftMargin;
        if ((mask & 0x1000) != 0) defaultTabSize = o.defaultTabSize;
        if ((mask & 0x2000) != 0) tabStopCount = o.tabStopCount;
        if ((mask & 0x4000) != 0) textAlign = o.textAlign;
        if ((mask & 0x100) != 0) bulletFontSize = o.bulletFontSize;
        if ((mask & 0x400) != 0) bulletType = o.bulletType;
        if ((mask & 0x8000) != 0) bulletStyle = o.bulletStyle;
        if ((mask & 0x100000) != 0) bullet = o.bullet == null ? null : o.bullet.copy();
        if ((mask & 0x10000) != 0) lineSpacing = o.lineSpacing;
        if ((mask & 0x200000) != 0) hangingIndent = o.hangingIndent;
        if ((mask & 0x800000) != 0) flagsValue = o.flagsValue;
        if ((mask & 0x2000000) != 0) boolFlag = o.boolFlag;
        if ((mask & 0x1000000) != 0) tabStops = o.tabStops == null ? null : o.tabStops.copy();
    }

    private boolean isExtension()
    {
        return this instanceof TextCF;
    }

    public void readFrom(BinaryReader reader)
    {
        flags = reader.readInt32();
        if (isExtension())
        {
            if (hasFlag(0x800000)) flagsValue = reader.readInt16();
            if (hasFlag(0x2000000)) boolFlag = reader.readInt16() != 0;
            if (hasFlag(0x1000000)) tabStops = new TabStops(reader);
            return;
        }
        if ((flags & 0xF) != 0) bits = reader.readInt16() & 0xF;
        if (hasFlag(0x80)) bulletFont = reader.readInt16();
        if (hasFlag(0x10)) bulletColorIndex = reader.readInt16();
        if (hasFlag(0x40)) bulletRelSize = reader.readInt16();
        if (hasFlag(0x20)) bulletColor = new ColorIndexStruct(reader.readUInt32());
        if (hasFlag(0x800)) leftMargin = reader.readInt16();
        if (hasFlag(0x1000)) defaultTabSize = reader.readInt16();
        if (hasFlag(0x2000)) tabStopCount = reader.readInt16();
        if (hasFlag(0x4000)) textAlign = reader.readInt16();
        if (hasFlag(0x100)) bulletFontSize = reader.readInt16();
        if (hasFlag(0x400)) bulletType = reader.readInt16();
        if (hasFlag(0x8000)) bulletStyle = reader.readInt16();
        if (hasFlag(0x100000)) bullet = new Bullet(reader);
        if (hasFlag(0x10000)) lineSpacing = reader.readInt16();
        if ((flags & 0xE0000) != 0) wrapFlags = reader.readInt16();
        if (hasFlag(0x200000)) hangingIndent = reader.readInt16();
    }

    /** The byte count that writeTo writes. */
    public int getSize()
    {
        int size = 4;
        if (isExtension())
        {
            return size + (hasFlag(0x800000) ? 2 : 0) + (hasFlag(0x2000000) ? 2 : 0) + (hasFlag(0x1000000) ? 4 : 0);
        }
        if ((flags & 0xF) != 0) size += 2;
        int[] shorts = {0x80, 0x10, 0x40, 0x800, 0x1000, 0x2000, 0x4000, 0x100, 0x400, 0x8000, 0x10000, 0x200000};
        for (int mask : shorts)
        {
            if (hasFlag(mask)) size += 2;
        }
        if (hasFlag(0x20)) size += 4;
        if (hasFlag(0x100000)) size += bullet.getSize();
        if ((flags & 0xE0000) != 0) size += 2;
        return size;
    }

    public void writeTo(BinaryWriter writer)
    {
        writer.writeInt32(flags);
        if (isExtension())
        {
            if (hasFlag(0x800000)) writer.writeInt16(flagsValue);
            if (hasFlag(0x2000000)) writer.writeInt16(boolFlag ? 1 : 0);
            if (hasFlag(0x1000000)) tabStops.writeTo(writer);
            return;
        }
        if ((flags & 0xF) != 0) writer.writeInt16(bits & 0xF);
        if (hasFlag(0x80)) writer.writeInt16(bulletFont);
        if (hasFlag(0x10)) writer.writeInt16(bulletColorIndex);
        if (hasFlag(0x40)) writer.writeInt16(bulletRelSize);
        if (hasFlag(0x20)) writer.writeUInt32(bulletColor.getPacked());
        if (hasFlag(0x800)) writer.writeInt16(leftMargin);
        if (hasFlag(0x1000)) writer.writeInt16(defaultTabSize);
        if (hasFlag(0x2000)) writer.writeInt16(tabStopCount);
        if (hasFlag(0x4000)) writer.writeInt16(textAlign);
        if (hasFlag(0x100)) writer.writeInt16(bulletFontSize);
        if (hasFlag(0x400)) writer.writeInt16(bulletType);
        if (hasFlag(0x8000)) writer.writeInt16(bulletStyle);
        if (hasFlag(0x100000)) bullet.writeTo(writer);
        if (hasFlag(0x10000)) writer.writeInt16(lineSpacing);
        if ((flags & 0xE0000) != 0) writer.writeInt16(wrapFlags);
        if (hasFlag(0x200000)) writer.writeInt16(hangingIndent);
    }

    /** Whether both encode to the same bytes. */
    public final boolean isSameAs(TextPropertiesBase other)
    {
        return java.util.Arrays.equals(encode(this), encode(other));
    }

    private static byte[] encode(TextPropertiesBase props)
    {
        com.aspose.slides.internal.fileio.MemoryStream stream = new com.aspose.slides.internal.fileio.MemoryStream();
        props.writeTo(new BinaryWriter(stream));
        return stream.toArray();
    }

    /** Sets the whole mask of present properties. */
    public final void setFlags(long value)
    {
        flags = (int) value;
    }

    @Override
    public String toString()
    {
        return "  masks: 0x" + Integer.toHexString(flags) + "\r\n";
    }
}
