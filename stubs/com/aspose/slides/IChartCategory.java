package com.aspose.slides;

/** Stand-in for the library's public interface of a chart category (not in the tree): written from its callers, which
 *  walk a chart's categories as IChartCategory and read each as the ChartCategory it is. */
public interface IChartCategory {
}
