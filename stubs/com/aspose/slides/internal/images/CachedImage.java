package com.aspose.slides.internal.images;

/** Stand-in for the library's image/codec helper CachedImage (not in the tree): written from its callers under com/aspose. */
public class CachedImage
{
    public Object getImage() { throw new UnsupportedOperationException("CachedImage.getImage is not available here"); }
}
