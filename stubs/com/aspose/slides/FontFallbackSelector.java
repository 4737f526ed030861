package com.aspose.slides;

/** Stand-in for the library's FontFallbackSelector class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class FontFallbackSelector {
    public FontFallbackSelector(Presentation p0, TextRunStyle p1) {
    }
    public java.lang.Iterable<TextRunStyle> getCandidateFonts() {
        throw new UnsupportedOperationException("FontFallbackSelector.getCandidateFonts is not available here");
    }
    public Object getResolvedFontNames() {
        throw new UnsupportedOperationException("FontFallbackSelector.getResolvedFontNames is not available here");
    }
    public TextRunStyle resolveFontForChar(int p0) {
        throw new UnsupportedOperationException("FontFallbackSelector.resolveFontForChar is not available here");
    }
}
