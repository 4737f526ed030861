/*
 * Holds an RGB color plus an alpha byte, building on RgbColor for the three channels. The byte
 * constructor clears red, green and blue when alpha is zero. Equality needs the same runtime type
 * and all four bytes equal. toColor turns the stored bytes into a Color2 that keeps the alpha.
 */
package com.aspose.slides.internal.metafile5;

import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.ms.System.TypeHelper;

public class ArgbColor extends RgbColor
{
    private byte alpha;

    public ArgbColor(byte alpha, byte red, byte green, byte blue)
    {
            super(red, green, blue);
            this.alpha = alpha;
            // The & 255 reads alpha as unsigned. A zero alpha clears the channels, so (0, 10, 20,
            // 30) is stored as (0, 0, 0, 0), and any two fully transparent colors built this way
            // compare equal.
            if ((alpha & 255) == 0)
            {
                this.setRed((byte)0);
                this.setGreen((byte)0);
                this.setBlue((byte)0);
            }
    }

    public final byte getAlpha()
    {
        return alpha;
    }

    public ArgbColor(Color2 color)
    {
        // Alpha is taken from the Color2 here, and the channels are not cleared even when that
        // alpha is zero.
        super(color.copy());
        alpha = color.getAlpha();
    }

    protected final boolean equalsArgb(ArgbColor other)
    {
        return super.equalsRgb(other) && alpha == other.alpha;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (TypeHelper.referenceEquals(null, obj)) return false;
        if (TypeHelper.referenceEquals(this, obj)) return true;
        // An exact runtime type match is needed, so an ArgbColor never equals a plain RgbColor
        // with the same channels.
        if (TypeHelper.getRuntimeType(obj) != TypeHelper.getRuntimeType(this)) return false;
        return equalsArgb((ArgbColor)obj);
    }

    @Override
    public Color2 toColor()
    {
        return Color2.fromArgbValues(getAlpha() & 255, getRed() & 255, getGreen() & 255, getBlue() & 255);
    }
}
