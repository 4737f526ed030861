package com.aspose.slides;

/** Stand-in for the library's PanoseMatcher class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class PanoseMatcher extends CharRangeSet {
    public PanoseMatcher(byte[] p0) {
    }
    public boolean isEmpty() {
        throw new UnsupportedOperationException("PanoseMatcher.isEmpty is not available here");
    }
}
