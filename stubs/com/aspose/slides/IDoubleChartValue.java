package com.aspose.slides;

/** Stand-in for the library's IDoubleChartValue interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IDoubleChartValue extends ISingleCellChartValue {
    IChartDataCell getAsCell();
    double getAsLiteralDouble();
    Object getData();
    default int getDataSourceType() { throw new UnsupportedOperationException("IDoubleChartValue.getDataSourceType is not available here"); }
    void setAsCell(IChartDataCell p0);
    void setAsLiteralDouble(double p0);
    void setData(Object p0);
    double toDouble();
}
