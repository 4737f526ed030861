/*
 * Typed view over the character format kept in CharacterFormatBase. Each style getter and setter
 * maps to one style bit through getBit and setBit, using tri-state bytes: 1 on, 0 off, -1
 * unspecified. Each nullable setter stores a value and toggles its presence bit in mask, and the
 * matching getter returns an empty Nullable, or null for color, while that bit is clear. merge
 * adds a rule for bold and italic, and copy and cloneT build a separate instance by running
 * copyFrom into a fresh, empty format.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.IGenericCloneable;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Nullable;

public class CharacterFormat extends CharacterFormatBase implements IGenericCloneable
{
    public final byte getEmboss()
    {
        return getBit(0x200);
    }

    public final byte getBold()
    {
        return getBit(1);
    }

    public final byte getUnderline()
    {
        return getBit(4);
    }

    public final byte getItalic()
    {
        return getBit(2);
    }

    public final byte getShadow()
    {
        return getBit(0x10);
    }

    public final byte getFehint()
    {
        return getBit(0x20);
    }

    public final byte getKumi()
    {
        return getBit(0x80);
    }

    public final void setEmboss(byte value)
    {
        setBit(0x200, value);
    }

    public final void setBold(byte value)
    {
        setBit(1, value);
    }

    public final void setUnderline(byte value)
    {
        setBit(4, value);
    }

    public final void setItalic(byte value)
    {
        setBit(2, value);
    }

    public final void setShadow(byte value)
    {
        setBit(0x10, value);
    }

    public final void setFehint(byte value)
    {
        setBit(0x20, value);
    }

    public final void setKumi(byte value)
    {
        setBit(0x80, value);
    }

    /**
     * The nullable setters share this pattern: an empty value only clears the presence bit and
     * leaves the stored field as it was, so the getter reports the property as missing and write
     * skips it.
     */
    public final void setPosition(Nullable<Short> value)
    {
        if (value.hasValue())
        {
            position = value.getValue().shortValue();
        }
        setFlag(0x80000, value.hasValue());
    }

    /**
     * Unlike the nullable setters, the reference is stored even when null; presence follows
     * non-null.
     */
    public final void setColor(ColorIndexStruct value)
    {
        color = value;
        setFlag(0x40000, value != null);
    }

    public final void setOldEaFontRef(Nullable<Integer> value)
    {
        if (value.hasValue())
        {
            oldEaFontRef = value.getValue().intValue();
        }
        setFlag(0x200000, value.hasValue());
    }

    public final void setFontRef(Nullable<Integer> value)
    {
        if (value.hasValue())
        {
            fontRef = value.getValue().intValue();
        }
        setFlag(0x10000, value.hasValue());
    }

    public final void setAnsiFontRef(Nullable<Integer> value)
    {
        if (value.hasValue())
        {
            ansiFontRef = value.getValue().intValue();
        }
        setFlag(0x400000, value.hasValue());
    }

    public final void setSymbolFontRef(Nullable<Integer> value)
    {
        if (value.hasValue())
        {
            symbolFontRef = value.getValue().intValue();
        }
        setFlag(0x800000, value.hasValue());
    }

    public final void setFontSize(Nullable<Short> value)
    {
        if (value.hasValue())
        {
            fontSize = value.getValue().shortValue();
        }
        setFlag(0x20000, value.hasValue());
    }

    /**
     * The base merge drops fields that are equal on both sides. Here an explicit "off" for bold or
     * italic is also dropped when format does not turn it on. Example: bold 0 here with bold -1 in
     * format clears bold's presence, while bold 1 in format keeps it.
     */
    @Override
    public void merge(CharacterFormatBase format)
    {
        super.merge(format);

        if (TypeUtil.isInstance(format, CharacterFormat.class))
        {
            CharacterFormat characterFormat = (CharacterFormat) format;

            if ((getBold() == 0) && (characterFormat.getBold() != 1))
            {
                setBold((byte) -1);
            }

            if ((getItalic() == 0) && (characterFormat.getItalic() != 1))
            {
                setItalic((byte) -1);
            }
        }
    }

    // The run type occupies bits 10..13 of the font style.
    public final void setPp9RunType(Nullable<Byte> value)
    {
        // Clears the four run type bits, then puts the low four bits of value there: 5 gives
        // 0x1400, and 0x13 keeps only 3, giving 0xC00. Presence is set for all of 0x3c00 together.
        if (value.hasValue())
        {
            fontStyle = fontStyle & ~0x3c00 | (int)(((0xffffffffL & value.getValue()) & 0xf) << 10);
        }
        setFlag(0x3c00, value.hasValue());
    }

    /**
     * Sets or clears the presence bits 0xc148 as a group; hasDefaults is true when any one of them
     * is present.
     */
    public final void setDefaultFlags(boolean value)
    {
        setFlag(0xc148, value);
    }

    public final Nullable<Short> getPosition()
    {
        if (hasFlag(0x80000))
        {
            return new Nullable<Short>((short) position);
        }
        return new Nullable<Short>();
    }

    /**
     * Any of the four run type presence bits makes the value reported; 0x1400 in fontStyle reads
     * back as 5.
     */
    public final Nullable<Byte> getPp9RunType()
    {
        if (hasFlag(0x3c00))
        {
            return new Nullable<Byte>((byte)(((0xffffffffL & fontStyle) & 0x3c00) >> 10));
        }
        return new Nullable<Byte>();
    }

    public final boolean hasDefaults()
    {
        return hasFlag(0xc148);
    }

    public final Nullable<Integer> getFontRef()
    {
        if (hasFlag(0x10000))
        {
            return new Nullable<Integer>((int) fontRef);
        }
        return new Nullable<Integer>();
    }

    /**
     * The new format starts with an empty mask, so copyFrom takes every property the source has,
     * and the color is duplicated through ColorIndexStruct.copy.
     */
    public final CharacterFormat copy()
    {
        CharacterFormat result = new CharacterFormat();
        result.copyFrom(this);
        return result;
    }

    @Override
    public Object cloneT()
    {
        return copy();
    }

    public final Nullable<Integer> getOldEaFontRef()
    {
        if (hasFlag(0x200000))
            return new Nullable<Integer>((int) oldEaFontRef);
        return new Nullable<Integer>();
    }

    public final Nullable<Integer> getAnsiFontRef()
    {
        if (hasFlag(0x400000))
            return new Nullable<Integer>((int) ansiFontRef);
        return new Nullable<Integer>();
    }

    public final Nullable<Integer> getSymbolFontRef()
    {
        if (hasFlag(0x800000))
            return new Nullable<Integer>((int) symbolFontRef);
        return new Nullable<Integer>();
    }

    public final Nullable<Short> getFontSize()
    {
        if (hasFlag(0x20000))
            return new Nullable<Short>((short) fontSize);
        return new Nullable<Short>();
    }

    /**
     * Puts a header line in front of the base dump.
     */
    @Override
    public String toString()
    {
        CharBuilder builder = new CharBuilder();
        builder.appendLine("TextCFException");
        builder.appendString(super.toString());
        return builder.toString();
    }

    public final ColorIndexStruct getColor() 
    {
        if (hasFlag(0x40000))
        {
            return color;
        }
        return null;
    }
}
