package com.aspose.slides;

/** Stand-in for the library's IDataLabel interface (not in the tree): the data label of a chart data point, as its callers
 *  (ChartDataPoint, ChartDataPointLevel, DataLabelIterator, ChartDataPointEnumerator, odf.ChartDataLabelExtensions) hand it
 *  around; DataLabel implements it. */
public interface IDataLabel extends ILayoutable {
    boolean isVisible();
}
