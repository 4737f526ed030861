package com.aspose.slides;

/** Stand-in for the library's FontRef class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class FontRef {
    public int getIndex() {
        throw new UnsupportedOperationException("FontRef.getIndex is not available here");
    }
    public Object getOrCreateColor() {
        throw new UnsupportedOperationException("FontRef.getOrCreateColor is not available here");
    }
    public void setIndex(byte p0) {
        throw new UnsupportedOperationException("FontRef.setIndex is not available here");
    }
}
