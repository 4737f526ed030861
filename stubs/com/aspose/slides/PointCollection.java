package com.aspose.slides;

/** Stand-in for the library's PointCollection class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class PointCollection {
    public void addPoint(Point p0) {
        throw new UnsupportedOperationException("PointCollection.addPoint is not available here");
    }
}
