package com.aspose.slides;

/** Stand-in for the library's IChartDataWorkbook interface (not in the tree; ChartDataWorkbook implements it): written from its
 *  callers in com.aspose.slides. */
public interface IChartDataWorkbook {
    IChartCellCollection getCellCollection(String formula, boolean skipHiddenCells);
}
