package com.aspose.slides;

/** Stand-in for the library's IChartDataPointLevel interface (not in the tree): one category level of a data point;
 *  written from its implementer ChartDataPointLevel and its callers. */
public interface IChartDataPointLevel {
    IFormat getFormat();
    IDataLabel getLabel();
}
