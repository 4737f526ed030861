/*
 * Keeps separate red, green and blue bytes, plus a packed ARGB int that each color setter updates
 * in step, so toArgb needs no recomputation. The alpha byte of the packed value stays 0xFF, and
 * the reserved byte is stored but never packed. Equality and hashing cover both the separate bytes
 * and the packed value.
 */
package com.aspose.slides.internal.geometry;

import com.aspose.slides.ms.System.ByteFormatter2;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.metafile5.ImageRecord;

public class RgbaColor extends ImageRecord {
    private byte red;
    private byte blue;
    private byte green;
    private byte reserved;
    // Packed ARGB value, fully opaque by default.
    private int packed = -16777216;

    public final byte getRed() {
        return red;
    }

    public final byte getBlue() {
        return blue;
    }

    public final byte getGreen() {
        return green;
    }

    public final byte getReserved() {
        return reserved;
    }

    public final void setRed(byte value) {
        red = value;
        // -16711681 is 0xFF00FFFF, which clears bits 16–23 before red goes in; red 0x80 on the
        // default value gives 0xFF800000.
        packed = packed & -16711681 | (red & 255) << 16;
    }

    public final void setBlue(byte value) {
        blue = value;
        // -256 is 0xFFFFFF00, which clears the low byte for blue.
        packed = packed & -256 | blue & 255;
    }

    public final void setGreen(byte value) {
        green = value;
        // -65281 is 0xFFFF00FF, which clears bits 8–15 for green.
        packed = packed & -65281 | (green & 255) << 8;
    }

    public final void setReserved(byte value) {
        // The reserved byte only affects equality, hashing and toString, never packed or toArgb.
        reserved = value;
    }

    protected final boolean fieldsEqual(RgbaColor other) {
        return red == other.red && green == other.green && blue == other.blue && reserved == other.reserved && packed == other.packed;
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) {
            return false;
        } else if (TypeHelper.referenceEquals(this, obj)) {
            return true;
        } else {
            return TypeHelper.getType(obj) != TypeHelper.getType(this) ? false : this.fieldsEqual((RgbaColor) obj);
        }
    }

    @Override
    public int hashCode() {
        int hashCode = ByteFormatter2.getHashCode(red);
        hashCode = (hashCode * 397) ^ ByteFormatter2.getHashCode(green);
        hashCode = (hashCode * 397) ^ ByteFormatter2.getHashCode(blue);
        hashCode = (hashCode * 397) ^ ByteFormatter2.getHashCode(reserved);
        hashCode = (hashCode * 397) ^ packed;
        return hashCode;
    }

    @Override
    public String toString() {
        return StringHelper.format("[Red: {0}, Green: {1}, Blue: {2}, Reserved: {3}]", red, green, blue, reserved);
    }

    public final Color2 toArgb() {
        return Color2.fromArgb(packed);
    }
}
