package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;

/** Stand-in for the library's FontList class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class FontList {
    public List<FontEntry> getFontList() {
        throw new UnsupportedOperationException("FontList.getFontList is not available here");
    }
}
