package com.aspose.slides.internal.raster;

/** Stand-in for the library's image/codec helper RasterData (not in the tree): written from its callers under com/aspose. */
public class RasterData
{
    public static RasterData create(int arg0, int arg1, int arg2, int arg3, float arg4, float arg5) { throw new UnsupportedOperationException("RasterData.create is not available here"); }
}
