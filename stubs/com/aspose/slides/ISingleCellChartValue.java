package com.aspose.slides;

/** Stand-in for the library's ISingleCellChartValue interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface ISingleCellChartValue {
    IChartDataCell getAsCell();
    default Object getGroupingLevels() { throw new UnsupportedOperationException("ISingleCellChartValue.getGroupingLevels is not available here"); }
}
