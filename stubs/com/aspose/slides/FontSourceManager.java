package com.aspose.slides;

/** Stand-in for the library's FontSourceManager class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class FontSourceManager {
    public FontSourceManager(IFontSources p0) {
    }
    public void dispose() {
        throw new UnsupportedOperationException("FontSourceManager.dispose is not available here");
    }
    public void flushCache() {
        throw new UnsupportedOperationException("FontSourceManager.flushCache is not available here");
    }
    public FontCacheEntry getFontEntry(String p0, byte p1, int p2, float p3, int p4, boolean p5) {
        throw new UnsupportedOperationException("FontSourceManager.getFontEntry is not available here");
    }
    public FontStore getFontStore() {
        throw new UnsupportedOperationException("FontSourceManager.getFontStore is not available here");
    }
    public void invalidateCache() {
        throw new UnsupportedOperationException("FontSourceManager.invalidateCache is not available here");
    }
    public com.aspose.slides.internal.color.Font loadFont(String p0, float p1, int p2) {
        throw new UnsupportedOperationException("FontSourceManager.loadFont is not available here");
    }
    public void releaseSources() {
        throw new UnsupportedOperationException("FontSourceManager.releaseSources is not available here");
    }
}
