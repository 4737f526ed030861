package com.aspose.slides;

/** Stand-in for the library's StyleList class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class StyleList {
    public StyleList(TextFormatState p0) {
    }
    public int getChangeCount() {
        throw new UnsupportedOperationException("StyleList.getChangeCount is not available here");
    }
}
