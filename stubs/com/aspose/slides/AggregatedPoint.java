package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;

/** Stand-in for the library's AggregatedPoint class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class AggregatedPoint {
    public AggregatedPoint(AggregatedSeriesPoints p0) {
    }
    public AggregatedPoint(AggregatedSeriesPoints p0, List<IChartDataPoint> p1) {
    }
    public void copyStateFrom(AggregatedPoint p0) {
        throw new UnsupportedOperationException("AggregatedPoint.copyStateFrom is not available here");
    }
    public IFormat getFormat() {
        throw new UnsupportedOperationException("AggregatedPoint.getFormat is not available here");
    }
    private int order;
    public int getOrder() {
        return this.order;
    }
    public int getValue() {
        throw new UnsupportedOperationException("AggregatedPoint.getValue is not available here");
    }
    public void setLabel(String p0) {
        throw new UnsupportedOperationException("AggregatedPoint.setLabel is not available here");
    }
    public void setOrder(int p0) {
        this.order = p0;
    }
    public ChartCategory setValue(Double p0) {
        throw new UnsupportedOperationException("AggregatedPoint.setValue is not available here");
    }
    public ChartCategory setValue(double p0) {
        throw new UnsupportedOperationException("AggregatedPoint.setValue is not available here");
    }
}
