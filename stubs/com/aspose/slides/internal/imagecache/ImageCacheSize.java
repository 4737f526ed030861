package com.aspose.slides.internal.imagecache;

/** Stand-in for the library's image/codec helper ImageCacheSize (not in the tree): written from its callers under com/aspose. */
public class ImageCacheSize
{
    public ImageCacheSize(float arg0, float arg1) {}
}
