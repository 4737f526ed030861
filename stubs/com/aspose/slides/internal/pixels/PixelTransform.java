package com.aspose.slides.internal.pixels;

/**
 * Stand-in for the library's pixel transform of an image (not in the tree): written from its callers under com/aspose.
 * PixelSource holds it (getResultWriter), ConversionContext takes it, and PixelCache maps each pixel through it as a
 * palette (CachingFunction memoises its nearest-entry lookup).
 */
public class PixelTransform implements ColorPalette
{
    public int getEntriesCount() { throw new UnsupportedOperationException("PixelTransform.getEntriesCount is not available here"); }
    public int getArgbColor(int index) { throw new UnsupportedOperationException("PixelTransform.getArgbColor is not available here"); }
    public int[] getEntries() { throw new UnsupportedOperationException("PixelTransform.getEntries is not available here"); }
}
