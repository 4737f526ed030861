/*
 * Holds one color as four separate signed bytes for alpha, red, green and blue, copied in from a
 * Color2 or set one channel at a time, and turns them back into a Color2 with toColor. Equality
 * and hashing cover all four channels, so two instances match exactly when every channel byte
 * matches. The record always reports a size of four bytes, one per channel.
 */
package com.aspose.slides.internal.emfdata;

import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.ByteHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

/**
 * A color value in the ARGB format.
 */
public final class ArgbColor extends MetafileRecord {
    private byte alpha;
    private byte blue;
    private byte green;
    private byte red;

    public ArgbColor(Color2 color)
    {
        // Each channel is copied out once into a byte field, so later changes to the source color
        // are not reflected here.
        alpha = color.getAlpha();
        blue = color.getBlue();
        green = color.getGreen();
        red = color.getRed();
    }

    /// <summary>
    /// Gets an alpha component of the color.
    /// </summary>
    public final byte getAlpha() {
        return alpha;
    }

    /// <summary>
    /// Gets a green component of the color.
    /// </summary>
    public final byte getGreen() {
        return green;
    }

    /// <summary>
    /// Gets a blue component of the color.
    /// </summary>
    public final byte getBlue() {
        return blue;
    }

    /// <summary>
    /// Gets a red component of the color.
    /// </summary>
    public final byte getRed() {
        return red;
    }

    public final void setAlpha(byte value) {
        alpha = value;
    }

    public final void setGreen(byte value) {
        green = value;
    }

    public final void setBlue(byte value) {
        blue = value;
    }

    public final void setRed(byte value) {
        red = value;
    }

    private boolean isEqualToColor(ArgbColor other) {
        return alpha == other.alpha && blue == other.blue && green == other.green && red == other.red;
    }

    public ArgbColor() {
    }

    @Override
    public boolean equals(Object obj) {

        if (TypeHelper.referenceEquals(null, obj)) {
            return false;
        }

        if (TypeHelper.referenceEquals(this, obj)) {
            return true;
        }

        return TypeUtil.isInstanceOf(obj, ArgbColor.class) && isEqualToColor((ArgbColor)obj);
    }

    @Override
    public int hashCode() {

        // Channels are folded in the order alpha, blue, green, red, multiplying by 397 between
        // steps so that the same byte value in a different channel gives a different hash.
        int hashCode = ByteHelper.hashByte(alpha) * 397;
        hashCode = (hashCode ^ ByteHelper.hashByte(blue)) * 397;
        hashCode = (hashCode ^ ByteHelper.hashByte(green)) * 397;
        return hashCode ^ ByteHelper.hashByte(red);
    }

    public final Color2 toColor() {
        // The masks turn the signed bytes back into the range 0 to 255, so a stored byte of -1
        // becomes a channel of 255 rather than a negative value.
        return Color2.fromArgbValues(getAlpha() & 0xFF, getRed() & 0xFF, getGreen() & 0xFF, getBlue() & 0xFF);
    }

    @Override
    public String toString() {

        return StringHelper.format("Alpha: {0}, Blue: {1}, Green: {2}, Red: {3}", alpha, blue, green, red);
    }

    @Override
    public int getSize() {
        return 4;
    }
}
