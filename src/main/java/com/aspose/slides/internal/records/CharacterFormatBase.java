/*
 * Holds one character format as a presence mask plus the values it governs. mask records which
 * properties are specified, fontStyle packs the on/off style bits and a 4-bit run type, and
 * separate fields hold font references, size, color, position and run id. read, write and
 * getDataSize walk the same fields in the same order, gated by the same mask bits, so they must
 * change together to keep the binary layout aligned. copyFrom fills in only what this format
 * lacks, merge removes what it shares with another, and equalsFormat and isSameAs compare
 * specified data.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.ms.System.EnumFormatter;
import com.aspose.slides.ms.System.StringHelper;

public class CharacterFormatBase
{
    protected ColorIndexStruct color;
    /**
     * Presence bits: the low 16 for fontStyle, 0x10000 fontRef, 0x20000 fontSize, 0x40000 color,
     * 0x80000 position, 0x100000 runId, and 0x200000 to 0x800000 for the other three font
     * references. A field counts only while its bit is set.
     */
    protected int mask = 0;
    protected int fontStyle = 0;
    /**
     * Font references start at 65535, the same value StyleRecord2.reset stores into ansiFontRef.
     */
    protected int fontRef = 65535;
    protected int oldEaFontRef = 65535;
    protected int ansiFontRef = 65535;
    protected int symbolFontRef = 65535;
    protected short fontSize = 0;
    protected short position = 0;
    protected byte runId = 0;
    /**
     * Style bits that copyFrom and merge visit one at a time; copyFrom handles the run type bits
     * 0x3c00 apart from this list.
     */
    protected int[] bitMasks = new int[]{0x1, 0x2, 0x4, 0x10, 0x20, 0x80, 0x200};

    // Keeps only the font style bits; a mask without any of them is invalid.
    private int checkMask(int mask)
    {
        // 0x7eb7 covers bits 0, 1, 2, 4, 5, 7 and 9 to 14. A mask like 0x10000 reduces to 0 and
        // throws, so getBit and setBit accept only style bits.
        int tempVar = mask & 0x7eb7;
        mask = tempVar;

        if (tempVar == 0)
        {
            throw new InvalidOperationException();
        }

        return mask;
    }

    /**
     * Tri-state write: -1 removes the presence bit, 0 marks the bit present and off, and any other
     * value marks it present and on. Example: setBit(2, 0) sets mask bit 2 and clears fontStyle
     * bit 2.
     */
    protected final void setBit(int mask, byte value)
    {
        int checkedMask = checkMask(mask);

        if (value == ((byte) -1))
        {
            // OR then XOR clears exactly the checked bits, whether or not they were set: mask 0x3
            // with 0x2 gives 0x1.
            this.mask = (this.mask | checkedMask) ^ checkedMask;
        }

        else
        {
            this.mask |= checkedMask;
            // Setting first and then toggling for value 0 leaves the bit cleared whatever it held
            // before.
            fontStyle |= mask;

            if (value == 0)
            {
                fontStyle ^= mask;
            }
        }
    }

    /**
     * Returns -1 when the property is unspecified, otherwise 1 or 0 from fontStyle. This is the
     * encoding setBit accepts, so copyFrom can pass the result straight back.
     */
    protected final byte getBit(int mask)
    {
        if (hasFlag(checkMask(mask)) == false)
        {
            return ((byte) -1);
        }

        return ((byte)((((mask & fontStyle) != 0) ? 1 : 0)));
    }

    /**
     * Same OR-then-XOR pattern as setBit but with no check, so it can toggle any presence bit,
     * including groups such as 0x3c00.
     */
    protected final void setFlag(int mask, boolean set)
    {
        this.mask |= mask;

        if (set == false)
        {
            this.mask ^= mask;
        }
    }

    /**
     * Masks must match exactly, so a property specified on one side only makes the formats
     * unequal. Each specified field is then compared, with font references on their low 16 bits
     * and runId on its low 8.
     */
    final boolean equalsFormat(CharacterFormatBase other)
    {
        if (mask != other.mask)
        {
            return false;
        }

        if (mask == 0)
        {
            return true;
        }

        // 65535 tests for any of the low 16 presence bits, and then the whole fontStyle word is
        // compared, run type included.
        if (hasFlag(65535) &&  (fontStyle != other.fontStyle))
        {
            return false;
        }

        if (hasFlag(65536) &&  ((fontRef &  65535) != (other.fontRef &  65535)))
        {
            return false;
        }

        if (hasFlag(0x200000) &&  ((oldEaFontRef &  65535) != (other.oldEaFontRef &  65535)))
        {
            return false;
        }

        if (hasFlag(0x400000) &&  ((ansiFontRef &  65535) != (other.ansiFontRef &  65535)))
        {
            return false;
        }

        if (hasFlag(0x800000) &&  ((symbolFontRef &  65535) != (65535 & other.symbolFontRef)))
        {
            return false;
        }

        if (hasFlag(0x20000) &&  fontSize != other.fontSize)
        {
            return false;
        }

        // Color is compared by its packed value read as an unsigned 32-bit number.
        if (hasFlag(0x40000) &&  ((color.getPacked() & 0xffffffffL) != (0xffffffffL & other.color.getPacked())))
        {
            return false;
        }

        if (hasFlag(0x80000) &&  position != other.position)
        {
            return false;
        }

        if (hasFlag(0x100000) &&  ((runId &  0xff) != (other.runId &  0xff)))
        {
            return false;
        }

        return true;
    }

    /**
     * Fills in properties this format lacks from other and keeps those it already has; a null
     * other is ignored.
     */
    public final void copyFrom(CharacterFormatBase other)
    {
        if (other == null)
        {
            return;
        }

        // Takes bits set in other but not here: this 0x1 and other 0x10003 give 0x10002, so only
        // italic and fontRef are taken.
        int changed = (other.mask ^ (mask & other.mask));

        // 0xef7eb7 leaves out runId's 0x100000, which is why runId is handled after this block.
        if ((changed &  0xef7eb7) != 0)
        {
            if ((changed &  0xffff) != 0)
            {
                for (int mask : bitMasks)
                {
                    // Only style bits unspecified here are taken; if other also reports -1, setBit
                    // with -1 leaves the bit unspecified.
                    if (getBit(mask) == ((byte) -1))
                    {
                        setBit(mask, other.getBit(mask));
                    }
                }

                // Copies other's run type bits into fontStyle only where the run type is missing
                // here, keeping the rest of fontStyle.
                fontStyle = (fontStyle & ~(changed & 0x3c00)) | (other.fontStyle & changed & 0x3c00);
            }

            if ((changed &  0x10000) != 0)
            {
                fontRef = other.fontRef;
            }

            if ((changed &  0x200000) != 0)
            {
                oldEaFontRef = other.oldEaFontRef;
            }

            if ((changed &  0x400000) != 0)
            {
                ansiFontRef = other.ansiFontRef;
            }

            if ((changed &  0x800000) != 0)
            {
                symbolFontRef = other.symbolFontRef;
            }

            if ((changed &  0x20000) != 0)
            {
                fontSize = other.fontSize;
            }

            if ((changed &  0x40000) != 0)
            {
                color = other.color.copy();
            }

            if ((changed &  0x80000) != 0)
            {
                position = other.position;
            }
        }

        if ((changed &  0x100000) != 0)
        {
            runId = other.runId;
        }

        // Merging the masks last marks every property other had as present here too.
        mask |= other.mask;
    }

    /**
     * Reads the 32-bit mask, then only the fields it marks, in the order fontStyle, fontRef,
     * oldEaFontRef, ansiFontRef, symbolFontRef, fontSize, color, position, runId. This is not the
     * order of their bit values: fontSize 0x20000 comes after symbolFontRef 0x800000.
     */
    public final void read(BinaryReader reader)
    {
        mask = (int) reader.readUInt32();

        if (hasFlag(0xefffff))
        {
            if (hasFlag(0xffff))
            {
                // One 16-bit word holds every style bit, so any low presence bit causes it to be
                // read.
                fontStyle = reader.readUInt16() &  0xffff;
            }

            if (hasFlag(0x10000))
            {
                fontRef = reader.readUInt16();
            }

            if (hasFlag(0x200000))
            {
                oldEaFontRef = reader.readUInt16();
            }

            if (hasFlag(0x400000))
            {
                ansiFontRef = reader.readUInt16();
            }

            if (hasFlag(0x800000))
            {
                symbolFontRef = reader.readUInt16();
            }

            if (hasFlag(0x20000))
            {
                fontSize = reader.readInt16();
            }

            if (hasFlag(0x40000))
            {
                color = new ColorIndexStruct(reader.readUInt32());
            }

            if (hasFlag(0x80000))
            {
                position = reader.readInt16();
            }
        }

        if (hasFlag(0x100000))
        {
            // The run id takes a 32-bit field, of which only the low four bits are kept.
            runId = (byte)(reader.readUInt32() &  0xf);
        }
    }

    /** Whether both encode to the same bytes. */
    public final boolean isSameAs(CharacterFormatBase other)
    {
        // Values whose presence bit is clear are not written, so they cannot make the result
        // false.
        return java.util.Arrays.equals(encode(this), encode(other));
    }

    private static byte[] encode(CharacterFormatBase format)
    {
        com.aspose.slides.internal.fileio.MemoryStream stream = new com.aspose.slides.internal.fileio.MemoryStream();
        format.write(new BinaryWriter(stream));
        return stream.toArray();
    }

    /**
     * Mirrors read field for field. getDataSize must count the same fields, since
     * StyleRecord2.getSize returns it.
     */
    public final void write(BinaryWriter writer)
    {
        writer.writeUInt32(mask &  0xffffffffL);

        if (hasFlag(0xefffff))
        {
            if (hasFlag(0xffff))
            {
                writer.writeUInt16(fontStyle &  0xffff);
            }

            if (hasFlag(0x10000))
            {
                writer.writeUInt16(fontRef);
            }

            if (hasFlag(0x200000))
            {
                writer.writeUInt16(oldEaFontRef);
            }

            if (hasFlag(0x400000))
            {
                writer.writeUInt16(ansiFontRef);
            }

            if (hasFlag(0x800000))
            {
                writer.writeUInt16(symbolFontRef);
            }

            if (hasFlag(0x20000))
            {
                writer.writeInt16(fontSize);
            }

            if (hasFlag(0x40000))
            {
                writer.writeUInt32(color.getPacked());
            }

            if (hasFlag(0x80000))
            {
                writer.writeInt16(position);
            }
        }

        if (hasFlag(0x100000))
        {
            writer.writeUInt32(runId & 0xffL);
        }
    }

    /**
     * Copies every field except runId from another CharacterFormat. The color reference and the
     * bitMasks array end up shared with the source. A null argument throws ArgumentNullException.
     */
    public final void assignFrom(CharacterFormat textCfException)
    {
        if (textCfException == null)
        {
            throw new ArgumentNullException("textCfException");
        }

        ansiFontRef = textCfException.ansiFontRef;
        bitMasks = textCfException.bitMasks;
        color = textCfException.color;
        fontRef = textCfException.fontRef;
        fontSize = textCfException.fontSize;
        fontStyle = textCfException.fontStyle;
        mask = textCfException.mask;
        oldEaFontRef = textCfException.oldEaFontRef;
        position = textCfException.position;
        symbolFontRef = textCfException.symbolFontRef;
    }

    /**
     * Removes from this format each property that format specifies with the same value, so what
     * remains is what differs. A null format is ignored, and runId is never touched.
     */
    public void merge(CharacterFormatBase format)
    {
        if (format == null)
        {
            return;
        }

        // Only properties specified on both sides can be redundant.
        int common = format.mask & mask;

        if ((common &  0xef7eb7) != 0)
        {
                    if ((common &  0x7eb7) != 0)
                    {
                        // If the style words differ, each listed style bit whose value matches is
                        // dropped: bold 1 and italic 0 here against bold 1 and italic 1 there
                        // drops only bold. If they are equal, every style presence bit in 0x7eb7
                        // is dropped at once, run type included.
                        if (fontStyle != format.fontStyle)
                        {
                            for (int i = 0; i < bitMasks.length; i++)
                            {
                                byte cbit = getBit(bitMasks[i]);
                                byte fbit = format.getBit(bitMasks[i]);

                                if (cbit != ((byte) -1) && (cbit == fbit))
                                {
                                    setBit(bitMasks[i], (byte) -1);
                                }
                            }
                        }
                        else
                        {
                            setFlag(0x7eb7, false);
                        }
                    }

                    if ((common &  0x10000) != 0)
                    {
                        if (fontRef == format.fontRef)
                        {
                            setFlag(0x10000, false);
                        }
                    }

                    if ((common &  0x200000) != 0)
                    {
                        if (oldEaFontRef == format.oldEaFontRef)
                        {
                            setFlag(0x200000, false);
                        }
                    }

                    if ((common &  0x400000) != 0)
                    {
                        if (ansiFontRef == format.ansiFontRef)
                        {
                            setFlag(0x400000, false);
                        }
                    }

                    if ((common &  0x800000) != 0)
                    {
                        if (symbolFontRef == format.symbolFontRef)
                        {
                            setFlag(0x800000, false);
                        }
                    }

                    if ((common &  0x20000) != 0)
                    {
                        if (fontSize == format.fontSize)
                        {
                            setFlag(0x20000, false);
                        }

                    }

                    if ((common &  0x40000) != 0)
                    {
                        if (color.getPacked() == format.color.getPacked())
                        {
                            setFlag(0x40000, false);
                        }

                    }

                    if ((common &  0x80000) != 0)
                    {
                        if (position == format.position)
                        {
                            setFlag(0x80000, false);
                        }

                    }
        }
    }

    /**
     * True when any bit of flag is present, not only when all are; group masks such as 0xffff rely
     * on this.
     */
    protected final boolean hasFlag(int flag)
    {
        return (flag &  mask) != 0;
    }

    /**
     * Counts the bytes write would produce: 4 for the mask, 2 for each 16-bit field, and 4 each
     * for color and runId. Example: mask 0x30001 (bold, fontRef, fontSize) gives 4 + 2 + 2 + 2 =
     * 10.
     */
    public final int getDataSize()
    {
        int size = 4;

        if (hasFlag(0xefffff))
        {
            if (hasFlag(0xffff))
            {
                size += 2;
            }

            if (hasFlag(0x10000))
            {
                size += 2;
            }

            if (hasFlag(0x200000))
            {
                size += 2;
            }

            if (hasFlag(0x400000))
            {
                size += 2;
            }

            if (hasFlag(0x800000))
            {
                size += 2;
            }

            if (hasFlag(0x20000))
            {
                size += 2;
            }

            if (hasFlag(0x40000))
            {
                size += 4;
            }

            if (hasFlag(0x80000))
            {
                size += 2;
            }
        }

        if (hasFlag(0x100000))
        {
            size += 4;
        }

        return size;
    }

    /**
     * An empty mask means nothing is specified, whatever the value fields hold.
     */
    public final boolean isEmpty()
    {
        return mask == 0;
    }

    /**
     * Lists only the specified properties; the run type is shown shifted down from bits 10 to 13.
     */
    @Override
    public String toString()
    {
        CharBuilder builder = new CharBuilder();
        builder.appendLine(StringHelper.format("  CFMask: 0x{0:X}, {1}", 0xffffffffL & mask, EnumFormatter.format(FontStyleConstants.class, mask)));

        if (hasFlag(0xef7eb7))
        {
            if (hasFlag(0x7eb7))
            {
                builder.appendLine(StringHelper.format("  FontStyleMask   : 0x{0:X}, {1}", 0xffffffffL & fontStyle, EnumFormatter.format(FontStyleFlags.class, fontStyle)));

                if (hasFlag(1))
                {
                    byte tempVar = getBit(1);
                    builder.appendLine(StringHelper.format("  Bold     : {0}", (tempVar == ((byte) 1))));
                }

                if (hasFlag(2))
                {
                    builder.appendLine(StringHelper.format("  Italic   : {0}", getBit(2) == ((byte) 1)));
                }

                if (hasFlag(4))
                {
                    builder.appendLine(StringHelper.format("  Underline: {0}", getBit(4) == ((byte) 1)));
                }

                if (hasFlag(0x10))
                {
                    builder.appendLine(StringHelper.format("  Shadow   : {0}", getBit(0x10) == ((byte) 1)));
                }

                if (hasFlag(0x20))
                {
                    builder.appendLine(StringHelper.format("  Fehint   : {0}", getBit(0x20) == ((byte) 1)));
                }

                if (hasFlag(0x80))
                {
                    builder.appendLine(StringHelper.format("  Kumi     : {0}", getBit(0x80) == ((byte) 1)));
                }

                if (hasFlag(0x200))
                {
                    builder.appendLine(StringHelper.format("  Emboss   : {0}", getBit(0x200) == ((byte) 1)));
                }

                if (hasFlag(0x3c00))
                {
                    builder.appendLine(StringHelper.format("  PP9RT    : 0x{0:X}", (0xffffffffL & (0x3c00 & fontStyle)) >> 10));
                }
            }

            if (hasFlag(0x10000))
            {
                builder.appendLine(StringHelper.format("  FontRef: {0}", fontRef));
            }

            if (hasFlag(0x200000))
            {
                builder.appendLine(StringHelper.format("  OldEaFontRef: {0}", oldEaFontRef));
            }

            if (hasFlag(0x400000))
            {
                builder.appendLine(StringHelper.format("  AnsiFontRef: {0}", ansiFontRef));
            }

            if (hasFlag(0x800000))
            {
                builder.appendLine(StringHelper.format("  SymbolFontRef: {0}", symbolFontRef));
            }

            if (hasFlag(0x20000))
            {
                builder.appendLine(StringHelper.format("  FontSize: {0}", fontSize));
            }

            if (hasFlag(0x40000))
            {
                builder.appendLine(StringHelper.format("  Color: {0}", color));
            }

            if (hasFlag(0x80000))
            {
                // Position and run id use appendString, so they end without a line break.
                builder.appendString(StringHelper.format("  Position: {0}", position));
            }
        }

        if (hasFlag(0x100000))
        {
            builder.appendString(StringHelper.format("  PP10RunID: {0}", runId));
        }

        return builder.toString();
    }
}
