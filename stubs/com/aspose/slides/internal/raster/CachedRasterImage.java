package com.aspose.slides.internal.raster;

import com.aspose.slides.internal.compression.RasterImage;

import com.aspose.slides.internal.drawing3.ImageSource;

/** Stand-in for the library's image/codec helper CachedRasterImage (not in the tree): written from its callers under com/aspose. */
public class CachedRasterImage extends RasterImage
{
    public CachedRasterImage(ImageSource arg0) {}
}
