/*
 * Holds the shared rendering state for a chart's data table and resolves its styles from the
 * chart. When the chart has a data table, the constructor builds one text cell per chart series;
 * otherwise it stops early and leaves the cell list null. Border and text colours both start from
 * the theme's dark-1 colour. That colour comes from the chart's override theme when overriding is
 * allowed and enabled, else from the slide's effective theme. Fonts come from the data table's
 * text format.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.Size2;
import com.aspose.slides.internal.util.TypeUtil;

class DataTableContext {
    private ChartRenderContext owner;
    /**
     * Null when the chart had no data table at construction time; filled only by addCells.
     */
    private List<LegendEntryFormatter> cells;
    private int columnIndex;
    private int rowIndex;

    com.aspose.slides.internal.color.Rectangle borderStyle;
    private boolean visible = true;
    private Size2 fillMode;

    final Color2 getBorderColor() {

        final Color2 color = (owner.getChart().getChartInfo().canOverrideTheme() && owner.getChart().getThemeManager()
                .isOverrideThemeEnabled() ? ((ColorFormat) owner.getChart().getThemeManager().getOverrideTheme()
                        .getColorScheme().getDark1()).resolveColor() : ((ColorSchemeData) ((ThemeEffectiveData) owner
                                .getChart().getSlide().createThemeEffective()).resolveColorScheme(Color2.Empty.copy()))
                                        .getDark1Color()).copy();
        // Lightens dark-1 through applyTint with 0.75, then forces full opacity, so any alpha in
        // the theme colour is discarded.
        color.copyFrom(ShapeFormatHelper.applyTint(color.copy(), 0.75d));
        return Color2.withAlpha(255, color.copy());
    }

    final List<LegendEntryFormatter> getCells() {
        return cells;
    }

    final void setRowIndex(int value) {
        this.rowIndex = value;
    }

    final void setColumnIndex(int value) {
        this.columnIndex = value;
    }

    /**
     * Appends rather than replaces, so each call adds one more cell per series. Each cell carries
     * the series name, kind 1 and the series itself, in series order.
     */
    final void addCells(DataTable table) {
        List<SeriesAdapter> seriesList = owner.getAllSeries();
        for (int i = 0; i < seriesList.size(); i++) {
            SeriesAdapter seria = seriesList.get_Item(i);
            LegendEntryFormatter textCell = new LegendEntryFormatter((Chart) table.getChart());
            textCell.setName(seria.getSeriesName());
            textCell.setKind(1);
            textCell.setSeriesItem(seria);
            cells.addItem(textCell);
        }
    }

    final void applyFillMode(Size2 fillMode) {
        // Writes into the existing fillMode instance instead of replacing the reference, so a
        // caller holding the object from getFillMode sees the new value.
        fillMode.copyTo(this.fillMode);
    }

    DataTableContext(DataTable table, ChartRenderContext owner) {
        this.borderStyle = Rectangle.Empty.copy();
        this.fillMode = Size2.EMPTY.copy();
        this.owner = owner;
        // Without a data table, cells stays null and the row and column indices keep their default
        // of 0.
        if (!owner.getChart().hasDataTable())
            return;
        setColumnIndex(0);
        setRowIndex(0);
        cells = new List<LegendEntryFormatter>();
        addCells(table);
    }

    public final ChartRenderContext getOwner() {
        return owner;
    }

    final int getRowIndex() {
        return rowIndex;
    }

    final int getColumnIndex() {
        return columnIndex;
    }

    public final Font getTextStyle() {
        final Chart chart = owner.getChart();
        return chart.resolveFont(
                TypeUtil.asType(chart.getChartDataTable(), DataTable.class).getTextFormat());
    }

    public final Font getLabelStyle() {
        // Scales the text-style size by 0.75 and divides by the DPI scale: size 16 at scale 1
        // gives 12, and at scale 2 gives 6. Family and style are kept.
        float textSize = getTextStyle().getSize() * 0.75f / ShapeFormatHelper.getDpiScale();
        return Font.ofFamily(getTextStyle().getFamily(), textSize, getTextStyle().getStyle());
    }

    public final Color2 getTextColor() {
        final Chart chart = owner.getChart();
        Color2 dark1 = (chart.getChartInfo().canOverrideTheme() && chart.getThemeManager().isOverrideThemeEnabled()
                ? ((ColorFormat) chart.getThemeManager().getOverrideTheme().getColorScheme().getDark1())
                        .resolveColor()
                : ((ColorSchemeData) ((ThemeEffectiveData) chart.getSlide().createThemeEffective())
                        .resolveColorScheme(Color2.Empty.copy())).getDark1Color()).copy();
        // The theme's dark-1 colour is passed alongside the data table's text format for
        // resolveTextColor to work with.
        return chart.resolveTextColor(
                TypeUtil.asType(chart.getChartDataTable(), DataTable.class).getTextFormat(),
                dark1.copy());
    }

    final Size2 getFillMode() {
        return fillMode;
    }
}
