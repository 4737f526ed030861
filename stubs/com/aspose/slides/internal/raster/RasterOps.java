package com.aspose.slides.internal.raster;

/** Stand-in for the library's image/codec helper RasterOps (not in the tree): written from its callers under com/aspose. */
public class RasterOps
{
    public static boolean usesBrush(long arg0) { throw new UnsupportedOperationException("RasterOps.usesBrush is not available here"); }
}
