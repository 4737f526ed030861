/*
 * Builds the list of legend entries for a 3D chart and derives the fonts, colours, sizes and
 * offsets used to lay those entries out. The constructor creates the entry list and fills it
 * through buildEntries only when the chart type is 3D; for other types the list stays null.
 * Entries are either one per legend entry of the chart (vary-colours or pie charts), or, for each
 * series, a series entry (kind 1) followed by its trendline entries (kind 2). The sizing getters
 * start from getFontStyle, which scales the legend's text font, and most are then derived from
 * that font's measured line height.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

class LegendEntryBuilder {
    /**
     * Appends to the entry list, which the constructor creates just before calling this. A chart
     * without series adds no entries.
     */
    final void buildEntries(Legend legend, ChartRenderContext chartFrame) {
        if (chartFrame.getChart().getChartData().getSeries().size() == 0) {
            return;
        }

        List<SeriesAdapter> seriesItems = chartFrame.getAllSeries();

        // Vary-colours-by-point charts, or charts whose first series is a pie, list every legend
        // entry as it is, with no name, kind or series set here; all other charts list series and
        // trendlines.
        if (ChartLegendLayout.shouldVaryColorsByPoint(chartFrame.getChart()) || ChartTypeCharacterizer.isChartTypePie(chartFrame.getChart().getChartData().getSeries().get_Item(0)
                .getType())) {
            // The count comes from the chart's own legend but the items are read from the legend
            // argument, so both must describe the same legend.
            for (int i = 0; i < chartFrame.getChart().getLegend().getEntries().getCount(); i++) {
                LegendEntryProperties legendEntry = (LegendEntryProperties) legend.getEntries().get_Item(i);
                LegendEntryFormatter item = new LegendEntryFormatter(legendEntry);
                getEntries2().addItem(item);
            }
        } else {
            boolean isPrimaryAxis = true;
            for (int serIdx = 0; serIdx < seriesItems.size(); serIdx++) {
                SeriesAdapter si = (SeriesAdapter) chartFrame.getAllSeries().get_Item(serIdx);
                // Only the first series sets the axis: if series 0 plots on the secondary axis,
                // only secondary-axis series contribute trendlines below, and the other way round.
                if (serIdx == 0 && si.getSeries().getPlotOnSecondAxis()) {
                    isPrimaryAxis = false;
                }
                // Looked up by si.getIndex() rather than serIdx, so skipped or reordered series
                // still reach their own legend entry.
                LegendEntryProperties legendEntry = (LegendEntryProperties) legend.getEntries().get_Item(si.getIndex());

                // Hidden entries and series with no data points get no series entry, but their
                // trendlines can still be added below.
                if (!legendEntry.getHide() && si.getDataPoints().size() > 0) {
                    LegendEntryFormatter item = new LegendEntryFormatter(legendEntry);
                    item.setName(si.getSeriesName());
                    item.setKind(1); // series
                    item.setSeriesItem(si);
                    getEntries2().addItem(item);
                }

                // True when this series is on the same axis as the first one; with the first on
                // the primary axis and this one on the secondary, its trendlines are skipped.
                if ((!si.getSeries().getPlotOnSecondAxis() && isPrimaryAxis) || (si.getSeries().getPlotOnSecondAxis() && !isPrimaryAxis)) {
                    List.Enumerator<TrendlineLabel> trendlineEnumerator = si.getTrendlines().iterator();
                    try {
                        while (trendlineEnumerator.hasNext()) {
                            TrendlineLabel trendline = trendlineEnumerator.next();
                            // Trendline entries are built from the chart rather than from a legend
                            // entry and carry both the series and the trendline, which
                            // hasDashedLine and hasLineSeries inspect.
                            LegendEntryFormatter item = new LegendEntryFormatter((Chart)legend.getChart());
                            item.setName(trendline.getLabel());
                            item.setKind(2); // trendline
                            item.setSeriesItem(si);
                            item.setTrendline(trendline);
                            getEntries2().addItem(item);
                        }
                    } finally {
                        if (TypeUtil.isInstanceOf(trendlineEnumerator, IDisposable.class)) {
                            trendlineEnumerator.dispose();
                        }
                    }
                }
            }
        }
    }

    /**
     * Styler for the legend's own shape format, created once in the constructor.
     */
    ChartPlotAreaStyler legendFormat;

    /**
     * Chart font resolved from the legend text format, unscaled; getFontStyle derives the drawing
     * font from it.
     */
    public final com.aspose.slides.internal.color.Font getTextStyle() {
        Chart chart = chartFrame.getChart();
        Legend legend = (Legend)TypeUtil.cast(chart.getLegend(), Legend.class);
        return chart.getFont(legend.getTextFormat());
    }

    private List<LegendEntryFormatter> entries;
    private boolean visible = true;
    private boolean enabled = true;
    private ChartRenderContext chartFrame;

    /**
     * True as soon as a line-type series entry, or any entry of another kind, has a dash style
     * other than Solid or NotDefined. Series entries of non-line types and entries missing their
     * series or trendline are skipped.
     */
    private boolean hasDashedLine() {
        List.Enumerator<LegendEntryFormatter> enumerator = getEntries2().iterator();
        try {
            while (enumerator.hasNext()) {
                LegendEntryFormatter item = enumerator.next();
                if (item.getKind() == 1) { // series
                    SeriesAdapter si = item.getSeriesItem();
                    if (si == null) {
                        continue;
                    }
                    if (!ChartTypeCharacterizer.isLineType(si.getSeries().getType())) {
                        continue;
                    }

                    if (si.getSeries().getFormat().getLine().getDashStyle() != LineDashStyle.Solid && si.getSeries().getFormat().getLine().getDashStyle() != LineDashStyle.NotDefined) {
                        return true;
                    }
                } else {
                    TrendlineLabel trendline = item.getTrendline();
                    if (trendline == null) {
                        continue;
                    }
                    if ((trendline.getTrendline().getFormat().getLine().getDashStyle() != LineDashStyle.Solid) && (trendline.getTrendline().getFormat().getLine().getDashStyle() != LineDashStyle.NotDefined)) {
                        return true;
                    }
                }
            }

            return false;
        } finally {
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
    }

    /**
     * Counts entries whose legend properties are not hidden; it iterates the entry list directly,
     * so it relies on the list built for 3D charts.
     */
    final int countVisibleEntries() {
        int visibleCount = 0;
        List.Enumerator<LegendEntryFormatter> enumerator = entries.iterator();
        try {
            while (enumerator.hasNext()) {
                if (!enumerator.next().getProperties().getHide()) {
                    visibleCount++;
                }
            }
        } finally {
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
        return visibleCount;
    }

    /**
     * 20% of the line height, rounded by Fixer.round2 and never below 4: a 30-pixel line gives 6,
     * while a 15-pixel line gives 3 and is raised to 4.
     */
    public final int getMarkerSize() {
        float textHeight = TextMeasurer.getLineHeight(getFontStyle()) * 0.2f;
        int ret = Fixer.round2(textHeight);
        if (ret < 4)
            ret = 4;
        return ret;
    }

    /**
     * Line height times 0.465, or 0.6 for legend text of size 6 or less, and at least 3; line
     * height 20 with size 12 gives 9.3 before Fixer.round2.
     */
    public final int getEntrySpacing() {
        float factor = 0.465f;
        if (getTextStyle().getSize() <= 6) {
            factor = 0.6f;
        }
        int ret = Fixer.round2(computeFontSize() * factor);
        if (ret < 3)
            ret = 3;
        return ret;
    }

    /**
     * A quarter of the line height, at least 2, returned negated: line height 12 gives -3 and line
     * height 6 gives -2.
     */
    public final float getOffsetY() {
        float offY = computeFontSize() * 0.25f;
        if (offY < 2) {
            offY = 2;
        }
        return -offY;
    }

    /**
     * Walks every entry through hasDashedLine on each call.
     */
    public final int getRowHeight() {
        return hasDashedLine() ? 24 : 18;
    }

    /**
     * Multiplies the legend font size by 0.75 and divides by the current DPI scale, keeping family
     * and style; size 12 at scale 1 gives 9.
     */
    public final com.aspose.slides.internal.color.Font getFontStyle() {
        float dpiScale = 0.75f;
        float fontSizeInPixel = getTextStyle().getSize() * dpiScale / ShapeFormatHelper.getDpiScale();
        com.aspose.slides.internal.color.Font tmpAux = com.aspose.slides.internal.color.Font.ofFamily(getTextStyle().getFamily(), fontSizeInPixel, getTextStyle().getStyle());
        return tmpAux;
    }

    /**
     * The factor grows with the scaled font size and is zero for text of size 6 or less; the
     * product with the line height is capped at 10 and negated. Scaled size 9 gives factor 0.19,
     * and with line height 12 the result is -2.28.
     */
    public final float getOffsetX() {
        float xBase = getFontStyle().getSize();
        float factor = getTextStyle().getSize() <= 6 ? 0 : 0.01f + xBase * 0.02f;
        float offX = computeFontSize() * factor;
        if (offX > 10) {
            offX = 10;
        }
        return -offX;
    }

    /**
     * Picks colour style 0 when chart style + 1 is at most 40, else 1, then lets the legend text
     * format override that colour.
     */
    public final com.aspose.slides.internal.color.Color2 getDefaultStyle() {
        Chart chart = chartFrame.getChart();
        com.aspose.slides.internal.color.Color2 c = chart.getColorStyle((byte)(chart.getStyle() + 1 <= 40 ? 0 : 1)).copy();
        Legend legend = (Legend)TypeUtil.cast(chart.getLegend(), Legend.class);

        c = chart.resolveTextColor(legend.getTextFormat(), c.copy());
        return c;
    }

    public final boolean isVisible() {
        return visible;
    }

    public final void setVisible(boolean value) {
        visible = value;
    }

    /**
     * Same vary-colours test that selects the per-legend-entry branch of buildEntries.
     */
    public final boolean usesDefaultLayout() {
        return ChartLegendLayout.shouldVaryColorsByPoint(chartFrame.getChart());
    }

    /**
     * Returns the line height of the scaled font, not a point size; the spacing and offset getters
     * multiply it.
     */
    public final int computeFontSize() {
        com.aspose.slides.internal.color.Font f = getFontStyle();
        return TextMeasurer.getLineHeight(f);
    }

    public final List<LegendEntryFormatter> getEntries2() {
        return entries;
    }

    /**
     * Same 20% of line height as getMarkerSize but without the minimum of 4, so small fonts give
     * values below it.
     */
    public final int getEntryHeight() {
        com.aspose.slides.internal.color.Font f = getFontStyle();
        float fontHeight = TextMeasurer.getLineHeight(f);
        int ret = Fixer.round2(fontHeight * 0.2f);
        return ret;
    }

    /**
     * True for any trendline entry or any series entry whose series is line-type; false when the
     * list was never built or holds neither.
     */
    final boolean hasLineSeries() {
        if (getEntries2() == null) {
            return false;
        }

        List.Enumerator<LegendEntryFormatter> enumerator = getEntries2().iterator();
        try {
            while (enumerator.hasNext()) {
                LegendEntryFormatter entry = enumerator.next();

                if (entry.getKind() == 2) //Trendline
                {
                    return true;
                } else if (entry.getKind() == 1
                        && ChartTypeCharacterizer.isLineType(entry.getSeriesItem().getSeries().getType())) //Series
                {
                    return true;
                }
            }
        } finally {
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }

        return false;
    }

    /**
     * Entries are built only for 3D chart types; for other types the list stays null.
     */
    LegendEntryBuilder(Legend legend, ChartRenderContext chartFrame) {
        this.chartFrame = chartFrame;
        this.legendFormat = new ChartPlotAreaStyler((Format)legend.getFormat(), chartFrame, legend);
        if (ChartTypeCharacterizer.is3DChart(chartFrame.getChart().getType())) {
            entries = new List<LegendEntryFormatter>();
            buildEntries(legend, chartFrame);
        }
    }
}
