package com.aspose.slides;

/** Stand-in for the library's IChartSeriesGroup interface (not in the tree): a group of series drawn together;
 *  written from its callers (ChartRenderContext, LegendSerializer), which walk its series. */
public interface IChartSeriesGroup {
    java.lang.Iterable<IChartSeries> getSeries();
}
