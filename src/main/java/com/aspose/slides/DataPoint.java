/*
 * Wraps one chart data point of a series for rendering. The constructor builds the point's X/Y
 * error-bar renderers, marker and label renderer from the series and point settings. The value
 * getters resolve X, Y and bubble size from an override, a literal, the cached chart data or a
 * cell, in that order. The format getters fall back from point to level to series format, and the
 * draw methods pass the resolved colors and formats to ShapeFormatHelper. isMissingValue also
 * marks the point hidden when it meets an "#N/A" value.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.NullReferenceException;
import com.aspose.slides.internal.brush.GraphicsPath;

class DataPoint {

    /**
     * Set through setHidden and by isMissingValue when the cached value reads "#N/A".
     */
    private boolean hidden;

    /**
     * The series is stored before the null check, so an instance without a point still answers
     * getSeries. It then has no error bars, marker or label, the format getters return null, and
     * getYValueDouble returns 0 unless overridden.
     */
    DataPoint(ChartDataPoint point, SeriesAdapter series) {
        this.series = series;

        if (point == null) {
            return;
        }

        this.point = point;

        // Error-bar renderers exist only for visible error-bar formats on the series; otherwise
        // the getters return null.
        if (series.getSeries().getErrorBarsXFormat() != null && series.getSeries().getErrorBarsXFormat().isVisible()) {
            errorBarsX = new ErrorBarsRenderer(false, this);
        }
        if (series.getSeries().getErrorBarsYFormat() != null && series.getSeries().getErrorBarsYFormat().isVisible()) {
            errorBarsY = new ErrorBarsRenderer(true, this);
        }

        marker = new PointMarkerFormat(series.getChartWrapper(), point.getMarker(), series);

        DataLabel dataLbl = com.aspose.slides.internal.util.TypeUtil.asType(point.getLabel(), DataLabel.class);
        // By operator precedence this reads: visible, or (an override text frame exists and has
        // non-empty text), or a 3-D chart type; only then is a label renderer made, else
        // getDataLabel returns null.
        if (dataLbl.isVisible() || dataLbl.getTextFrameOrNull() != null && !com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(dataLbl.getTextFrameForOverriding().getText()) || ChartTypeCharacterizer.is3DChart(series.getSeries().getType())) {
            dataLabel = new DataLabelRenderer2((DataLabel) point.getLabel(), series.getChartWrapper());
        }
    }

    private SeriesAdapter series;
    private ChartDataPoint point;
    /**
     * getPointFillOrDefault returns cachedFill instead of computing a color whenever it is not
     * Empty; cachedSuperFill plays the same part for getSeriesFillOrDefault.
     */
    private com.aspose.slides.internal.color.Color2 cachedFill = com.aspose.slides.internal.color.Color2.Empty.copy();
    private com.aspose.slides.internal.color.Color2 cachedSuperFill = com.aspose.slides.internal.color.Color2.Empty.copy();
    private ErrorBarsRenderer errorBarsX;

    public final ErrorBarsRenderer getErrorBarsX() {
        return errorBarsX;
    }

    private ErrorBarsRenderer errorBarsY;

    public final ErrorBarsRenderer getErrorBarsY() {
        return errorBarsY;
    }

    private PointMarkerFormat marker;

    public final PointMarkerFormat getMarker() {
        return marker;
    }

    private DataLabelRenderer2 dataLabel;

    public final DataLabelRenderer2 getDataLabel() {
        return dataLabel;
    }

    // The label texts read the label renderer as the point's view.
    final DataLabelRenderer2 getPointView() {
        return dataLabel;
    }

    final double getYValue() {
        return getYValueDouble();
    }

    // The layout code names the label renderer getDataLabelObject.
    final DataLabelRenderer2 getDataLabelObject() {
        return dataLabel;
    }

    public final SeriesAdapter getSeries() {
        return series;
    }

    public final ChartDataPoint getPoint() {
        return point;
    }

    /**
     * NaN means no override; any other value is returned by getYValueDouble before every other
     * check, even for a missing value or a null point.
     */
    private double customYValue = Double.NaN;

    final void setCustomYValue(double value) {
        this.customYValue = value;
    }

    /** The layout items read the point as their state under these names: its value, whether its value is missing, its
     *  category position, its X/Y error bars and its chart data point. */
    final double getValue() {
        return getYValueDouble();
    }

    /**
     * Returns the isMissingValue result, so it is true when the value is missing and can mark the
     * point hidden as a side effect.
     */
    final boolean isEffectivelyVisible() {
        return isMissingValue();
    }

    /**
     * Stores an X override that getXValueDouble returns first.
     */
    final void setExtent(double value) {
        setCustomXValue(value);
    }

    final ErrorBarsRenderer getLineFormat() {
        return errorBarsX;
    }

    final ErrorBarsRenderer getFillFormat() {
        return errorBarsY;
    }

    final ErrorBarsRenderer getRenderer() {
        return errorBarsY;
    }

    final ChartDataPoint getDataPoint() {
        return point;
    }

    private double customXValue = Double.NaN;

    final void setCustomXValue(double value) {
        this.customXValue = value;
    }

    private boolean visible = true;

    final boolean isVisible() {
        return visible;
    }

    /**
     * Acts only on a change, and then copies the new state to the series when it differs, so
     * hiding one point hides its whole series and showing one shows it.
     */
    final void setVisible(boolean value) {
        if (this.visible != value) {
            this.visible = value;
            if (getSeries() != null && getSeries().isVisible() != value) {
                getSeries().setVisible(value);
            }
        }
    }

    /**
     * -1 on the point means unset and takes the series explosion; e.g. point -1 with series 25
     * gives 25, while point 10 gives 10.
     */
    final int getExplosionValue() {
        return point.getExplosion() == -1 ? series.getSeries().getExplosion() : point.getExplosion();
    }

    /**
     * Last fallback of isMissingValue, used when none of its rules decides the value is missing.
     */
    private boolean hasNaNValue;

    final void setHasNaNValue(boolean value) {
        hasNaNValue = value;
    }

    /**
     * A missing value reads as 0 in getYValueDouble, so it never counts as negative; an override
     * does count.
     */
    final boolean isNegative() {
        return getYValueDouble() < 0;
    }

    /**
     * Point effects win when the point has any. Otherwise a series without its own effects first
     * tries its effective data, built into a new EffectFormat, then the point's level format, and
     * only then the series format's effect.
     */
    final IEffectFormat getPointEffect() {
        if (point == null) {
            return null;
        }

        IFormat fmt = null;
        if (point.getFormat().getEffect().isNoEffects()) {
            ChartSeries ser = series.getSeries();
            if (ser.getFormat().getEffect().isNoEffects()) {
                IEffectFormatEffectiveData effData = ser.getFormat().getEffect().getEffective();

                if (!effData.isNoEffects()) {
                    EffectFormat ap = new EffectFormat(ser);
                    ap.applyEffectiveData(effData);
                    return ap;
                }

                IFormat pf = point.getLevelFormat();
                if (pf != null) {
                    return pf.getEffect();
                }
            }
            fmt = ser.getFormat();
        } else {
            fmt = point.getFormat();
        }

        return fmt.getEffect();
    }

    /**
     * Fill type -1 on the point's line means unset. The series line then wins over the level
     * format when the series line is set or no level format exists, so the level format is used
     * only when both point and series lines are unset.
     */
    final LineFormat getPointLine() {
        if (point == null) {
            return null;
        }

        IFormat fmt = null;
        if (point.getFormat().getLine().getFillFormat().getFillType() == -1) {
            fmt = point.getLevelFormat();
            if (series.getSeries().getFormat().getLine().getFillFormat().getFillType() != -1 || fmt == null) {
                fmt = series.getSeries().getFormat();
            }
        } else {
            fmt = point.getFormat();
        }

        return (LineFormat) fmt.getLine();
    }

    /**
     * Same order as getPointLine, applied to the fill: point, then level format, then series.
     */
    private FillFormat getPointFill() {
        if (point == null) {
            return null;
        }

        IFormat fmt = null;
        if (point.getFormat().getFill().getFillType() == -1) {
            fmt = point.getLevelFormat();
            if (series.getSeries().getFormat().getFill().getFillType() != -1 || fmt == null) {
                fmt = series.getSeries().getFormat();
            }
        } else {
            fmt = point.getFormat();
        }

        return (FillFormat) fmt.getFill();
    }

    final com.aspose.slides.internal.color.Color2 getPointFillOrDefault() {
        if (com.aspose.slides.internal.color.Color2.notEqual(cachedFill, com.aspose.slides.internal.color.Color2.Empty)) {
            return cachedFill;
        }

        Chart hostChart = (Chart) series.getSeries().getChart();

        int styleA = hostChart.getStyle() + 1;

        // varied colors are taken from the palette by the point's position in the series
        if (series.getSeries().isColorVaried() && (ChartTypeCharacterizer.isChartTypePie(series.getSeries().getType()) || ChartTypeCharacterizer
                .isChartTypeDoughnut(series.getSeries().getType()) || series.getChartWrapper().getAllSeries().size() == 1)) {
            // Each point gets the palette color at its list position out of as many colors as the
            // series has points, e.g. the third of five points takes colors[2].
            int index = series.getDataPoints().indexOf(this);

            int count = series.getDataPoints().size();
            com.aspose.slides.internal.color.Color2[] colors = ChartColorPalette.getVariedColors(hostChart, styleA, count);
            return colors[index];
        }

        // Otherwise every point shares the series' automatic fill color.
        return series.getSeries().getAutomaticFillColor();
    }

    /**
     * Border color used beside the point fill: some chart types reuse the point fill, and
     * otherwise the chart style plus one picks a theme-based color, with Empty for styles outside
     * the listed ranges.
     */
    final com.aspose.slides.internal.color.Color2 getSeriesFillOrDefault() {
        if (com.aspose.slides.internal.color.Color2.notEqual(cachedSuperFill, com.aspose.slides.internal.color.Color2.Empty)) {
            return cachedSuperFill;
        }

        Chart hostChart = (Chart) series.getSeries().getChart();

        int styleA = hostChart.getStyle() + 1;

        if (ChartTypeCharacterizer.usesPointFillForBorder(series.getSeries().getType())) {
            return getPointFillOrDefault();
        }

        com.aspose.slides.internal.color.Color2 result;
        // E.g. style 9 gives styleA 10, which takes theme color 1 through adjustColorChannels.
        if ((styleA >= 9 && styleA <= 16)) {
            result = ShapeFormatHelper.adjustColorChannels(hostChart.getThemeColor((byte) 1).resolveColor().copy());
        } else if (styleA == 33) {
            result = ChartColorPalette.shade(hostChart.getThemeColor((byte) 1).resolveColor().copy(), 0.925).copy();
        } else if (styleA == 34) {
            result = ChartColorPalette.tintColor(getPointFillOrDefault().copy(), 0.5).copy();
        } else if (styleA >= 35 && styleA <= 40) {
            // Styles 35–40 map to theme colors 5–10 (styleA - 30), tinted by 0.5; tintColor works
            // on a copy, so copyTo writes the tinted value back into result.
            result = hostChart.getThemeColor((byte) (styleA - 30)).resolveColor().copy();
            ChartColorPalette.tintColor(result.copy(), 0.5).copyTo(result);
        } else {
            // Empty skips the alpha step, and callers pass it to ShapeFormatHelper as is.
            return com.aspose.slides.internal.color.Color2.Empty;
        }

        return com.aspose.slides.internal.color.Color2.withAlpha(0xff, result.copy());
    }

    final double getXValueDouble() {
        if (!com.aspose.slides.ms.System.DoubleUtils.isNaN(customXValue)) {
            return customXValue;
        }

        if (point.getXValue().getDataSourceType() == 2 && !com.aspose.slides.ms.System.DoubleUtils
                .isNaN(point.getXValue().getAsLiteralDouble())) {
            return point.getXValue().getAsLiteralDouble();
        } else if (hasChartData()) {
            if (point.getTextProperties().getValue() == null) {
                return Double.NaN;
            } else {
                if (com.aspose.slides.internal.util.TypeUtil.isType(point.getTextProperties().getValue(), Double.class)) {
                    return com.aspose.slides.internal.util.TypeUtil.unboxTo(point.getTextProperties().getValue(), double.class);
                } else {
                    return Double.NaN;
                }
            }
        } else {
            return point.getXValue().toDouble();
        }
    }

    final double getYValueDouble() {
        if (!com.aspose.slides.ms.System.DoubleUtils.isNaN(customYValue)) {
            return customYValue;
        }

        if (point == null) {
            return 0;
        }

        if (isMissingValue()) {
            return 0;
        }

        // Types for which isSeriesUsesYValueCoordinate holds read the Y value and its cached
        // shadow-properties value; all others read the Value and its cached effect-properties
        // value.
        if (ChartTypeCharacterizer.isSeriesUsesYValueCoordinate(series.getSeries().getType())) {
            if (point.getYValue().getDataSourceType() == 2 && !com.aspose.slides
                    .ms.System.DoubleUtils.isNaN(point.getYValue().getAsLiteralDouble())) {
                return point.getYValue().getAsLiteralDouble();
            } else if (hasChartData()) {
                return com.aspose.slides.internal.util.TypeUtil.unboxTo(point.getShadowProperties().getValue(), double.class);
            }

            return DoubleChartValue.toDoubleOrZero(point.getYValue());
        } else {
            if (point.getValue().getDataSourceType() == 2 && !com.aspose.slides
                    .ms.System.DoubleUtils.isNaN(point.getValue().getAsLiteralDouble())) {
                return point.getValue().getAsLiteralDouble();
            } else if (hasChartData()) {
                return com.aspose.slides.internal.util.TypeUtil.unboxTo(point.getEffectProperties().getValue(), double.class);
            }

            return DoubleChartValue.toDoubleOrZero(point.getValue());
        }
    }

    final double getBubbleSizeDouble() {
        if (isMissingValue()) {
            return 0;
        }

        if (point.getBubbleSize().getDataSourceType() == 2 && !com.aspose.slides
                .ms.System.DoubleUtils.isNaN(point.getBubbleSize().getAsLiteralDouble())) {
            return point.getBubbleSize().getAsLiteralDouble();
        } else if (hasChartData()) {
            if (point.getGlowProperties().getValue() == null) {
                return 0;
            }
            return com.aspose.slides.internal.util.TypeUtil.unboxTo(point.getGlowProperties().getValue(), double.class);
        }

        return DoubleChartValue.toDoubleOrZero(point.getBubbleSize());
    }

    /**
     * A non-empty cached text for the coordinate the type plots wins over the series' number
     * format for Y values or values.
     */
    final String getYNumberFormat() {
        if (ChartTypeCharacterizer.isSeriesUsesYValueCoordinate(series.getSeries().getType())) {
            if (hasChartData() && !com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(point.getShadowProperties().getText())) {
                return point.getShadowProperties().getText();
            }

            return series.getSeries().getNumberFormatOfYValues();
        }

        if (hasChartData() && !com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(point.getEffectProperties().getText())) {
            return point.getEffectProperties().getText();
        }

        return series.getSeries().getNumberFormatOfValues();
    }

    final String getXNumberFormat() {
        return series.getSeries().getNumberFormatOfXValues();
    }

    final String getBubbleSizeFormat() {
        return series.getSeries().getNumberFormatOfBubbleSizes();
    }

    /**
     * Checks the Value coordinate and then the Y coordinate, each only for types that use it. A
     * non-NaN literal returns false at once and skips the rest. With cached chart data a null,
     * "#N/A" or NaN value is missing, and "#N/A" also marks the point hidden; without cached data
     * a source type 0 with no cell, or an empty value, is missing.
     */
    final boolean isMissingValue() {
        if (ChartTypeCharacterizer.isSeriesUsesValueCoordinate(series.getSeries().getType())) {
            if (point.getValue().getDataSourceType() == 2 && !com.aspose.slides
                    .ms.System.DoubleUtils.isNaN(point.getValue().getAsLiteralDouble())) {
                return false;
            } else if (hasChartData()) {
                if (point.getEffectProperties().getValue() == null) {
                    return true;
                } else if ("#N/A".equals(point.getEffectProperties().getValue().toString())) {
                    setHidden(true);
                    return true;
                } else if (com.aspose.slides.ms.System.DoubleUtils.isNaN(com.aspose.slides.internal.util.TypeUtil
                        .unboxTo(point.getEffectProperties().getValue(), double.class))) {
                    return true;
                }
            } else {
                if (point.getValue().getDataSourceType() == 0 && point.getValue().getAsCell() == null || DoubleChartValue.isEmptyValue(point.getValue())) {
                    return true;
                }
            }
        }

        if (ChartTypeCharacterizer.isSeriesUsesYValueCoordinate(series.getSeries().getType())) {
            if (point.getYValue().getDataSourceType() == 2 && !com.aspose.slides
                    .ms.System.DoubleUtils.isNaN(point.getYValue().getAsLiteralDouble())) {
                return false;
            } else if (hasChartData()) {
                if (point.getShadowProperties().getValue() == null) {
                    return true;
                } else if ("#N/A".equals(point.getShadowProperties().getValue().toString())) {
                    setHidden(true);
                    return true;
                } else if (com.aspose.slides.ms.System.DoubleUtils.isNaN(com.aspose.slides.internal.util.TypeUtil
                        .unboxTo(point.getShadowProperties().getValue(), double.class))) {
                    return true;
                }
            } else {
                // For the Y coordinate a missing X cell also makes the point missing.
                if (point.getYValue().getDataSourceType() == 0 && point.getYValue().getAsCell() == null || point.getXValue().getAsCell() == null || DoubleChartValue.isEmptyValue(point.getYValue())) {
                    return true;
                }
            }
        }
        // Neither check decided, so the flag from setHasNaNValue is the answer.
        return hasNaNValue;
    }

    /**
     * With cached data, the cached text of the Y value (for Y-coordinate types) or of the Value is
     * used when its source type is 0 and the text is non-empty. Without cached data, the matching
     * cell's string is used when the cell is not empty. Otherwise the number format from
     * getYNumberFormat is returned.
     */
    final String getDataLabelText() {
        ChartDataCell dataCell;

        if (hasChartData()) {
            if (getPoint().getYValue().getDataSourceType() == 0 && ChartTypeCharacterizer
                    .isSeriesUsesYValueCoordinate(series.getSeries().getType()) && !com.aspose.slides.ms.System.StringHelper
                    .isNullOrEmpty(getPoint().getShadowProperties().getText())) {
                return getPoint().getShadowProperties().getText();
            } else if (getPoint().getValue().getDataSourceType() == 0 && !com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(getPoint().getEffectProperties().getText())) {
                return getPoint().getEffectProperties().getText();
            }
        } else {
            if (getPoint().getYValue().getDataSourceType() == 0 && ChartTypeCharacterizer.isSeriesUsesYValueCoordinate(series.getSeries().getType())) {
                dataCell = com.aspose.slides.internal.util.TypeUtil.asType(getPoint().getYValue().getAsCell(), ChartDataCell.class);
            } else if (getPoint().getValue().getDataSourceType() != 0) {
                dataCell = null;
            } else {
                dataCell = com.aspose.slides.internal.util.TypeUtil.asType(getPoint().getValue().getAsCell(), ChartDataCell.class);
            }

            if (dataCell != null && !dataCell.isEmptyValue()) {
                return dataCell.getValueAsString(true);
            }
        }

        return getYNumberFormat();
    }

    /**
     * List position of this point in its series, -1 if absent.
     */
    final int getIndex() {
        return series.getDataPoints().indexOf(this);
    }

    public final boolean isHidden() {
        return hidden;
    }

    public final void setHidden(boolean value) {
        this.hidden = value;
    }

    /**
     * True when the chart's data is set to use cached values; the value getters then read the
     * point's cached properties instead of cells.
     */
    private boolean hasChartData() {
        return com.aspose.slides.internal.util.TypeUtil.asType(series.getChartWrapper().getChart().getChartData(), ChartData.class).useCachedValues();
    }

    public final void drawFillWithEffect(GraphicsPath fillPath) {
        FillFormat format = getPointFill();

        IEffectFormat effFormat = getPointEffect();
        ShapeFormatHelper.applyFillShadow(getPointFillOrDefault().copy(), series.getChartWrapper(), fillPath, format, effFormat);
    }

    /**
     * Draws nothing unless the point has effects. A NaN line width fills the path with the point
     * color; otherwise the line is drawn with the series border color and the point color.
     */
    public final void drawLineWithEffect(GraphicsPath fillPath) {
        IEffectFormat effFormat = getPointEffect();
        if (effFormat == null || effFormat.isNoEffects()) {
            return;
        }

        FillFormat format = getPointFill();

        LineFormat line = getPointLine();
        // getPointLine returns null only for a null point, and for that case the effect check
        // above has already returned.
        if (line == null) {
            throw new NullReferenceException("LineFormat couldn't be empty.");
        }

        if (com.aspose.slides.ms.System.DoubleUtils.isNaN(line.getWidth())) {
            com.aspose.slides.internal.color.Color2 c = getPointFillOrDefault().copy();
            ShapeFormatHelper.applyFillShadow(c.copy(), series.getChartWrapper(), fillPath, format, effFormat);
        } else {
            ShapeFormatHelper.drawLineFillEffects(getSeriesFillOrDefault().copy(), getPointFillOrDefault().copy(), series.getChartWrapper(), fillPath, line, format, effFormat, 1.0f);
        }
    }

    /**
     * The stroke is drawn with an Empty color and the point's resolved line format.
     */
    public final void drawErrorBars(com.aspose.slides.internal.color.PointF2 startPoint, com.aspose.slides.internal.color.PointF2 endPoint) {
        LineFormat line = getPointLine();

        ShapeFormatHelper.drawStrokedLine(startPoint.copy(), endPoint.copy(), com.aspose.slides.internal.color.Color2.Empty.copy(), line, series.getChartWrapper());
    }

    /**
     * An inverted negative bar or column swaps in the inverted solid color and passes a null fill
     * format.
     */
    public final void drawMarkerFill(com.aspose.slides.internal.color.RectangleF fillRectangle) {
        com.aspose.slides.internal.color.Color2 c = getPointFillOrDefault().copy();
        FillFormat format = getPointFill();

        if (isInvertedNegative()) {
            getInvertedSolidFill().copyTo(c);
            format = null;
        }

        ShapeFormatHelper.applyFillEffects(c.copy(), series.getChartWrapper(), fillRectangle.cloneRect(), format, getPointEffect());
    }

    public final void drawPieOutline(GraphicsPath fillPath) {
        LineFormat line = getPointLine();

        // Series type 75 uses a fixed known color for the border; other types use the series
        // border color.
        com.aspose.slides.internal.color.Color2 borderColor = (series.getSeries().getType() == 75
                ? com.aspose.slides.internal.color.Color2.knownColor164().copy()
                : getSeriesFillOrDefault()).copy();
        ShapeFormatHelper.drawLineOnly(borderColor.copy().copy(), series.getChartWrapper(), fillPath, line, null);
    }

    /**
     * When the inverted fill equals the default inverted color dLbls, the outline takes another
     * known color with no line format; otherwise an Empty color with the point's line format is
     * passed.
     */
    public final void drawInvertedFill(com.aspose.slides.internal.color.RectangleF area) {
        com.aspose.slides.internal.color.Color2 line = com.aspose.slides.internal.color.Color2.Empty.copy();

        LineFormat fmt = getPointLine();

        if (isInvertedNegative() && getInvertedSolidFill().toArgb() == dLbls.toArgb()) {
            com.aspose.slides.internal.color.Color2.knownColor35().copyTo(line);
            fmt = null;
        }

        ShapeFormatHelper.drawLineShape(line.copy(), series.getChartWrapper(), area.cloneRect(), fmt, null);
    }

    /**
     * A line whose width is NaN falls back to a filled path with shadow; a null line or any other
     * width draws fill and line together with the series border color.
     */
    public final void drawOutline(GraphicsPath fillPath) {
        FillFormat format = getPointFill();
        LineFormat line = getPointLine();
        IEffectFormat effFormat = getPointEffect();

        if (line != null && com.aspose.slides.ms.System.DoubleUtils.isNaN(line.getWidth())) {
            ShapeFormatHelper.drawFillWithShadow(getPointFillOrDefault().copy(), series.getChartWrapper(), fillPath, format, 1, effFormat);
        } else {
            ShapeFormatHelper.drawLineFillFormat(getSeriesFillOrDefault().copy(), getPointFillOrDefault().copy(), series.getChartWrapper(), fillPath, line, format, effFormat, 1.0f);
        }
    }

    public final void drawGradientFill(GraphicsPath fillPath, GraphicsPath fillPath2, float angle) {
        FillFormat format = getPointFill();

        ShapeFormatHelper.drawFillOverlay(getPointFillOrDefault().copy(), series.getChartWrapper(), fillPath, fillPath2, format, angle);
    }

    public final void drawDefault(GraphicsPath fillPath) {
        drawFillWithScale(fillPath, 1);
    }

    public final void drawFillWithScale(GraphicsPath fillPath, float scale) {
        FillFormat format = getPointFill();

        IEffectFormat effFormat = getPointEffect();
        ShapeFormatHelper.drawFillWithShadow(getPointFillOrDefault().copy(), series.getChartWrapper(), fillPath, format, scale, effFormat);
    }

    public final void drawBarFill(com.aspose.slides.internal.color.RectangleF fillBox) {
        com.aspose.slides.internal.color.Color2 c = getPointFillOrDefault().copy();
        FillFormat format = getPointFill();

        // Same inverted-negative swap as drawMarkerFill.
        if (isInvertedNegative()) {
            getInvertedSolidFill().copyTo(c);
            format = null;
        }

        ShapeFormatHelper.drawFillShape(c.copy(), series.getChartWrapper(), fillBox.cloneRect(), format, getPointEffect());
    }

    // column and bar points with a negative value and "invert if negative" set, limited to chart styles up to 16
    private boolean isInvertedNegative() {
        int type = series.getSeries().getType();
        if ((ChartTypeCharacterizer.isChartTypeColumn(type) || ChartTypeCharacterizer.isChartTypeBar(type)) && isNegative() && getPoint().getInvertIfNegative()) {
            byte flType = getPoint().getFormat().getFill().getFillType();
            // Point fill types 0, 2, 3 and 4 keep their fill; e.g. style 15 gives 16 and passes,
            // while style 16 gives 17 and fails.
            return flType != 2 && flType != 3 && flType != 4 && flType != 0 && getSeries().getChartWrapper().getChart().getStyle() + 1 <= 0x10;
        }
        return false;
    }

    /**
     * The series' inverted solid color applies only when the series fill type is 1 and that
     * color's type is not -1; otherwise a copy of dLbls is returned.
     */
    private com.aspose.slides.internal.color.Color2 getInvertedSolidFill() {
        if (series.getSeries().getFormat().getFill().getFillType() == 1 && series.getSeries().getInvertedSolidFillColor().getColorType() != -1) {
            return ((ColorFormat) series.getSeries().getInvertedSolidFillColor()).resolveColor().copy();
        }
        return dLbls.copy();
    }

    /**
     * Shared default for inverted fills; it is handed out only as copies, and drawInvertedFill
     * compares ARGB values against it.
     */
    private static com.aspose.slides.internal.color.Color2 dLbls = com.aspose.slides.internal.color.Color2.knownColor164().copy();
    // The 3-D bar's box edges, each {start, end}, as BarGeometry.drawBox adds them.
    private final java.util.List<com.aspose.slides.internal.color.PointF2[]> edges = new java.util.ArrayList<>();

    final void addEdge(com.aspose.slides.internal.color.PointF2 start, com.aspose.slides.internal.color.PointF2 end) {
        edges.add(new com.aspose.slides.internal.color.PointF2[]{start, end});
    }
    // The outline path of the point's shape, as the bar layout sets it.
    private GraphicsPath pathData;

    final void setPathData(GraphicsPath value) {
        pathData = value;
    }
}
