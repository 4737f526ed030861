package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;

/** Stand-in for the library's FontFallBackRule class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class FontFallBackRule {
    public FontFallBackRule(Object p0, Object p1) {
    }
    public void attachTo(FontFallBackRulesCollection p0) {
        throw new UnsupportedOperationException("FontFallBackRule.attachTo is not available here");
    }
    public void detachAll() {
        throw new UnsupportedOperationException("FontFallBackRule.detachAll is not available here");
    }
    public void detachFrom(FontFallBackRulesCollection p0) {
        throw new UnsupportedOperationException("FontFallBackRule.detachFrom is not available here");
    }
    /** The rule's fallback fonts, in order. */
    private final List<FontEntry> fontEntries = new List<FontEntry>();
    public List<FontEntry> getFontEntries() {
        return fontEntries;
    }
    public List<FontEntry> getFonts() {
        throw new UnsupportedOperationException("FontFallBackRule.getFonts is not available here");
    }
}
