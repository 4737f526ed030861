/*
 * Holds a text ruler's optional fields behind a 32-bit presence mask: bullet size, bullet style,
 * an extra-props block, and an indent and a margin for each of five levels. readFrom, writeTo and
 * getRecordSize all walk the same fixed order: the mask, size, style and extra props, then indent
 * and margin in turn for levels 0 through 4. Each field counts only when its bit is set. Getters
 * return an empty Nullable or null for absent fields, and setters set or clear the bit, so the
 * mask alone decides what is serialized. getRecordSize must stay in step with writeTo so the
 * record length matches the bytes written.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.IGenericCloneable;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.IndexOutOfRangeException;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.ms.System.Nullable;
import com.aspose.slides.ms.System.StringExtensions;

public class TextRuler implements IGenericCloneable, Cloneable
{
    /**
     * Bit 0x1 is bullet style, 0x2 bullet size and 0x4 extra props; 0x8 to 0x80 are the indents
     * and 0x100 to 0x1000 the margins of levels 0 to 4. The value is kept within 32 bits.
     */
    private long presentFlags = 0;
    /**
     * This field has no getter or setter here and is carried only through readFrom and writeTo.
     */
    private short bulletSize = 0;
    private short bulletStyle = 0;
    private RulerExtraProps extraProps = null;
    /**
     * Both arrays are indexed by level 0 to 4; an entry whose bit is clear may still hold an old
     * value.
     */
    private short[] indents = new short[5];
    private short[] margins = new short[5];

    private int levelMaskHigh(int levelIndex)
    {
        // Margin bit for a level: 0x80 shifted left by level + 1, so level 0 gives 0x100 and level
        // 4 gives 0x1000; out-of-range levels give 0.
        return (levelIndex >= 0 && levelIndex <= 4) ? 0x00000080 << (levelIndex + 1) : 0;
    }

    private int levelMaskLow(int levelIndex)
    {
        // Indent bit for a level: 0x4 shifted left by level + 1, so level 0 gives 0x8 and level 4
        // gives 0x80; out-of-range levels give 0, which hasFlag treats as absent.
        return (levelIndex >= 0 && levelIndex <= 4) ? 0x00000004 << (levelIndex + 1) : 0;
    }

    public final TextRulerLevel getLevel(int levelIndex)
    {
        if (levelIndex < 0 || levelIndex > 4)
        {
            // The range is checked first, so a level of 5 or -1 throws instead of returning an
            // empty level.
            throw new IndexOutOfRangeException(StringExtensions.format("LevelIndex of textRuler level is out-of-range!!! [{0}]", levelIndex));
        }
        TextRulerLevel textRulerLevel = new TextRulerLevel();
        textRulerLevel.setIndent(getIndentValue(levelIndex).copy());
        textRulerLevel.setMargin(getMarginValue(levelIndex).copy());

        return textRulerLevel;
    }

    public final Nullable<Short> getLevel0Indent()
    {
        return getIndentValue(0);
    }

    public final Nullable<Short> getLevel1Indent()
    {
        return getIndentValue(1);
    }

    public final Nullable<Short> getLevel1Margin()
    {
        return getMarginValue(1);
    }

    private Nullable<Short> getIndentValue(int levelIndex)
    {
        // For example, level 2 uses mask 0x20, and indents[2] is returned only when that bit is
        // set.
        return hasFlag(levelMaskLow(levelIndex)) ? new Nullable<Short>(indents[levelIndex]) : new Nullable<Short>();
    }

    private Nullable<Short> getMarginValue(int levelIndex)
    {
        return hasFlag(levelMaskHigh(levelIndex)) ? new Nullable<Short>(margins[levelIndex]) : new Nullable<Short>();
    }

    private boolean hasFlag(int flag)
    {
        // A flag of 0 always yields false, which is how out-of-range masks read as absent.
        return (presentFlags & (flag & 0xFFFFFFFFL) & 0x0FFFFFFFF) != 0;
    }

    public final Nullable<Short> getBulletStyle()
    {
        // Bullet style is present only when bit 0x1 is set.
        return hasFlag(0x00000001) ? new Nullable<Short>(bulletStyle) : new Nullable<Short>();
    }

    public final Nullable<Short> getLevel0Margin()
    {
        return getMarginValue(0);
    }

    public final RulerExtraProps getExtraProps()
    {
        // Returns null whenever bit 0x4 is clear, even if the field still holds an object.
        return hasFlag(0x00000004) ? extraProps : null;
    }

    private void setMarginValue(int levelIndex, Nullable<Short> value)
    {
        // A mask of 0 means the level is outside 0 to 4, and the method throws before any array
        // write.
        int mask = levelMaskHigh(levelIndex);
        if (mask == 0)
        {
            throw new ArgumentNullException();
        }
        if (value.hasValue())
        {
            // An empty value keeps the old array entry but clears the bit, so the entry is no
            // longer read, written or counted.
            margins[levelIndex] = value.getValue();
        }

        setFlag(mask, value.hasValue());
    }

    public final void setLevel(int levelIndex, TextRulerLevel value)
    {
        if (levelIndex < 0 || levelIndex > 4)
        {
            throw new IndexOutOfRangeException(StringExtensions.format("LevelIndex of textRuler level is out-of-range!!! [{0}]", levelIndex));
        }
        // The value must not be null; its indent and margin each set or clear their own bit
        // independently.
        setIndentValue(levelIndex, value.getIndent().copy());
        setMarginValue(levelIndex, value.getMargin().copy());
    }

    private void setIndentValue(int levelIndex, Nullable<Short> value)
    {
        int mask = levelMaskLow(levelIndex);
        if (mask == 0)
        {
            throw new ArgumentNullException();
        }
        if (value.hasValue())
        {
            indents[levelIndex] = value.getValue();
        }

        setFlag(mask, value.hasValue());
    }

    private void setFlag(int flag, boolean newValue)
    {
        // The bit is cleared first by ANDing with its 32-bit complement and set again only if
        // requested; for example, flag 0x8 on 0x10C gives 0x104 and then 0x10C.
        presentFlags = ((presentFlags) & (flag ^ 0xFFFFFFFFL) & 0xFFFFFFFFL);
        if (newValue)
        {
            presentFlags = ((presentFlags) | flag) & 0xFFFFFFFFL;
        }
    }

    final void readFrom(BinaryReader reader)
    {
        // The mask must be read first, because every later read depends on it.
        presentFlags = reader.readUInt32();
        if (hasFlag(0x00000002))
        {
            // Size is read before style even though style has the lower bit, because this order is
            // the stream order, not bit order.
            bulletSize = reader.readInt16();
        }

        if (hasFlag(0x00000001))
        {
            bulletStyle = reader.readInt16();
        }

        if (hasFlag(0x00000004))
        {
            // The extra-props block comes between the bullet fields and the levels, and it
            // consumes as many bytes as its constructor reads.
            extraProps = new RulerExtraProps(reader);
        }

        // Levels follow as indent and then margin for each level in turn. Fields whose bit is
        // clear are left untouched, so a reused instance keeps old values that stay hidden behind
        // clear bits.
        if (hasFlag(0x00000008))
        {
            indents[0] = reader.readInt16();
        }

        if (hasFlag(0x00000100))
        {
            margins[0] = reader.readInt16();
        }

        if (hasFlag(0x00000010))
        {
            indents[1] = reader.readInt16();
        }

        if (hasFlag(0x00000200))
        {
            margins[1] = reader.readInt16();
        }

        if (hasFlag(0x00000020))
        {
            indents[2] = reader.readInt16();
        }

        if (hasFlag(0x00000400))
        {
            margins[2] = reader.readInt16();
        }

        if (hasFlag(0x00000040))
        {
            indents[3] = reader.readInt16();
        }

        if (hasFlag(0x00000800))
        {
            margins[3] = reader.readInt16();
        }

        if (hasFlag(0x00000080))
        {
            indents[4] = reader.readInt16();
        }

        if (hasFlag(0x00001000))
        {
            margins[4] = reader.readInt16();
        }
    }

    final void writeTo(BinaryWriter writer)
    {
        // The mask is written as stored, including any bits outside the known ones, and the fields
        // follow in exactly the order readFrom reads them.
        writer.writeUInt32(presentFlags);
        if (hasFlag(0x00000002))
        {
            writer.writeInt16(bulletSize);
        }

        if (hasFlag(0x00000001))
        {
            writer.writeInt16(bulletStyle);
        }

        if (hasFlag(0x00000004))
        {
            // Bit 0x4 implies that extraProps is not null; setExtraProps and readFrom keep the bit
            // and the field in step.
            extraProps.writeTo(writer);
        }

        if (hasFlag(0x00000008))
        {
            writer.writeInt16(indents[0]);
        }

        if (hasFlag(0x00000100))
        {
            writer.writeInt16(margins[0]);
        }

        if (hasFlag(0x00000010))
        {
            writer.writeInt16(indents[1]);
        }

        if (hasFlag(0x00000200))
        {
            writer.writeInt16(margins[1]);
        }

        if (hasFlag(0x00000020))
        {
            writer.writeInt16(indents[2]);
        }

        if (hasFlag(0x00000400))
        {
            writer.writeInt16(margins[2]);
        }

        if (hasFlag(0x00000040))
        {
            writer.writeInt16(indents[3]);
        }

        if (hasFlag(0x00000800))
        {
            writer.writeInt16(margins[3]);
        }

        if (hasFlag(0x00000080))
        {
            writer.writeInt16(indents[4]);
        }

        if (hasFlag(0x00001000))
        {
            writer.writeInt16(margins[4]);
        }
    }

    public final void setExtraProps(RulerExtraProps value)
    {
        extraProps = value;
        // A null value clears bit 0x4, so neither writeTo nor getRecordSize touches the field.
        setFlag(0x00000004, value != null);
    }

    public final void setBulletStyle(Nullable<Short> value)
    {
        if (value.hasValue())
        {
            bulletStyle = value.getValue();
        }

        // An empty value clears bit 0x1 and leaves the old style number unused.
        setFlag(0x00000001, value.hasValue());
    }

    protected Object cloneObject()
    {
        try
        {
            // TextRuler extends only Object, so this is Object.clone, which copies fields one by
            // one: the copy shares the indents and margins arrays and the extraProps object with
            // the original.
            return clone();
        }
        catch (CloneNotSupportedException e)
        {
            // Object.clone does not throw here because the class implements Cloneable; the wrap
            // only satisfies the checked signature.
            throw new IllegalStateException(e);
        }
    }


    public final Nullable<Short> getLevel2Indent()
    {
        return getIndentValue(2);
    }

    public final Nullable<Short> getLevel2Margin()
    {
        return getMarginValue(2);
    }

    public final Nullable<Short> getLevel3Indent()
    {
        return getIndentValue(3);
    }

    @Override
    public Object cloneT()
    {
        return cloneTextRuler();
    }

    public final Nullable<Short> getLevel3Margin()
    {
        return getMarginValue(3);
    }

    public final Nullable<Short> getLevel4Indent()
    {
        return getIndentValue(4);
    }

    public final Nullable<Short> getLevel4Margin()
    {
        return getMarginValue(4);
    }

    final int getRecordSize()
    {
        // Four bytes for the mask, two for each flagged short, plus the extra-props size; for
        // example, mask 0x109 (style, level 0 indent and level 0 margin) gives 4 + 2 + 2 + 2 = 10.
        int size = 4;
        if (hasFlag(0x00000002))
        {
            size += 2;
        }

        if (hasFlag(0x00000001))
        {
            size += 2;
        }

        if (hasFlag(0x00000004))
        {
            // This relies on extraProps being non-null whenever bit 0x4 is set.
            size += extraProps.getSize();
        }

        if (hasFlag(0x00000008))
        {
            size += 2;
        }

        if (hasFlag(0x00000100))
        {
            size += 2;
        }

        if (hasFlag(0x00000010))
        {
            size += 2;
        }

        if (hasFlag(0x00000200))
        {
            size += 2;
        }

        if (hasFlag(0x00000020))
        {
            size += 2;
        }

        if (hasFlag(0x00000400))
        {
            size += 2;
        }

        if (hasFlag(0x00000040))
        {
            size += 2;
        }

        if (hasFlag(0x00000800))
        {
            size += 2;
        }

        if (hasFlag(0x00000080))
        {
            size += 2;
        }

        if (hasFlag(0x00001000))
        {
            size += 2;
        }

        return size;
    }


    public final TextRuler cloneTextRuler()
    {
        return (TextRuler)cloneObject();
    }

}
