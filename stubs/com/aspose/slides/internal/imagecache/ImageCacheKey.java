package com.aspose.slides.internal.imagecache;

/** Stand-in for the library's image/codec helper ImageCacheKey (not in the tree): written from its callers under com/aspose. */
public class ImageCacheKey
{
    public static ImageCacheKey fromBytes(byte[] arg0) { throw new UnsupportedOperationException("ImageCacheKey.fromBytes is not available here"); }
    public static byte[] fromImage(Object arg0) { throw new UnsupportedOperationException("ImageCacheKey.fromImage is not available here"); }
}
