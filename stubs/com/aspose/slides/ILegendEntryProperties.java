package com.aspose.slides;

/** Stand-in for the library's ILegendEntryProperties interface (not in the tree): a chart legend entry's properties as
 *  Trendline/ChartDataPoint.getRelatedLegendEntry hand them out; LegendEntryProperties implements it. */
public interface ILegendEntryProperties {
    boolean getHide();
    void setHide(boolean value);
    IChartTextFormat getTextFormat();
}
