package com.aspose.slides;

/**
 * Stand-in for a chart legend entry's properties (not in the tree): written from its callers (Legend, Trendline,
 * ChartDataPoint, the legend layout and serializer). Whether the entry is hidden, its text format, and the chart of the
 * element that it belongs to.
 */
class LegendEntryProperties implements ILegendEntryProperties {
    private final Object owner;
    private boolean hide;
    private ChartTextFormat textFormat;

    LegendEntryProperties(Legend owner) {
        this.owner = owner;
    }

    LegendEntryProperties(Chart owner) {
        this.owner = owner;
    }

    LegendEntryProperties(Trendline owner) {
        this.owner = owner;
    }

    LegendEntryProperties(ChartDataPoint owner) {
        this.owner = owner;
    }

    public final boolean getHide() {
        return hide;
    }

    public final void setHide(boolean value) {
        hide = value;
    }

    final IChart getChart() {
        if (owner instanceof Chart) return (Chart) owner;
        if (owner instanceof Legend) return ((Legend) owner).getChart();
        if (owner instanceof Trendline) return ((Trendline) owner).getChart();
        return ((ChartDataPoint) owner).getChart();
    }

    private com.aspose.slides.internal.odf.ExtensibleElementData extensionList;

    /** The entry's extension list (extLst), kept as read and written back; there is none to add when absent. */
    final com.aspose.slides.internal.odf.ElementProperty<com.aspose.slides.internal.odf.ExtensibleElementData> getExtensionList() {
        return new com.aspose.slides.internal.odf.ElementProperty<com.aspose.slides.internal.odf.ExtensibleElementData>(
                () -> extensionList, value -> extensionList = value, () -> extensionList);
    }

    /** Made on first use and kept, as the other chart elements do with theirs. */
    public final IChartTextFormat getTextFormat() {
        if (textFormat == null) {
            textFormat = new ChartTextFormat(this);
        }
        return textFormat;
    }
}
