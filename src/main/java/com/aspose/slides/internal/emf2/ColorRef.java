/*
 * Wraps a packed colour integer with red in the low byte, green in the next byte and blue in the
 * third byte, and keeps the separate byte fields and the packed value in step. The constructor
 * unpacks the integer, and each colour setter patches its byte back into it. getArgb repacks the
 * bytes as an opaque ARGB value. Equality and hashing cover every byte and the packed value, and
 * equals only matches objects of the exact same runtime type.
 */
package com.aspose.slides.internal.emf2;

import com.aspose.slides.ms.System.ByteFormatter2;
import com.aspose.slides.ms.System.TypeHelper;

public class ColorRef extends MetaObject
{
    /// <summary>
    /// Byte #1.
    /// </summary>
    private byte red;

    /// <summary>
    /// Byte #2.
    /// </summary>
    private byte green;

    /// <summary>
    /// Byte #3.
    /// </summary>
    private byte blue;

    /// <summary>
    /// Byte #4.
    /// </summary>
    private byte reserved;

    /**
     * Packed source integer; its top byte is kept as given and is never copied into reserved.
     */
    private int value;

    /// <summary>
    /// Gets a <see cref="T:System.Int32"></see> value that was uses as data source for this object instance.
    /// </summary>
    /// <value>The value.</value>
    public final int getValue()
    {
        return value;
    }

    /** The colour as an opaque ARGB value (0xFFRRGGBB). */
    public final int getArgb()
    {
        // Masking each byte with 255 undoes sign extension, so red 0x99, green 0x66 and blue 0x33
        // give 0xFF996633.
        return 0xFF000000 | (red & 255) << 16 | (green & 255) << 8 | (blue & 255);
    }

    public ColorRef(int value)
    {
        this.value = value;
        // Example: 0x00336699 yields red 0x99, green 0x66 and blue 0x33.
        red = (byte)(value & 255);
        green = (byte)(value >> 8 & 255);
        blue = (byte)(value >> 16 & 255);
    }

    public final void setReserved(byte value)
    {
        // Only the separate field changes; value keeps its own top byte.
        reserved = value;
    }

    public ColorRef()
    {
    }

    protected final boolean equalsColor(ColorRef other)
    {
        return reserved == other.reserved && red == other.red && green == other.green && blue == other.blue && value == other.value;
    }

    public boolean equals(Object obj)
    {
        if (TypeHelper.referenceEquals(null, obj))
        {
            return false;
        }

        if (TypeHelper.referenceEquals(this, obj))
        {
            return true;
        }

        if (TypeHelper.typeOf(obj) != TypeHelper.typeOf(this))
        {
            return false;
        }

        return equalsColor((ColorRef)obj);
    }

    public final void setBlue(byte value)
    {
        blue = value;
        // Clears bits 16 to 23 of value and ORs in the new blue, leaving the other bytes
        // untouched.
        this.value = this.value & 0xFF00FFFF | (blue & 255) << 16;
    }

    public final void setGreen(byte value)
    {
        green = value;
        this.value = this.value & 0xFFFF00FF | (green & 255) << 8;
    }

    public final void setRed(byte value)
    {
        red = value;
        this.value = this.value & 0xFFFFFF00 | red & 255;
    }

    public int hashCode()
    {
        int num = ByteFormatter2.hash(reserved);
        num = num * 397 ^ ByteFormatter2.hash(red);
        num = num * 397 ^ ByteFormatter2.hash(green);
        num = num * 397 ^ ByteFormatter2.hash(blue);
        num = num * 397 ^ value;
        return num;
    }
}
