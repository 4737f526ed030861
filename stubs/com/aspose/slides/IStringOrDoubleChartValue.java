package com.aspose.slides;

/** Stand-in for the library's IStringOrDoubleChartValue interface (not in the tree): a chart value held as a cell or a
 *  literal; written from its callers (ChartDataPoint.getXValue and its readers). */
public interface IStringOrDoubleChartValue extends ISingleCellChartValue {
    int getDataSourceType();
    void setAsCell(IChartDataCell value);
    double getAsLiteralDouble();
    double toDouble();
}
