package com.aspose.slides;

/** Stand-in for the library's ChartPoint class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ChartPoint {
    public ChartPoint(int p0, int p1) {
    }
    public double getX() {
        throw new UnsupportedOperationException("ChartPoint.getX is not available here");
    }
}
