/*
 * Describes fixed pixel layouts through six factory methods. Each one sets per-channel bit counts,
 * total bits per pixel, an index and a descriptive name. Identity comes from the built name alone:
 * equals and hashCode use it and ignore the index and bit arrays, and toString returns it.
 */
package com.aspose.slides.internal.imaging;

import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.StringHelper;

public class ColorModel {
    private final int index;
    private final int[] channelBits;
    private final int bitsPerPixel;
    private String name;

    /**
     * The name holds the label followed by ', used channels: ' and the channel bit counts joined
     * by commas, so three 8-bit channels end in '8,8,8'.
     */
    private ColorModel(int[] channelBits, int bitsPerPixel, int index, String name) {
        this.index = index;
        this.channelBits = channelBits;
        this.bitsPerPixel = bitsPerPixel;
        this.name = StringHelper.combine(this.name, StringHelper.concat(name, ", used channels: "));

        for (int i = 0; i < this.channelBits.length; ++i) {
            this.name = StringHelper.append(this.name, TypeUtil.intToString(this.channelBits[i]));
            if (i < this.channelBits.length - 1) {
                this.name = StringHelper.append(this.name, TypeUtil.charToString(','));
            }
        }

    }

    public static ColorModel grayscale() {
        return new ColorModel(new int[]{8}, 8, 0, "Grayscale");
    }

    public static ColorModel ycck() {
        return new ColorModel(new int[]{8, 8, 8, 8}, 32, 5, "YCCK");
    }

    public static ColorModel rgb24Bpp() {
        return new ColorModel(new int[]{8, 8, 8}, 24, 2, "RGB24Bpp");
    }

    public static ColorModel cmyk() {
        return new ColorModel(new int[]{8, 8, 8, 8}, 32, 4, "CMYK");
    }

    /**
     * Has the same channels and bits as rgb24Bpp and differs only in index 1 and in the casing of
     * its label.
     */
    public static ColorModel rgb24BppAlt() {
        return new ColorModel(new int[]{8, 8, 8}, 24, 1, "Rgb24Bpp");
    }

    public static ColorModel ycbcr() {
        return new ColorModel(new int[]{8, 8, 8}, 24, 3, "YCbCr");
    }

    @Override
    public boolean equals(Object obj) {
        return TypeUtil.isInstance(obj, ColorModel.class) ? StringHelper.equals(((ColorModel) obj).name, this.name) : false;
    }

    public int getIndex() {
        return this.index;
    }

    @Override
    public int hashCode() {
        // Stays consistent with equals because both depend only on the name, never on the index or
        // channel bits.
        return this.name.hashCode();
    }

    public int getBitsPerPixel() {
        return this.bitsPerPixel;
    }

    public int getChannelCount() {
        return this.channelBits.length;
    }

    @Override
    public String toString() {
        return this.name;
    }
    private int bitDepth;
    public int getBitDepth() { return this.bitDepth; }
}
