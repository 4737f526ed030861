package com.aspose.slides;

/** Stand-in for the library's IChartDataPointLevelsManager interface (not in the tree): the levels of a data point,
 *  by index; written from its callers (ChartDataPoint.getDataPointLevels and its readers). */
public interface IChartDataPointLevelsManager {
    int getCount();
    IChartDataPointLevel get_Item(int index);
}
