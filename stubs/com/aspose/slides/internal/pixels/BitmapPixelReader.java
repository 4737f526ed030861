package com.aspose.slides.internal.pixels;

import com.aspose.slides.internal.color.Bitmap2;

/** Stand-in for the library's image/codec helper BitmapPixelReader (not in the tree): written from its callers under com/aspose. */
public class BitmapPixelReader
{
    public static int[] readPixels(Bitmap2 arg0) { throw new UnsupportedOperationException("BitmapPixelReader.readPixels is not available here"); }
}
