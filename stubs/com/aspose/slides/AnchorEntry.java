package com.aspose.slides;

/** Stand-in for the library's AnchorEntry class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class AnchorEntry {
    public AnchorEntry(int p0, byte p1) {
    }
    public String getId() {
        throw new UnsupportedOperationException("AnchorEntry.getId is not available here");
    }
}
