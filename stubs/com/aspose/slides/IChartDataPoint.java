package com.aspose.slides;

/** Stand-in for the library's IChartDataPoint interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IChartDataPoint {
    IDoubleChartValue getBubbleSize();
    IChartDataPointLevelsManager getDataPointLevels();
    IFormat getFormat();
    IDataLabel getLabel();
    IMarker getMarker();
    Object getRelatedLegendEntry();
    IDoubleChartValue getSizeValue();
    IDoubleChartValue getValue();
    IStringOrDoubleChartValue getXValue();
    IDoubleChartValue getYValue();
}
