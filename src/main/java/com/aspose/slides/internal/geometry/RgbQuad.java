/*
 * Stores the four bytes of a palette entry as separate fields and converts them to a Color2.
 */
package com.aspose.slides.internal.geometry;

import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.metafile5.ImageRecord;

public class RgbQuad extends ImageRecord {
    private byte red;
    private byte blue;
    private byte green;
    private byte reserved;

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
    }

    public final void setBlue(byte value) {
        blue = value;
    }

    public final void setGreen(byte value) {
        green = value;
    }

    public final void setReserved(byte value) {
        reserved = value;
    }

    public final Color2 toColor() {
        // & 255 turns a signed byte such as -1 into 255 before it is passed on.
        return Color2.fromRgb(this.getReserved() & 255, this.getBlue() & 255, this.getGreen() & 255);
    }
}
