package com.aspose.slides.internal.raster;

/** Stand-in for the library's image/codec helper ImageMetadata (not in the tree): written from its callers under com/aspose. */
public class ImageMetadata
{
    public Object lookup(int arg0, Object arg1) { throw new UnsupportedOperationException("ImageMetadata.lookup is not available here"); }
}
