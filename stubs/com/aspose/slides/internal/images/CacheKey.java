package com.aspose.slides.internal.images;

/** Stand-in for the library's image/codec helper CacheKey (not in the tree): written from its callers under com/aspose. */
public class CacheKey
{
}
