package com.aspose.slides;

/** Stand-in for the library's FontFamilyRecord class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class FontFamilyRecord {
    /** The family's faces by their known-family key. */
    public com.aspose.slides.Collections.Generic.Dictionary<Integer, Object> getFaces() {
        throw new UnsupportedOperationException("FontFamilyRecord.getFaces is not available here");
    }
}
