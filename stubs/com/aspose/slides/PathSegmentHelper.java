package com.aspose.slides;

/** Stand-in for the library's PathSegmentHelper class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class PathSegmentHelper {
    /** Adds one figure (points, their path types, closed or not) to the path record in items[0]; it may put a new
     *  record there. */
    public static void appendSegment(com.aspose.slides.internal.geometry4.TextLine[] items, com.aspose.slides.internal.color.PointF2[] points, int[] types, boolean closed) {
        throw new UnsupportedOperationException("PathSegmentHelper.appendSegment is not available here");
    }
}
