/*
 * Wraps an ARGB int array as both a pixel source and a color palette, with palette entries mapping
 * one to one onto pixels. Construction scans the alpha bytes once to pick a quantizer, which then
 * answers getAlphaAt. The array passed in is stored as is, so later changes by the caller show
 * through, while toArray returns a copy.
 */
package com.aspose.slides.internal.imaging;

import com.aspose.slides.internal.raster.ColorPalette;

import com.aspose.slides.internal.imagedata.ImageData;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.imagingutil.AlphaQuantizer;
import com.aspose.slides.internal.runtime.ArrayFactory;
import com.aspose.slides.internal.raster.PixelSource;

public final class PixelArray extends ImageData implements PixelSource, ColorPalette
{
    private int[] pixels;
    private boolean isOpaque;
    private PaletteQuantizer alphaStrategy;

    public PixelArray(int[] pixels) {
        this(pixels, false);
    }

    @Override
    public int getLength() {
        return pixels.length;
    }

    @Override
    public int getPixel(int position) {
        // Indices outside 0 to length minus 1 throw ArgumentOutOfRangeException rather than an
        // array index error.
        if (position >= pixels.length || position < 0) {
            final String message = "The specified index lies out of the entries length.";
            throw new ArgumentOutOfRangeException("index", message);
        }
        return pixels[position];
    }

    public PixelArray(int[] pixels, boolean isOpaque) {
        init(pixels, isOpaque);
    }

    @Override
    public int getAlphaAt(int index) {
        return alphaStrategy.findNearestIndex(index);
    }

    @Override
    public int[] toArray() {
        int[] result = ArrayFactory.newIntArray(pixels.length);
        System.arraycopy(pixels, 0, result, 0, pixels.length);
        return result;
    }

    private void init(int[] pixels, boolean isOpaque) {
        int i = 0;
        int l = pixels.length;
        boolean f;

        // Stops at the first pixel whose top byte is not 255 (00377 is an octal literal equal to
        // 255). If none is found, including for an empty array, i equals l and the palette
        // quantizer is chosen; otherwise the alpha quantizer is chosen.
        for (; i < l; i++)
            if (((pixels[i] >> 24) & 00377) != 255)
                break;

        // all pixels fully opaque
        f = i == l;
        alphaStrategy = f ? new PaletteQuantizer(pixels) : new AlphaQuantizer(pixels);

        this.pixels = pixels;
        this.isOpaque = isOpaque;
    }


    /**
     * The palette view delegates to the pixel accessors, so entry count, lookup and copying follow
     * the same rules.
     */
    public int getEntriesCount() { return getLength(); }
    public int getArgbColor(int index) { return getPixel(index); }
    public int[] getEntries() { return toArray(); }
}
