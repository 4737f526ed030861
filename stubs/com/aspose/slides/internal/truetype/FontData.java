package com.aspose.slides.internal.truetype;

/** Stand-in for the library's FontData (internal.truetype, not in the tree): written from its callers under com/aspose. */
public class FontData {
    public Object getTables() {
        throw new UnsupportedOperationException("FontData.getTables is not available here");
    }

    public int getTable(Object arg0) {
        throw new UnsupportedOperationException("FontData.getTable is not available here");
    }
}
