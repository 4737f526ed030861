package com.aspose.slides;

/** Stand-in for the library's CharRangeSet class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class CharRangeSet {
    public boolean canFallBackTo(CharRangeSet p0) {
        throw new UnsupportedOperationException("CharRangeSet.canFallBackTo is not available here");
    }
    public boolean isEmpty() {
        throw new UnsupportedOperationException("CharRangeSet.isEmpty is not available here");
    }
}
