/*
 * Stores the settings of one pen (flags, width, unit and a block of optional data) and reports the
 * size of its data. The flags tell the optional data which parts are present when calculateSize is
 * asked for its size, and PenObject reads the same flags to decide which optional settings to
 * apply. Equality and hashing cover all four fields.
 */
package com.aspose.slides.internal.brushes;

import com.aspose.slides.internal.enums.GraphicsUnit;
import com.aspose.slides.internal.enums.PenDataFlags;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class PenData extends MetafileRecord
{
    /**
     * A bit mask of which optional settings are present; it is stored as a long and passed as-is
     * to OptionalData.calculateSize.
     */
    private long flags;

    public final long getFlags()
    {
        return flags;
    }

    private float width;

    public final void setWidth(float value)
    {
        width = value;
    }

    private int unit;

    public final void setUnit(int value)
    {
        unit = value;
    }

    private OptionalData optionalData;

    public final OptionalData getOptionalData()
    {
        return optionalData;
    }

    public final void setFlags(long value)
    {
        flags = value;
    }

    public final void setOptionalData(OptionalData value)
    {
        optionalData = value;
    }

    protected final boolean equalsFields(PenData other)
    {
        // The optional data is compared with objectEquals, so two pens that both lack it still
        // match; the width is compared through FloatHelper.areEqual.
        return flags == other.flags && unit == other.unit
                       && TypeHelper.objectEquals(optionalData, other.optionalData)
                       && FloatHelper.areEqual(width, other.width);
    }

    @Override
    public boolean equals(Object obj)
    {
        boolean result;
        if (TypeHelper.referenceEquals(null, obj))
        {
            result = false;
        }
        else if (TypeHelper.referenceEquals(PenData.this, obj))
        {
            result = true;
        }
        else if (TypeHelper.getType(obj) != TypeHelper.getType(PenData.this))
        {
            result = false;
        }
        else
        {
            result = this.equalsFields((PenData) obj);
        }

        return result;
    }

    @Override
    public int hashCode()
    {
        // Only the low 32 bits of the flags enter the hash; the fields are folded in the order
        // flags, unit, optional data and width, with a multiplication by 397 between each.
        int unchecked1 = ((int) flags) * 397;
        int unchecked2 = (unchecked1 ^ unit) * 397;
        int unchecked3 = unchecked2 ^ (optionalData != null ? optionalData.hashCode() : 0);
        int unchecked4 = unchecked3 * 397;
        int unchecked5 = unchecked4 ^ FloatHelper.getHashCode(width);

        return unchecked5;
    }

    public final float getWidth()
    {
        return width;
    }

    @Override
    public String toString()
    {
        // Flags and unit are shown by their PenDataFlags and GraphicsUnit enum names rather than
        // as raw numbers.
        String result = StringHelper.format(
        "PenDataFlags: {0}, PenUnit: {1}, PenWidth: {2}, OptionalData: {3}",
        EnumHelper.getName(PenDataFlags.class, flags),
        EnumHelper
        .getName(GraphicsUnit.class,
               unit), width, optionalData);

        return result;
    }

    @Override
    public int getDataSize()
    {
        // The size is 12 plus the optional block's size for the current flags, so the optional
        // data must be set before this is called.
        return getOptionalData().calculateSize(getFlags()) + 12;
    }
}
