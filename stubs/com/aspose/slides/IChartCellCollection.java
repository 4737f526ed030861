package com.aspose.slides;

/** Stand-in for the library's IChartCellCollection interface (not in the tree): the chart data cells a formula names,
 *  as ChartDataWorkbook.getCellCollection hands them out and its callers (CategoryDataWriter, ChartDataSync) read them. */
public interface IChartCellCollection {
    IChartDataCell get_Item(int index);
    int getCount();
    int size();
}
