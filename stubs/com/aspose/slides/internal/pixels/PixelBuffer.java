package com.aspose.slides.internal.pixels;

/**
 * Stand-in for the library's pixel store of a pixel source (not in the tree): written from its callers under
 * com/aspose. ARGB values by position; the image region holds it as its raster.PixelSource.
 */
public class PixelBuffer implements com.aspose.slides.internal.raster.PixelSource
{
    private final int[] pixels;

    public PixelBuffer(int[] pixels) { this.pixels = pixels; }

    public int getLength() { return pixels.length; }

    public int getPixel(int position) { return pixels[position]; }

    public int getAlphaAt(int index) { return pixels[index] >>> 24; }

    public int[] toArray() { return pixels.clone(); }

    public int valueAt(int position) { return getPixel(position); }
}
