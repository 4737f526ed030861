package com.aspose.slides;

/** Stand-in for the library's CachedPoint class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class CachedPoint {
    public Object getDataLabelObject() {
        throw new UnsupportedOperationException("CachedPoint.getDataLabelObject is not available here");
    }
    public Point getPoint() {
        throw new UnsupportedOperationException("CachedPoint.getPoint is not available here");
    }
    public IChartSeriesCollection getSeries() {
        throw new UnsupportedOperationException("CachedPoint.getSeries is not available here");
    }
}
