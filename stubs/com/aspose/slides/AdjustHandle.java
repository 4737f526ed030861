package com.aspose.slides;

/** Stand-in for the library's AdjustHandle class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class AdjustHandle {
    public AdjustHandle(boolean p0, long p1, long p2, long p3, long p4, int p5, long p6, long p7, long p8) {
    }
}
