package com.aspose.slides.internal.raster;

/** Stand-in for the library's image/codec helper PixelTransform (not in the tree): written from its callers under com/aspose. */
public class PixelTransform
{
}
