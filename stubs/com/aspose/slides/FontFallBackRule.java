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
    public Object getFontEntries() {
        throw new UnsupportedOperationException("FontFallBackRule.getFontEntries is not available here");
    }
    public List<FontEntry> getFonts() {
        throw new UnsupportedOperationException("FontFallBackRule.getFonts is not available here");
    }
}
