package com.aspose.slides.internal.pixels;

/** Stand-in for the library's image/codec helper TileReader (not in the tree): written from its callers under com/aspose. */
public class TileReader extends com.aspose.slides.internal.raster.ColorMap
{
}
