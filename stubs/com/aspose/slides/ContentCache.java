package com.aspose.slides;

/** Stand-in for the library's ContentCache class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ContentCache {
    public Object getEntries() {
        throw new UnsupportedOperationException("ContentCache.getEntries is not available here");
    }
    public void loadData() {
        throw new UnsupportedOperationException("ContentCache.loadData is not available here");
    }
}
