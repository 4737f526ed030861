/*
 * Stores red, green and blue as mutable bytes. It builds them from bytes or from a Color2, and
 * toColor turns them into a fully opaque Color2. Two colors are equal when they have the same
 * runtime type and identical channels. The hash packs the channels as 0xRRGGBB. The bytes are
 * signed, so every conversion masks them with 255.
 */
package com.aspose.slides.internal.metafile5;

import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.ms.System.TypeHelper;

public class RgbColor
{
    /**
     * The setters are final, so a subclass cannot change how these assignments run during
     * construction.
     */
    public RgbColor(byte red, byte green, byte blue)
    {
            setRed(red);
            setGreen(green);
            setBlue(blue);
    }

    private byte red;

    public final void setRed(byte value)
    {
        red = value;
    }

    public final byte getRed()
    {
        return red;
    }

    private byte green;

    private byte blue;

    public RgbColor(Color2 color)
    {
        red = color.getRed();
        green = color.getGreen();
        blue = color.getBlue();
    }

    public Color2 toColor()
    {
        // Alpha is fixed at 255. A stored byte of -1 becomes channel value 255.
        return Color2.fromArgbValues(255, red & 255, green & 255, blue & 255);
    }

    protected final boolean equalsRgb(RgbColor other)
    {
        return red == other.red && green == other.green && blue == other.blue;
    }

    public final void setGreen(byte value)
    {
        green = value;
    }

    public final void setBlue(byte value)
    {
        blue = value;
    }

    public final byte getGreen()
    {
        return green;
    }

    public final byte getBlue()
    {
        return blue;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (TypeHelper.referenceEquals(null, obj)) return false;
        if (TypeHelper.referenceEquals(this, obj)) return true;
        if (TypeHelper.getRuntimeType(obj) != TypeHelper.getRuntimeType(this)) return false;
        return equalsRgb((RgbColor)obj);
    }

    @Override
    public int hashCode()
    {
        // Red 0x12, green 0x34 and blue 0x56 hash to 0x123456. The mask stops a negative byte from
        // spreading sign bits into the higher bits.
        return ((red & 255) << 16) | ((green & 255) << 8) | (blue & 255);
    }
}
