package com.aspose.slides;

/** Stand-in for the library's FontResolverBase class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class FontResolverBase {
    public FontResolverBase(com.aspose.slides.internal.font7.FontRegistry p0) {
    }
    public FontCacheEntry createFallback(com.aspose.slides.internal.font7.FontLoader p0, String p1, byte p2, int p3, float p4, int p5, boolean p6) {
        throw new UnsupportedOperationException("FontResolverBase.createFallback is not available here");
    }
}
