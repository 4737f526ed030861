package com.aspose.slides;

/** Stand-in for the library's ParagraphCache class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ParagraphCache {
    public ParagraphHolder getHolder(String p0) {
        throw new UnsupportedOperationException("ParagraphCache.getHolder is not available here");
    }
    public ParagraphHolder getOrCreateHolder(String p0, boolean p1) {
        throw new UnsupportedOperationException("ParagraphCache.getOrCreateHolder is not available here");
    }
    public void setEnabled(boolean p0) {
        throw new UnsupportedOperationException("ParagraphCache.setEnabled is not available here");
    }
}
