package com.aspose.slides;

/** Stand-in for the library's ChartSeriesGroup class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ChartSeriesGroup implements IChartSeriesGroup {
    public IFormat getGroupLinesFormat() {
        throw new UnsupportedOperationException("ChartSeriesGroup.getGroupLinesFormat is not available here");
    }
    public IFormat getHiLowLinesFormat() {
        throw new UnsupportedOperationException("ChartSeriesGroup.getHiLowLinesFormat is not available here");
    }
    public IFormat getOutlineLinesFormat() {
        throw new UnsupportedOperationException("ChartSeriesGroup.getOutlineLinesFormat is not available here");
    }
    public java.lang.Iterable<IChartSeries> getSeries() {
        throw new UnsupportedOperationException("ChartSeriesGroup.getSeries is not available here");
    }
}
