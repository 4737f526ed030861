package com.aspose.slides.internal.raster;

/** Stand-in for the library's image/codec helper PixelSource (not in the tree): written from its callers under com/aspose. */
public interface PixelSource
{
    int getLength();
    int getPixel(int position);
    int getAlphaAt(int index);
    int[] toArray();
}
