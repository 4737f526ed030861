/*
 * Holds one color as four separate alpha, blue, green and red bytes and reports a fixed record
 * data size of 4. It can be filled from a Color2 or field by field through the setters, and
 * toColor turns it back into a Color2. Equality and hashing cover all four channels, so two
 * instances holding the same bytes compare equal and hash alike.
 */
package com.aspose.slides.internal.brushes;

import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.ByteFormatter2;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public final class ArgbColor extends MetafileRecord
{
    private byte alpha;

    public final byte getAlpha()
    {
        return alpha;
    }

    private byte blue;

    public final byte getBlue()
    {
        return blue;
    }

    private byte green;

    public final byte getGreen()
    {
        return green;
    }

    private byte red;

    public final byte getRed()
    {
        return red;
    }

    @Override
    public int getDataSize()
    {
        return 4;
    }

    public final void setAlpha(byte value)
    {
        alpha = value;
    }

    public final void setBlue(byte value)
    {
        blue = value;
    }

    public final void setGreen(byte value)
    {
        green = value;
    }

    public final void setRed(byte value)
    {
        red = value;
    }

    /**
     * Compares every channel; equals calls this only after the null, identity and instance checks
     * have passed.
     */
    private boolean equalsFields(ArgbColor other)
    {
        return alpha == other.alpha && blue == other.blue && green == other.green && red == other.red;
    }

    public ArgbColor()
    {
    }

    public ArgbColor(Color2 color)
    {
        this.alpha = color.getAlpha();
        this.blue = color.getBlue();
        this.green = color.getGreen();
        this.red = color.getRed();
    }

    @Override
    public boolean equals(Object obj)
    {
        boolean result;
        if (TypeHelper.referenceEquals(null, obj))
        {
            result = false;
        }
        else if (TypeHelper.referenceEquals(ArgbColor.this, obj))
        {
            result = true;
        }
        else if (TypeUtil.isInstanceOf(obj, ArgbColor.class))
        {
            // The instance test accepts any ArgbColor, and because the class is final this matches
            // exactly the same objects as an exact type check would.
            result = ArgbColor.this.equalsFields((ArgbColor) obj);
        }
        else
        {
            result = false;
        }

        return result;
    }

    @Override
    public int hashCode()
    {
        // Channels are folded in the order alpha, blue, green, red: the running value is
        // multiplied by 397 and then XORed with the next channel's hash, so swapping two channel
        // values usually changes the result.
        int unchecked1 = ByteFormatter2.getHashCode(alpha) * 397;
        int unchecked2 = (unchecked1 ^ ByteFormatter2.getHashCode(blue)) * 397;
        int unchecked3 = (unchecked2 ^ ByteFormatter2.getHashCode(green)) * 397;
        int unchecked4 = unchecked3 ^ ByteFormatter2.getHashCode(red);

        return unchecked4;
    }

    public final Color2 toColor()
    {
        // Each byte is masked with 0xff because Java bytes are signed; a stored byte of -1 becomes
        // 255 rather than a negative component when handed to Color2.
        return Color2.fromArgbValues(getAlpha() & 0xff, getRed() & 0xff, getGreen() & 0xff, getBlue() & 0xff);
    }

    @Override
    public String toString()
    {
        return StringHelper.format("Alpha: {0}, Blue: {1}, Green: {2}, Red: {3}", alpha, blue, green, red);
    }
}
