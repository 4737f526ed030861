package com.aspose.slides;

/** Stand-in for the library's public interface of a chart's plot area (not in the tree): written from its callers
 *  (the plot area serializers read and write its format; the chart layout tells the plot area from other elements). */
public interface IChartPlotArea {
    IFormat getFormat();
}
