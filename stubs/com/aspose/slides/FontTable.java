package com.aspose.slides;

/** Stand-in for the library's FontTable class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class FontTable {
    public void addFont(int p0, FontData p1) {
        throw new UnsupportedOperationException("FontTable.addFont is not available here");
    }
    public Object addFont(int p0, IFontData p1) {
        throw new UnsupportedOperationException("FontTable.addFont is not available here");
    }
    public void clearFallbackIndex() {
        throw new UnsupportedOperationException("FontTable.clearFallbackIndex is not available here");
    }
}
