package com.aspose.slides;

/** Stand-in for the library's ShapeReader class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ShapeReader {
    public static void readShape(ShapeCollection p0, Object p1, OdpSlideContext p2) {
        throw new UnsupportedOperationException("ShapeReader.readShape is not available here");
    }
}
