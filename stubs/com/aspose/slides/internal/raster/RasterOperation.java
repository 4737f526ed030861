package com.aspose.slides.internal.raster;

/** Stand-in for the library's image/codec helper RasterOperation (not in the tree): written from its callers under com/aspose. */
public class RasterOperation
{
}
