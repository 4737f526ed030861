/*
 * Adapts one chart series for rendering. The constructor prepares the series data when its chart
 * type calls for it, then builds the marker format, one label per trendline, a placeholder point
 * and a filtered list of data points. Each draw method passes copies of its geometry to
 * ShapeFormatHelper, together with a colour, a format from the series or its parent group, and the
 * render context. Colours come either from the chart palette, picked by chart style, or from the
 * series palette slot. Visibility changes are pushed through to the render context's enabled flag.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.DoubleExtension;
import com.aspose.slides.ms.System.IntegerExtensions;
import com.aspose.slides.ms.System.StringHelper;

class SeriesAdapter {
    /**
     * Points kept for rendering. The constructor drops some source points, so a position in this
     * list need not match the source index.
     */
    private List<DataPoint> dataPoints = new List<DataPoint>();
    private List<TrendlineLabel> trendlines = new List<TrendlineLabel>();
    /**
     * Starts true, so the first setVisible(false) counts as a change and reaches the render
     * context.
     */
    private boolean visible = true;


    public final void setWidth(double value) {
        this.width = value;
    }

    private double width;

    public final String getSeriesName() {
        boolean isInternal = TypeUtil.castTo(chartWrapper.getChart().getChartData(), ChartData.class).isInternal();

        // Both conditions must hold. With external chart data, the code goes straight to the
        // cell-backed name below, even when the source type is 0.
        if (series.getName().getDataSourceType() == 0 && isInternal) {
            if (StringHelper.isNullOrEmpty(series.getNameText())) {
                if (StringHelper.isNullOrEmpty(series.getNameSource())) {
                    // Fallback numbering is 1-based with no space, so the series at index 2
                    // becomes "Series3".
                    return StringHelper.concat("Series", IntegerExtensions.toString(getIndex() + 1));
                }
                // When the name text is empty but a name source exists, an empty name is returned
                // instead of the numbered fallback.
                return "";
            }
            return series.getNameText();
        }

        // The cast yields null when the name data is not a cell collection. That blocks the
        // fallback below, and the plain string is returned.
        ChartCellCollection cellCol = TypeUtil.castTo(((StringChartValue) series.getName()).getData(),
                ChartCellCollection.class);

        // Falls back only when the string is empty and the name is tied to a cell collection
        // holding zero cells. An empty string with a non-empty collection is returned as is.
        if ((StringHelper.isNullOrEmpty(series.getName().toString())) && cellCol != null && cellCol.getCount() == 0) {
            return StringHelper.concat("Series", IntegerExtensions.toString(getIndex() + 1));
        }
        return series.getName().toString();
    }

    /**
     * Position of this adapter in the render context's series list, searched afresh on each call.
     * The numbered name fallback depends on it.
     */
    public final int getIndex() {
        return chartWrapper.getAllSeries().indexOf(this);
    }

    public final void drawHiLowLines(com.aspose.slides.internal.color.PointF2 fromPoint, com.aspose.slides.internal.color.PointF2 toPoint) {

        // Uses palette slot 0 while getStyle() + 1 is at most 40, and slot 1 above that. For
        // example, getStyle() 39 gives slot 0 and getStyle() 40 gives slot 1. Group lines and
        // outlines use the same rule.
        Color2 baseColor = chartWrapper.getChart()
                .getPaletteColor(
                        (byte) ((chartWrapper.getChart().getStyle() + 1 <= 40) ? 0 : 1)).copy();
        ShapeFormatHelper.drawStrokedLine(fromPoint.copy(), toPoint.copy(), baseColor.copy(),
                (LineFormat) TypeUtil.castTo(series.getParentSeriesGroup(), ChartSeriesGroup.class).getHiLowLinesFormat()
                        .getLine(),
                getChartWrapper());
    }

    /*
     * proper color to fill the bars
     */
    private Color2 getBarFillColor(boolean up) {
        // Stays Color2.Empty unless a branch below fills it. Each branch writes its colour into
        // this holder and returns an opaque copy.
        Color2 baseColor = Color2.Empty.copy();
        ;
        // The 1-based style from 1 to 48 is handled in six blocks of eight. Any other value falls
        // through to the final Color2.Empty.
        int chartStyle = chartWrapper.getChart().getStyle()
                + 1;

        // Palette slot 0, the source colour for the first two styles of most blocks.
        Color2 color = chartWrapper.getChart().getPaletteColor((byte) 0).copy();

        // Down bars: in each block the first style shades slot 0 by 0.85, the second by 0.95, and
        // the other six tint a palette slot by 0.25. For example, chartStyle 5 tints slot 5, and
        // chartStyle 12 tints slot 12 - 7 = 5.
        if (!up) {
            if (chartStyle == 1) {
                Color2 result = ChartColorPalette.shade(color.copy(), 0.85);
                result.copyTo(baseColor);
                return com.aspose.slides.internal.color.Color2.withAlpha(255, baseColor.copy());
            } else if (chartStyle == 2) {
                Color2 result = ChartColorPalette.shade(color.copy(), 0.95);
                result.copyTo(baseColor);
                return com.aspose.slides.internal.color.Color2.withAlpha(255, baseColor.copy());
            } else if (chartStyle <= 8) {
                // Here the slot equals chartStyle, so styles 3 to 8 read slots 3 to 8.
                chartWrapper.getChart().getPaletteColor((byte) (chartStyle)).copyTo(baseColor);

                Color2 result = ChartColorPalette.tint(baseColor.copy(), 0.25);
                result.copyTo(baseColor);
                return com.aspose.slides.internal.color.Color2.withAlpha(255, baseColor.copy());
            } else if (chartStyle == 9) {
                Color2 result = ChartColorPalette.shade(color.copy(), 0.85);
                result.copyTo(baseColor);
                return com.aspose.slides.internal.color.Color2.withAlpha(255, baseColor.copy());
            } else if (chartStyle == 10) {
                Color2 result = ChartColorPalette.shade(color.copy(), 0.95);
                result.copyTo(baseColor);
                return com.aspose.slides.internal.color.Color2.withAlpha(255, baseColor.copy());
            } else if (chartStyle <= 16) {
                // Offset 7 maps styles 11 to 16 onto slots 4 to 9. The later blocks use offsets
                // 15, 23, 31 and 39 and land on the same range, e.g. 43 - 39 = 4.
                chartWrapper.getChart()
                        .getPaletteColor((byte) (chartStyle - 7)).copyTo(baseColor);

                Color2 result = ChartColorPalette.tint(baseColor.copy(), 0.25);
                result.copyTo(baseColor);
                return com.aspose.slides.internal.color.Color2.withAlpha(255, baseColor.copy());
            } else if (chartStyle == 17) {
                Color2 result = ChartColorPalette.shade(color.copy(), 0.85);
                result.copyTo(baseColor);
                return com.aspose.slides.internal.color.Color2.withAlpha(255, baseColor.copy());
            } else if (chartStyle == 18) {
                Color2 result = ChartColorPalette.shade(color.copy(), 0.95);
                result.copyTo(baseColor);
                return com.aspose.slides.internal.color.Color2.withAlpha(255, baseColor.copy());
            } else if (chartStyle <= 24) {
                chartWrapper.getChart()
                        .getPaletteColor((byte) (chartStyle - 15)).copyTo(baseColor);

                Color2 result = ChartColorPalette.tint(baseColor.copy(), 0.25);
                result.copyTo(baseColor);
                return com.aspose.slides.internal.color.Color2.withAlpha(255, baseColor.copy());
            } else if (chartStyle == 25) {
                Color2 result = ChartColorPalette.shade(color.copy(), 0.85);
                result.copyTo(baseColor);
                return com.aspose.slides.internal.color.Color2.withAlpha(255, baseColor.copy());
            } else if (chartStyle == 26) {
                Color2 result = ChartColorPalette.shade(color.copy(), 0.95);
                result.copyTo(baseColor);
                return com.aspose.slides.internal.color.Color2.withAlpha(255, baseColor.copy());
            } else if (chartStyle <= 32) {
                chartWrapper.getChart()
                        .getPaletteColor((byte) (chartStyle - 23)).copyTo(baseColor);

                Color2 result = ChartColorPalette.tint(baseColor.copy(), 0.25);
                result.copyTo(baseColor);
                return com.aspose.slides.internal.color.Color2.withAlpha(255, baseColor.copy());
            } else if (chartStyle == 33) {
                Color2 result = ChartColorPalette.shade(color.copy(), 0.85);
                result.copyTo(baseColor);
                return com.aspose.slides.internal.color.Color2.withAlpha(255, baseColor.copy());
            } else if (chartStyle == 34) {
                Color2 result = ChartColorPalette.shade(color.copy(), 0.95);
                result.copyTo(baseColor);
                return com.aspose.slides.internal.color.Color2.withAlpha(255, baseColor.copy());
            } else if (chartStyle <= 40) {
                chartWrapper.getChart()
                        .getPaletteColor((byte) (chartStyle - 31)).copyTo(baseColor);

                Color2 result = ChartColorPalette.tint(baseColor.copy(), 0.25);
                result.copyTo(baseColor);
                return com.aspose.slides.internal.color.Color2.withAlpha(255, baseColor.copy());
            } else if (chartStyle == 41) {
                Color2 result = ChartColorPalette.shade(color.copy(), 0.85);
                result.copyTo(baseColor);
                return com.aspose.slides.internal.color.Color2.withAlpha(255, baseColor.copy());
            } else if (chartStyle == 42) {
                // Style 42 breaks the block pattern: slot 0 is used as is, with no shade.
                color.copyTo(baseColor);
                return com.aspose.slides.internal.color.Color2.withAlpha(255, baseColor.copy());
            } else if (chartStyle <= 48) {
                chartWrapper.getChart()
                        .getPaletteColor((byte) (chartStyle - 39)).copyTo(baseColor);

                Color2 result = ChartColorPalette.tint(baseColor.copy(), 0.25);
                result.copyTo(baseColor);
                return com.aspose.slides.internal.color.Color2.withAlpha(255, baseColor.copy());
            }
        } else {
            // Up bars: the first style of a block shades slot 0 by 0.25, the second by 0.05, and
            // the rest shade, rather than tint, the block's slot by 0.25, with the same offsets as
            // the down branch.
            if (chartStyle == 1) {
                Color2 result = ChartColorPalette.shade(color.copy(), 0.25);
                result.copyTo(baseColor);
                return com.aspose.slides.internal.color.Color2.withAlpha(255, baseColor.copy());
            } else if (chartStyle == 2) {
                Color2 result = ChartColorPalette.shade(color.copy(), 0.05);
                result.copyTo(baseColor);
                return com.aspose.slides.internal.color.Color2.withAlpha(255, baseColor.copy());
            } else if (chartStyle <= 8) {
                chartWrapper.getChart().getPaletteColor((byte) (chartStyle)).copyTo(baseColor);

                Color2 result = ChartColorPalette.shade(baseColor.copy(), 0.25);
                result.copyTo(baseColor);
                return com.aspose.slides.internal.color.Color2.withAlpha(255, baseColor.copy());
            } else if (chartStyle == 9) {
                Color2 result = ChartColorPalette.shade(color.copy(), 0.25);
                result.copyTo(baseColor);
                return com.aspose.slides.internal.color.Color2.withAlpha(255, baseColor.copy());
            } else if (chartStyle == 10) {
                Color2 result = ChartColorPalette.shade(color.copy(), 0.05);
                result.copyTo(baseColor);
                return com.aspose.slides.internal.color.Color2.withAlpha(255, baseColor.copy());
            } else if (chartStyle <= 16) {
                chartWrapper.getChart()
                        .getPaletteColor((byte) (chartStyle - 7)).copyTo(baseColor);

                Color2 result = ChartColorPalette.shade(baseColor.copy(), 0.25);
                result.copyTo(baseColor);
                return com.aspose.slides.internal.color.Color2.withAlpha(255, baseColor.copy());
            } else if (chartStyle == 17) {
                Color2 result = ChartColorPalette.shade(color.copy(), 0.25);
                result.copyTo(baseColor);
                return com.aspose.slides.internal.color.Color2.withAlpha(255, baseColor.copy());
            } else if (chartStyle == 18) {
                Color2 result = ChartColorPalette.shade(color.copy(), 0.05);
                result.copyTo(baseColor);
                return com.aspose.slides.internal.color.Color2.withAlpha(255, baseColor.copy());
            } else if (chartStyle <= 24) {
                chartWrapper.getChart()
                        .getPaletteColor((byte) (chartStyle - 15)).copyTo(baseColor);

                Color2 result = ChartColorPalette.shade(baseColor.copy(), 0.25);
                result.copyTo(baseColor);
                return com.aspose.slides.internal.color.Color2.withAlpha(255, baseColor.copy());
            } else if (chartStyle == 25) {
                Color2 result = ChartColorPalette.shade(color.copy(), 0.25);
                result.copyTo(baseColor);
                return com.aspose.slides.internal.color.Color2.withAlpha(255, baseColor.copy());
            } else if (chartStyle == 26) {
                Color2 result = ChartColorPalette.shade(color.copy(), 0.05);
                result.copyTo(baseColor);
                return com.aspose.slides.internal.color.Color2.withAlpha(255, baseColor.copy());
            } else if (chartStyle <= 32) {
                chartWrapper.getChart()
                        .getPaletteColor((byte) (chartStyle - 23)).copyTo(baseColor);

                Color2 result = ChartColorPalette.shade(baseColor.copy(), 0.25);
                result.copyTo(baseColor);
                return com.aspose.slides.internal.color.Color2.withAlpha(255, baseColor.copy());
            } else if (chartStyle <= 40) {
                // All of styles 33 to 40 take palette slot 1 unchanged. Unlike the down branch, 33
                // and 34 have no case of their own.
                Color2 result = chartWrapper.getChart().getPaletteColor((byte) 1);
                result.copyTo(baseColor);
                return com.aspose.slides.internal.color.Color2.withAlpha(255, baseColor.copy());
            } else if (chartStyle == 41) {
                Color2 result = ChartColorPalette.shade(color.copy(), 0.25);
                result.copyTo(baseColor);
                return com.aspose.slides.internal.color.Color2.withAlpha(255, baseColor.copy());
            } else if (chartStyle == 42) {
                // Style 42 likewise takes slot 1 unchanged.
                Color2 result = chartWrapper.getChart().getPaletteColor((byte) 1);
                result.copyTo(baseColor);
                return com.aspose.slides.internal.color.Color2.withAlpha(255, baseColor.copy());
            } else if (chartStyle <= 48) {
                chartWrapper.getChart()
                        .getPaletteColor((byte) (chartStyle - 39)).copyTo(baseColor);

                Color2 result = ChartColorPalette.shade(baseColor.copy(), 0.25);
                result.copyTo(baseColor);
                return com.aspose.slides.internal.color.Color2.withAlpha(255, baseColor.copy());
            }
        }

        // Reached only for styles below 1 or above 48. Unlike the branches above, alpha is not
        // forced to 255 here.
        return Color2.Empty;
    }

    public final void drawSeriesLine(com.aspose.slides.internal.color.PointF2 fromPoint, com.aspose.slides.internal.color.PointF2 toPoint) {


        // Uses the series' own palette colour from getColor and the series line format, not the
        // style-based colour of the group lines.
        ShapeFormatHelper.drawStrokedLine(fromPoint.copy(), toPoint.copy(), getColor().copy(),
                (LineFormat) series.getFormat().getLine(), getChartWrapper());
    }

    public final void drawSeriesGroupLine(com.aspose.slides.internal.color.PointF2 fromPoint, com.aspose.slides.internal.color.PointF2 toPoint) {
        // Same style rule as hi-low lines, but takes the group-lines format of the parent group.
        Color2 baseColor = chartWrapper.getChart()
                .getPaletteColor(
                        (byte) ((chartWrapper.getChart().getStyle() + 1 <= 40) ? 0 : 1)).copy();

        ShapeFormatHelper.drawStrokedLine(fromPoint.copy(), toPoint.copy(), baseColor.copy(),
                (LineFormat) TypeUtil.castTo(series.getParentSeriesGroup(), ChartSeriesGroup.class).getGroupLinesFormat()
                        .getLine(), getChartWrapper());
    }

    /**
     * Returns true for every adapter, whatever the visible flag holds.
     */
    public final boolean isEnabled() {
        return true;
    }

    public final void drawEffect(RectangleF bounds) {


        // Only the series effect is drawn over bounds, with an empty base colour.
        ShapeFormatHelper.drawLineShape(Color2.Empty.copy(), chartWrapper, bounds.cloneRect(),
                (LineFormat) series.getFormat().getLine(), series.getFormat().getEffect());
    }

    public final void drawSeriesOutline(com.aspose.slides.internal.color.PointF2 fromPoint, com.aspose.slides.internal.color.PointF2 toPoint) {


        // Same palette rule again, with the parent group's outline-lines format.
        Color2 baseColor = chartWrapper.getChart()
                .getPaletteColor(
                        (byte) ((chartWrapper.getChart().getStyle() + 1 <= 40) ? 0 : 1)).copy();

        ShapeFormatHelper.drawStrokedLine(fromPoint.copy(), toPoint.copy(), baseColor.copy(),
                (LineFormat) TypeUtil.castTo(series.getParentSeriesGroup(), ChartSeriesGroup.class).getOutlineLinesFormat()
                        .getLine(), getChartWrapper());
    }

    /**
     * Draws one up or down bar in two passes through drawFormatStroke: an outline pass, run only
     * when the bar's line has a fill, and then a fill pass.
     */
    public final void drawUpDownBars(RectangleF rect, boolean up) {
        Color2 upDownColor = Color2.Empty.copy();
        Color2 foreColor = Color2.Empty.copy();


        int chartStyle = chartWrapper.getChart().getStyle()
                + 1;

        IUpDownBarsManager upDownBars = series.getParentSeriesGroup().getUpDownBars();

        // The up flag selects the group's up-bars format or down-bars format, and both passes use
        // it.
        Format format = (Format) ((up) ? upDownBars.getUpBarsFormat() : upDownBars.getDownBarsFormat());

        if (format.getLine().getFillFormat().getFillType() != com.aspose.slides.FillType.NoFill) {
            // Trims the width by half the line width, e.g. width 10 with line width 4 becomes 8. A
            // bar no wider than half the line keeps its width.
            if (rect.getWidth() > format.getLine().getWidth() / 2.0) {
                // rect is the caller's object and is changed in place, so the fill pass and the
                // caller both see the trimmed size.
                rect.setWidth(rect.getWidth() - ((float) format.getLine().getWidth()) / 2.0f);
            }

            // Heights below 1 are raised to 1, e.g. 0.3 becomes 1.
            if (rect.getHeight() < 1) {
                rect.setHeight(1);
            }

            Color2 temp;

            // outline color depends on which block of chart styles is active
            if (chartStyle > 16) {
                // Styles up to 16 and 33 to 34 outline with slot 0, styles 35 to 40 with a tinted
                // slot, and every other style with Color2.Empty.
                if (chartStyle > 32) {
                    if (chartStyle <= 34) {
                        temp = chartWrapper.getChart().getPaletteColor((byte) 0);
                    } else if (chartStyle <= 40) {
                        // Reads getStyle(), not chartStyle, so the slot is chartStyle - 31. For
                        // example, chartStyle 35 reads slot 4, the same slot the down-bar fill
                        // uses for that style.
                        int colorIndex = chartWrapper.getChart().getStyle() - 30;

                        Color2 currentColor = chartWrapper.getChart().getPaletteColor((byte) colorIndex).copy();
                        Color2 result = ChartColorPalette.tint(currentColor.copy(), 0.25);
                        result.copyTo(currentColor);
                        // Tinted by 0.25 and made opaque, the same rule getBarFillColor applies to
                        // down bars of these styles.
                        temp = com.aspose.slides.internal.color.Color2.withAlpha(255, currentColor.copy());
                    } else {
                        // Styles above 40 get no outline colour.
                        temp = Color2.Empty;
                    }
                } else {
                    // Styles 17 to 32 get no outline colour.
                    temp = Color2.Empty;
                }
            } else {
                temp = chartWrapper.getChart().getPaletteColor((byte) 0);

            }

            temp.copyTo(upDownColor);

            // Outline pass: the colour goes in the first colour argument and the second stays
            // empty.
            ShapeFormatHelper.drawFormatStroke(upDownColor.copy(), Color2.Empty.copy(), getChartWrapper(),
                    rect.cloneRect(), format);
        }

        // The fill pass runs whatever the line fill is. Its argument order is swapped: the first
        // colour is empty and the second is the bar fill colour.
        Color2 result = getBarFillColor(up);
        result.copyTo(foreColor);

        ShapeFormatHelper.drawFormatStroke(Color2.Empty.copy(), foreColor.copy(), getChartWrapper(), rect.cloneRect(),
                format);

    }

    public final void drawSeriesFill(RectangleF fillIn) {


        // The series drawing colour goes in the second colour argument, the same slot the bar fill
        // pass uses.
        ShapeFormatHelper.drawFormatStroke(Color2.Empty.copy(), getSeries().getDrawingColor().copy(),
                getChartWrapper(), fillIn.cloneRect(), (Format) series.getFormat());
    }

    public final void drawPattern(Color2 color, GraphicsPath path, LineFormat line, float width) {

        // Line-only effects with the caller's colour, path, line and width, plus the series
        // effects.
        ShapeFormatHelper.drawLineOnlyEffects(color.copy(), Color2.Empty.copy(), getChartWrapper(), path, line,
                series.getFormat().getEffect(), width);
    }

    public final void drawShapeOutline(Color2 color, GraphicsPath path, LineFormat line, float width) {

        // Line, fill and effects drawing with the caller's colour, no fill object, the series
        // effects and a factor of 1.0.
        ShapeFormatHelper.drawLineFillEffects(color.copy(), Color2.Empty.copy(), getChartWrapper(), path, line,
                null, series.getFormat().getEffect(), 1.0F);
    }

    public final void drawBackground(GraphicsPath path) {


        // Both colours are empty, so only the series format decides what is drawn.
        ShapeFormatHelper.drawFormatWithCase(Color2.Empty.copy(), Color2.Empty.copy(), getChartWrapper(), path,
                (Format) series.getFormat());
    }

    public final void drawFrame(GraphicsPath path) {


        // Differs from drawBackground only by passing the series drawing colour as the second
        // colour.
        ShapeFormatHelper.drawFormatWithCase(Color2.Empty.copy(), getSeries().getDrawingColor().copy(),
                getChartWrapper(), path, (Format) series.getFormat());
    }

    /**
     * Created in the constructor from this series' marker, with this adapter passed in.
     */
    private PointMarkerFormat markers;

    public final PointMarkerFormat getMarkers() {
        return markers;
    }

    /**
     * A DataPoint with no source point, created once per adapter.
     */
    private DataPoint placeholderPoint;

    public final DataPoint getPlaceholderPoint() {
        return placeholderPoint;
    }

    public final List<TrendlineLabel> getTrendlines() {
        return trendlines;
    }

    private ChartSeries series;

    public final ChartSeries getSeries() {
        return series;
    }

    final void setVisible(boolean value) {
        // Acts only on a real change. The render context's enabled flag is set to the new value
        // when a context exists and its flag differs.
        if (visible != value) {
            visible = value;

            ChartRenderContext wrapper = chartWrapper;
            if (wrapper != null && wrapper.isEnabled() != value) {
                chartWrapper.setEnabled(value);
            }
        }
    }

    final boolean isVisible() {
        return visible;
    }

    /**
     * Linear match of the series type against the given codes. An empty array returns false.
     */
    final boolean isOfType(int[] types) {
        for (int item : types) {
            if (series.getType() == item)
                return true;
        }
        return false;
    }

    private ChartRenderContext chartWrapper;

    SeriesAdapter(ChartSeries ser, ChartRenderContext wrapper) {
        // Data preparation runs before any data point is read below.
        if (ChartTypeCharacterizer.requiresDataPreparation(ser.getType()))
            ser.prepareData();

        series = ser;
        chartWrapper = wrapper;
        // Built after series and chartWrapper are assigned, and receives this adapter.
        markers = new PointMarkerFormat(wrapper, ser.getMarker(), this);

        // One TrendlineLabel per trendline, in collection order. A null collection yields none.
        if (ser.getTrendLines() != null) {
            for (int index = 0; index < ser.getTrendLines().getCount(); index++) {
                trendlines.addItem(new TrendlineLabel((Trendline) ser.getTrendLines().get_Item(index), this));
            }
        }

        final int count = ser.getDataPoints().size();

        // Placeholder point with no source, made before the filtering loop.
        placeholderPoint = new DataPoint(null, this);
        // Whether the chart data is internal decides which filtering rules apply below.
        boolean isInternal = TypeUtil.castTo(wrapper.getChart().getChartData(), ChartData.class)
                .isInternal();

        int index;
        for (index = 0; index < count; index++) {
            ChartDataPoint point = (ChartDataPoint) ser.getDataPoints().get_Item(index);

            // Value-coordinate types: external data drops points whose value has source type 0 and
            // no cell. Internal data drops points with customized formatting, keeps the rest, and
            // flags NaN when the source type is 0 and the effect properties value is null.
            if (ChartTypeCharacterizer.isSeriesUsesValueCoordinate(ser.getType())) {
                if (!isInternal) {
                    IDoubleChartValue dataValue = ser.getDataPoints().get_Item(index).getValue();
                    if (dataValue.getDataSourceType() == 0 && dataValue.getAsCell() == null) {
                        // continue also skips the Y-value and type 74/75 checks for this point.
                        continue;
                    }
                    dataPoints.addItem(new DataPoint((ChartDataPoint) ser.getDataPoints().get_Item(index), this));
                } else {
                    if (point.isFormatCustomized()) {
                        // Customized points are skipped entirely here, including the checks
                        // further down.
                        continue;
                    }
                    dataPoints.addItem(new DataPoint((ChartDataPoint) ser.getDataPoints().get_Item(index), this));

                    if (ser.getDataPoints().get_Item(index).getValue().getDataSourceType() == 0 &&
                            point.getEffectProperties().getValue()
                                    == null) {
                        // The flag goes on the DataPoint just appended, which is the last item of
                        // the list.
                        dataPoints.get_Item(dataPoints.size() - 1).setHasNaNValue(true);
                    }
                }
            }

            if (ChartTypeCharacterizer.isSeriesUsesYValueCoordinate(ser.getType())) {

                IDoubleChartValue dataValue = ser.getDataPoints().get_Item(index).getYValue();

                // Y-value types: a point whose Y source type is not 0 is always kept.
                if (dataValue.getDataSourceType() != 0) {
                    dataPoints.addItem(new DataPoint((ChartDataPoint) ser.getDataPoints().get_Item(index), this));
                } else {
                    if (isInternal) {
                        // Internal data keeps the point and then sets the NaN flag if any of the
                        // three tests below holds. The flag is only ever set to true, never
                        // cleared.
                        dataPoints.addItem(new DataPoint((ChartDataPoint) ser.getDataPoints().get_Item(index), this));

                        // First test: the shadow properties value is null or a NaN double.
                        if (point.getShadowProperties().getValue() == null ||
                                (TypeUtil.isInstanceOf(point.getShadowProperties().getValue(), Double.class) &&
                                        DoubleExtension
                                                .isNaN(TypeUtil.unboxTo(point.getShadowProperties().getValue(), double.class).doubleValue())))
                            dataPoints.get_Item(dataPoints.size() - 1).setHasNaNValue(true);

                        // Second test: the owning collection reports missing values and the text
                        // properties value is null.
                        if (point.getCollection().isMissingValue() && point.getTextProperties().getValue() == null) {
                            dataPoints.get_Item(dataPoints.size() - 1).setHasNaNValue(true);
                        }

                        // Third test: the text properties value is an empty string or a NaN
                        // double.
                        if ((point.getTextProperties().getValue() != null &&
                                ("").equals(point.getTextProperties().getValue().toString())) || (TypeUtil.isInstanceOf(point.getTextProperties().getValue(), Double.class) &&
                                DoubleExtension
                                        .isNaN(TypeUtil.unboxTo(point.getTextProperties().getValue(), double.class).doubleValue())))
                            dataPoints.get_Item(dataPoints.size() - 1).setHasNaNValue(true);

                    } else {
                        // The source type is already known to be 0 here, so only a missing cell
                        // drops the point.
                        if (dataValue.getDataSourceType() == 0 && dataValue.getAsCell() == null) {
                            continue;
                        } else {
                            dataPoints.addItem(new DataPoint((ChartDataPoint) ser.getDataPoints().get_Item(index), this));
                        }
                    }
                }
            }

            // Types 74 and 75 keep every point unconditionally. If such a type also passes a check
            // above, the same source point is appended again.
            if (ser.getType() == 74 ||
                    ser.getType() == 75) {
                dataPoints.addItem(new DataPoint((ChartDataPoint) ser.getDataPoints().get_Item(index), this));
            }
        }
    }

    /*
     * color assigned to this series from the chart's series palette
     */
    public final Color2 getColor() {

        // The palette index value is truncated to int and selects from the chart's series colours,
        // e.g. value 2 reads element 2. An index outside the array throws
        // ArrayIndexOutOfBoundsException.
        int idx = (int) series.getPaletteIndex().getValue();

        // This local name hides the series field for the rest of the method.
        Color2[] series = chartWrapper.getChart().getSeriesColors();

        // Returns the array element itself, not a copy. Callers such as drawSeriesLine copy it
        // before use.
        return series[idx];
    }

    public final List<DataPoint> getDataPoints() {
        return dataPoints;
    }

    public final ChartRenderContext getChartWrapper() {
        return chartWrapper;
    }
}
