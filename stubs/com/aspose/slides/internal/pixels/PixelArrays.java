package com.aspose.slides.internal.pixels;

/** Stand-in for the library's image/codec helper PixelArrays (not in the tree): written from its callers under com/aspose. */
public class PixelArrays
{
    public static void copyToArray(Object arg0, int[] arg1, int arg2, int arg3) { throw new UnsupportedOperationException("PixelArrays.copyToArray is not available here"); }
    public static void copyFromArray(int[] arg0, int arg1, Object arg2, int arg3) { throw new UnsupportedOperationException("PixelArrays.copyFromArray is not available here"); }
}
