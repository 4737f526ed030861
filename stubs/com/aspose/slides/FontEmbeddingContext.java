package com.aspose.slides;

/** Stand-in for the library's FontEmbeddingContext class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class FontEmbeddingContext {
    public FontRegistry getFontRegistry() {
        throw new UnsupportedOperationException("FontEmbeddingContext.getFontRegistry is not available here");
    }
    public boolean hasFonts() {
        throw new UnsupportedOperationException("FontEmbeddingContext.hasFonts is not available here");
    }
}
