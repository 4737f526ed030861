package com.aspose.slides;

/** Stand-in for the library's PathDefinition class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class PathDefinition {
    public PathDefinition(byte[] p0, long[] p1, int p2, int p3, byte p4, boolean p5, boolean p6) {
    }
}
