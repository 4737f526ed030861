package com.aspose.slides;

/** Stand-in for the library's IChartSeries interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IChartSeries {
    IChartDataPointCollection getDataPoints();
    IFormat getFormat();
    DataLabelCollection getLabels();
    IMarker getMarker();
    StringChartValue getName();
    SeriesGroupItem getParentSeriesGroup();
    Object getRelatedLegendEntry();
    ITrendlineCollection getTrendLines();
    Byte getType();
    boolean isColorVaried();
    void setNumberFormatOfValues(String p0);
    void setNumberFormatOfXValues(String p0);
    void setNumberFormatOfYValues(String p0);
}
