package com.aspose.slides;

/** Stand-in for the library's FontFamilyRecord class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class FontFamilyRecord {
    public Object getFaces() {
        throw new UnsupportedOperationException("FontFamilyRecord.getFaces is not available here");
    }
}
