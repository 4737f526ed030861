package com.aspose.slides;

/** Stand-in for the library's PptxOptions class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class PptxOptions implements IPptxOptions {
    public PptxOptions deepCopy() {
        throw new UnsupportedOperationException("PptxOptions.deepCopy is not available here");
    }
}
