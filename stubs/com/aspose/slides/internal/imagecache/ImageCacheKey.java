package com.aspose.slides.internal.imagecache;

/** Stand-in for the library's image/codec helper ImageCacheKey (not in the tree): written from its callers under com/aspose.
 *  It gives the cache key of an image that has no bytes of its own. */
public class ImageCacheKey
{
    public static CacheKey fromImage(Object arg0) { throw new UnsupportedOperationException("ImageCacheKey.fromImage is not available here"); }
}
