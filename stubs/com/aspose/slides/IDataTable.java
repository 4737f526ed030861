package com.aspose.slides;

/** Stand-in for the library's IDataTable interface (not in the tree): a chart's data table, as the chart hands it out and
 *  DataTableSettings/DataTableRenderer read and set it; DataTable implements it. */
public interface IDataTable {
    boolean hasBorderHorizontal();
    void setBorderHorizontal(boolean value);
    boolean hasBorderVertical();
    void setBorderVertical(boolean value);
    boolean hasBorderOutline();
    void setBorderOutline(boolean value);
    boolean getShowLegendKey();
    void setShowLegendKey(boolean value);
    IFormat getFormat();
    IChartTextFormat getTextFormat();
    IChart getChart();
}
