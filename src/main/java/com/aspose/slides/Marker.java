/*
 * Holds a chart series marker's symbol and size, creates its format on first request and exposes
 * its parent. Only a real change of symbol notifies the owning series.
 */
package com.aspose.slides;

public class Marker implements IMarker, ParentObject {
    /**
     * Starts at -1, so a first setSymbol with any other value counts as a change and notifies the
     * series.
     */
    int symbol = -1;
    int size;
    private ParentObject parent;
    private ChartSeries chartSeries;
    Format format;

    Marker(ParentObject parent, ChartSeries chartSeries) {
        this.parent = parent;
        this.chartSeries = chartSeries;
    }

    private AttributeCache attributeCache = new AttributeCache();

    final AttributeCache getAttributeCache() {
        return attributeCache;
    }

    /**
     * Format of markers
     */
    @Override
    public final IFormat getFormat() {
        // Created once, with this marker as its parent, and reused on later calls.
        if (format == null) {
            format = new Format(this);
        }
        return format;
    }

    /**
     * Direct parent
     */
    @Override
    public final ParentObject getParent_Immediate() {
        return parent;
    }

    @Override
    public final int getSize() {
        return size;
    }

    /**
     * Symbol
     */
    @Override
    public final int getSymbol() {
        return symbol;
    }

    /**
     * Size
     */
    @Override
    public final void setSize(int value) {
        // Stored without a range check and without notifying the series, unlike setSymbol.
        size = value;
    }

    /**
     * Symbol
     */
    @Override
    public final void setSymbol(int value) {
        // Setting the current symbol again does nothing, so the series is notified only when the
        // value actually differs.
        if (symbol != value) {
            symbol = value;
            chartSeries.notifyChanged();
        }
    }
}
