package com.aspose.slides;

/** Stand-in for the library's BreakContext class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class BreakContext {
    public BreakContext(TextCursor p0, boolean p1) {
    }
    public BreakContext(TextCursor p0, FontCacheEntry p1, boolean p2) {
    }
    public boolean isActive() {
        throw new UnsupportedOperationException("BreakContext.isActive is not available here");
    }
    public boolean isSpecial() {
        throw new UnsupportedOperationException("BreakContext.isSpecial is not available here");
    }
}
