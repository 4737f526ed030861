/*
 * Splits a 32-bit value into a color taken from its low 24 bits and an index taken from its top 8
 * bits, and packs the two back together. The struct owns its Color2: setColor copies into the
 * existing field, and copy builds a new instance around a copied color, so a clone never shares a
 * Color2 with its source. toString names the index through ColorIndexValues.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.IGenericCloneable;
import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.StringHelper;

public class ColorIndexStruct implements IGenericCloneable
{
    private long value;
    private Color2 color = new Color2();

    /**
     * Initialize a new instance of the ColorIndexStruct class
     */
    public ColorIndexStruct(long dwValue)
    {
        // Limits the input to the unsigned 32-bit range, so the right shift below yields only the
        // top byte, 0 to 255.
        dwValue &= 0xffffffffL;

        Color2 cColor = ExceptionHandler.uintToColor(dwValue & 0x00FFFFFF & 0xffffffffL).copy();


        setColor(cColor);
        // For example, 0x05FF8000 gives index 5, named Accent1, and 0xFF8000 as the color bits.
        setValue(((dwValue >> 24) & 0xffffffffL));
    }

    /// <summary>
    /// Initialize a new instance of the ColorIndexStruct class
    /// </summary>
    public ColorIndexStruct(long oV, Color2 color)
    {
        setColor(color.copy());
        setValue(oV);
    }

    /// <summary>
    /// Get value.
    /// </summary>
    public final long getValue()
    {
        return value;
    }

    public final void setValue(long value)
    {
        this.value = value;
    }

    public final Color2 getColor()
    {
        return color;
    }

    public final void setColor(Color2 value)
    {
        // Copies into the existing color instead of keeping the reference, so later changes to the
        // argument do not reach this struct.
        value.copyTo(color);
    }

    /// <summary>
    /// Packed color index struct.
    /// </summary>
    public final long getPacked()
    {
        // This is the constructor's inverse: the index is shifted up by 24 bits, ORed with the
        // color's unsigned value, then masked to 32 bits. An index above 255 therefore loses its
        // high bits.
        return (((getValue() & 0xffffffffL) << 24 | ExceptionHandler.colorToUInt(getColor().copy())) & 0xffffffffL);
    }

    /// <summary>
    /// Create a deep copy
    /// </summary>
    public final ColorIndexStruct copy()
    {
        ColorIndexStruct cis = new ColorIndexStruct(getValue(), getColor().copy());
        return cis;
    }

    @Override
    public Object cloneT()
    {
        ColorIndexStruct clone = copy();
        return clone;
    }

    /// <summary>
    /// Return string representation
    /// </summary>
    @Override
    public String toString()
    {
        return StringHelper.format("ColorIndexStruct: Color: {0}, Index: {1}, Struct: 0x{2:X}", getColor().toString(), EnumHelper.getName(TypeUtil.getType(ColorIndexValues.class), Long.valueOf(getValue())), getPacked());
    }

    public static final class ColorIndexValues extends EnumHelper
    {
        static
        {
            register(new EnumHelper.PlainEnumInfo(ColorIndexValues.class, Long.class)
            {
                {
                    addConstant("Background", 0L);
                    addConstant("Text", 1L);
                    addConstant("Shadow", 2L);
                    addConstant("TitleText", 3L);
                    addConstant("Fill", 4L);
                    addConstant("Accent1", 5L);
                    addConstant("Accent2", 6L);
                    addConstant("Accent3", 7L);
                    addConstant("Rgb", 254L);
                    addConstant("Undefined", 255L);
                }
            });
        }

        private ColorIndexValues()
        {
        }
    }
}
