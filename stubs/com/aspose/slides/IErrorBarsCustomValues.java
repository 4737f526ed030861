package com.aspose.slides;

/** Stand-in for the library's interface of a data point's custom error bar values (not in the tree): written from its
 *  callers (ChartAxisScaler reads the X/Y minus and plus values of ChartDataPoint.getErrorBarsCustomValues() as chart
 *  values and turns them into numbers with DoubleChartValue). */
public interface IErrorBarsCustomValues {
    IDoubleChartValue getXMinus();
    IDoubleChartValue getXPlus();
    IDoubleChartValue getYMinus();
    IDoubleChartValue getYPlus();
}
