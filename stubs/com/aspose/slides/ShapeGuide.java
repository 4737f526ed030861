package com.aspose.slides;

/** Stand-in for the library's ShapeGuide class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ShapeGuide {
    public ShapeGuide(String p0, byte p1, long p2, long p3, long p4, boolean p5) {
    }
    public ShapeGuide(byte[] p0, long[] p1, long p2, long p3, byte p4, boolean p5, boolean p6) {
    }
}
