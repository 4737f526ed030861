package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;

/** Stand-in for the library's FontConformityRule class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class FontConformityRule extends FontList {
    public FontConformityRule(FontEntry p0, FontEntry p1) {
    }
    public void addFont(FontEntry p0, boolean p1) {
        throw new UnsupportedOperationException("FontConformityRule.addFont is not available here");
    }
    public String getFontName() {
        throw new UnsupportedOperationException("FontConformityRule.getFontName is not available here");
    }
    public List<FontEntry> getFonts() {
        throw new UnsupportedOperationException("FontConformityRule.getFonts is not available here");
    }
    public void mergeRule(FontConformityRule p0, boolean p1) {
        throw new UnsupportedOperationException("FontConformityRule.mergeRule is not available here");
    }
}
