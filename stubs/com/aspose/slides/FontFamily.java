package com.aspose.slides;

/** Stand-in for the library's FontFamily class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class FontFamily {
    public String getFamilyName() {
        throw new UnsupportedOperationException("FontFamily.getFamilyName is not available here");
    }
    /** The family's font data by face key. */
    public com.aspose.slides.Collections.Generic.Dictionary<Integer, byte[]> getFontEntries() {
        throw new UnsupportedOperationException("FontFamily.getFontEntries is not available here");
    }
}
