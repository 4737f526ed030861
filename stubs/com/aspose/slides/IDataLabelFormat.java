package com.aspose.slides;

/** Stand-in for the library's IDataLabelFormat interface (not in the tree): the format of a chart data label, written
 *  from its callers (the chart data label layouts and renderers), which read it; DataLabelFormat implements it. */
public interface IDataLabelFormat {
    boolean getShowLeaderLines();
    IChartTextFormat getTextFormat();
    byte getPosition();
    String getNumberFormat();
    boolean isNumberFormatLinkedToSource();
    boolean getShowPercentage();
    String getSeparator();
    boolean getShowValue();
    boolean getShowSeriesName();
    boolean getShowCategoryName();
    boolean getShowLegendKey();
    boolean getShowLabelValueFromCell();
    boolean getShowBubbleSize();
    IFormat getFormat();
}
