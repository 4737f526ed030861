package com.aspose.slides;

/** Stand-in for the library's DataTable class (not in the tree): a data holder for a chart's data table (which borders
 *  and legend keys it shows, its shape and text format), written from its callers DataTableSettings, DataTableRenderer
 *  and DataTableContext. The formats are made on first use and kept. */
class DataTable implements IDataTable {
    private final Chart chart;
    private boolean borderHorizontal;
    private boolean borderVertical;
    private boolean borderOutline;
    private boolean showLegendKey;
    private Format format;
    private ChartTextFormat textFormat;

    DataTable(Chart chart) {
        this.chart = chart;
    }

    public boolean hasBorderHorizontal() {
        return borderHorizontal;
    }

    public void setBorderHorizontal(boolean value) {
        borderHorizontal = value;
    }

    public boolean hasBorderVertical() {
        return borderVertical;
    }

    public void setBorderVertical(boolean value) {
        borderVertical = value;
    }

    public boolean hasBorderOutline() {
        return borderOutline;
    }

    public void setBorderOutline(boolean value) {
        borderOutline = value;
    }

    public boolean getShowLegendKey() {
        return showLegendKey;
    }

    public void setShowLegendKey(boolean value) {
        showLegendKey = value;
    }

    public IFormat getFormat() {
        if (format == null) {
            format = new Format(chart);
        }
        return format;
    }

    public IChartTextFormat getTextFormat() {
        if (textFormat == null) {
            textFormat = new ChartTextFormat(this);
        }
        return textFormat;
    }

    public IChart getChart() {
        return chart;
    }

    /** The data table's extension list: the element read is kept and written back unchanged. */
    static final class ExtensionList {
        private com.aspose.slides.internal.odf.ExtensibleElementData element;

        com.aspose.slides.internal.odf.ExtensibleElementData toElement() {
            return element;
        }

        void fromElement(com.aspose.slides.internal.odf.ExtensibleElementData value) {
            element = value;
        }
    }

    private final ExtensionList extensionList = new ExtensionList();

    ExtensionList getExtensionList() {
        return extensionList;
    }
}
