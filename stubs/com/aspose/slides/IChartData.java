package com.aspose.slides;

import com.aspose.slides.Collections.ICollection;

/** Stand-in for the library's IChartData interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IChartData {
    default IChartCategoryCollection getCategories() { throw new UnsupportedOperationException("IChartData.getCategories is not available here"); }
    ChartDataWorkbook getChartDataWorkbook();
    default IChartCategoryCollection getSecondaryCategories() { throw new UnsupportedOperationException("IChartData.getSecondaryCategories is not available here"); }
    IChartSeriesCollection getSeries();
    default boolean getUseSecondaryCategories() { throw new UnsupportedOperationException("IChartData.getUseSecondaryCategories is not available here"); }
}
