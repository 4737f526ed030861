package com.aspose.slides;

/** Stand-in for the library's StyleEntry class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class StyleEntry {
    public com.aspose.slides.internal.records.TextMasterStyle getStyle() {
        throw new UnsupportedOperationException("StyleEntry.getStyle is not available here");
    }
}
