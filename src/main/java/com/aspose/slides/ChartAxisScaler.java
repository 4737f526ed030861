/*
 * Turns series data into chart axis scales. It gathers value or X ranges from stacked and percent
 * sums, error bars and trendline extents, picks a rounded major unit and builds a descending list
 * of tick values. It then coarsens the unit or rotates labels until the measured label text fits
 * the axis length. Results go back into the AxisLayout as bounds, units, unit scales, rotation and
 * label values, so state moves through that object and the labels list rather than through return
 * values. computeAxisScale takes a data max and min, such as computeRangeAcrossGroups produces,
 * and dispatches to the scale routines and generateTickValues. Category and date axes enter
 * through prepareAxisLabels, and separate helpers place the title and plot-area rectangles.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.MathUtils;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.calendar.NumberFormatInfo;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.Size2;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.runtime.ValueType;
import com.aspose.slides.ms.System.CharHelper2;
import com.aspose.slides.ms.System.DateTime;
import com.aspose.slides.ms.System.Decimal;
import com.aspose.slides.ms.System.DoubleUtils;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.IntFormatter2;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;
import com.aspose.slides.ms.System.ValueConverter;

/**
 * The class has no instance fields. Every scaling routine is static and works only on the
 * AxisLayout, ChartRenderContext, rectangles and lists passed to it.
 */
class ChartAxisScaler extends ValueType {
    /**
     * Offset from the chart context's top edge to the title frame; layoutChartTitle adds it to the
     * context Y.
     */
    static int titleGap = 8;
    /**
     * Extra space reserved under a non-overlay title. layoutChartTitle moves the plot rectangle
     * down and shrinks it by the title height plus this value.
     */
    static int titlePadding = 6;

    /**
     * Returns the ceiling of d, working from the absolute value so both signs share one floor
     * call: 2.3 gives 3, 2.0 stays 2 and -2.3 gives -2. computeInitialRange uses it for the upper
     * end of a log-axis range.
     */
    private static double ceilSigned(double d) {
        int signPositive = (!(d < 0.0d)) ? 1 : 0;
        double absvalue = MathHelper.abs(d);
        if (signPositive != 0) {
            double floor = MathUtils.floorValue(absvalue);
            // Only a fractional part pushes the value up; an exact integer is returned unchanged.
            if (floor != absvalue) {
                floor += 1.0d;
            }
            return (double) floor;
        }
        // For a negative input the ceiling is minus the floor of its magnitude, so -2.7 becomes
        // -2, moving toward zero.
        return (double) (-MathUtils.floorValue(absvalue));
    }

    /**
     * Rotates date-axis labels until the label count times the label width fits the available
     * length. The count is the span between the integer axis bounds at the major unit scale. The
     * method acts only on a visible axis when rotateLabels is false. An overflow at 0 degrees
     * turns labels to 45 and recomputes the width; an overflow at 45 turns them to 90 and returns.
     */
    private static void fitRotatedLabels(int maxLabelCount, boolean rotateLabels, AxisLayout axis, float labelWidth, float availableSpace, Size2 textSize) {
        boolean axisVisible = axis.isVisible();
        int maxValueAlias3 = TypeUtil.convertToInt(axis.getMaxValueRaw(), 14);
        int minValueAlias3 = TypeUtil.convertToInt(axis.getMinValueRaw(), 14);
        if (axisVisible && !rotateLabels) {
            // A span of zero counts as one label, so a single-position axis still goes through the
            // fit test.
            int roundToInt = MathUtils.roundToInt(DateUnitCalculator.computeSpan(axis.getMajorUnitScale(),
                    maxValueAlias3, minValueAlias3, false));
            if (roundToInt == 0) {
                roundToInt = 1;
            }
            while (((float) roundToInt) * (0.0f + labelWidth) > availableSpace) {
                if (axis.getPlotValue() == 0) {
                    axis.setRotation(45);
                    // At 45 degrees a label takes its text height divided by sin 45 along the
                    // axis, about 1.414 times the height: a height of 10 takes about 14.1.
                    labelWidth = (float) (textSize.getHeight()
                            / MathHelper.sin((MathHelper.abs(axis.getPlotValue()) * 3.141592653589793d) / 180.0d));
                } else if (axis.getPlotValue() == 45) {
                    // 90 degrees is the last step, so the method returns without recomputing the
                    // width or testing again.
                    axis.setRotation(90);
                    return;
                }
            }
        }
    }

    /**
     * Returns the floor of d, mirroring ceilSigned: 2.7 gives 2, -2.3 gives -3 and -2.0 stays -2.
     * computeInitialRange uses it for the lower end of a log-axis range.
     */
    private static double floorSigned(double d) {
        int signNonNeg = (d >= 0.0d) ? 1 : 0;
        double absvalue = MathHelper.abs(d);
        if (signNonNeg != 0) {
            return MathUtils.floorValue(absvalue);
        }
        // For a negative input the floor is minus the ceiling of its magnitude, so a fractional
        // part moves the result away from zero.
        double floor = MathUtils.floorValue(absvalue);
        if (floor != absvalue) {
            floor += 1.0d;
        }
        return (double) (-floor);
    }

    /**
     * Returns the position along the axis where the other axis crosses, as plo plus a fraction of
     * span, and records the crossing value with setCrossAt. The crossing value starts at
     * getMaxScaled, becomes the max limit when the cross type is 1, and is clamped into the range
     * from getMinScaled to getMaxLimit. Returns 0 when the layout has no axis.
     */
    static float valueToPosition(int plo, int span, boolean isVAlueAxis, AxisLayout axis3) {
        if (axis3.getAxis() == null) {
            return 0.0f;
        }
        // When the flag is true, the fraction is measured from the minimum; when it is false, from
        // the max limit. For a value axis the plot-order flag is inverted before use.
        boolean reversevalue = isVAlueAxis ? !axis3.getAxis().isPlotOrderReversed()
                : axis3.getAxis().isPlotOrderReversed();
        double max = axis3.getMaxScaled();
        double maxLimitRaw = axis3.getMaxLimit();
        double minValueAlias = axis3.getMinScaled();
        if (axis3.getAxis().getCrossType() == 1) {
            max = maxLimitRaw;
        }
        if (max > maxLimitRaw) {
            max = maxLimitRaw;
        }
        if (max < minValueAlias) {
            max = minValueAlias;
        }
        // On a logarithmic axis the stored crossing value is converted with fromLogScale, while
        // the position math below stays in scaled units.
        axis3.setCrossAt(axis3.getAxis().isLogarithmic()
                ? (float) axis3.fromLogScale(max)
                : (float) max);
        // Example: min 0, max limit 100, crossing value 25, plo 10 and span 200. With the flag set
        // the result is 10 + 0.25 * 200 = 60; without it, 10 + 0.75 * 200 = 160.
        return (float) (reversevalue
                ? ((double) plo) + (((max - minValueAlias) / (maxLimitRaw - minValueAlias)) * ((double) span))
                : ((double) plo) + (((maxLimitRaw - max) / (maxLimitRaw - minValueAlias)) * ((double) span)));
    }

    /**
     * Computes the X-value range over all series into sminValue[0] and smaxValue[0]. Each series
     * contributes the min and max of its non-NaN X values, widened by visible error bars and by
     * the forward and backward extents of its trendlines. The result is the union over all series.
     * A fixed axis minimum or maximum then replaces the matching end.
     */
    private static void computeDataRange(List<SeriesAdapter> seriesAdapterList, double[] sminValue, double[] smaxValue, AxisLayout axis) {
        // Both ends start far outside the data, so the first contributing series replaces them.
        sminValue[0] = 2.147483647E09;
        smaxValue[0] = -2.147483648E09;
        // Axis index 2 or 3 selects the Y error bar format; other indexes select the X format.
        // Error bars widen the range only when the X format is chosen.
        boolean useYErrorBars = axis.getAxisIndex() == 2 || axis.getAxisIndex() == 3;
        for (int mSeriesCount = 0; mSeriesCount < seriesAdapterList.size(); mSeriesCount++) {
            SeriesAdapter seriesAdapter3 = seriesAdapterList.get_Item(mSeriesCount);
            // Error-bar and trendline settings come from the chart-wide series at the same index.
            // The list passed in must therefore be ordered like getAllSeries() and have no more
            // entries than it.
            SeriesAdapter seriesAdapter4 = axis.getChartRef().getAllSeries().get_Item(mSeriesCount);
            List<DataPoint> dataPointList2 = seriesAdapter3.getDataPoints();
            ChartSeries series = seriesAdapter4.getSeries();
            IErrorBarsFormat errorFormat = useYErrorBars ? series.getErrorBarsYFormat() : series.getErrorBarsXFormat();
            // A series whose only point is a missing value is left out entirely. Any other series
            // contributes, even when all its X values are NaN.
            if (dataPointList2.size() != 1 || !dataPointList2.get_Item(0).isMissingValue()) {
                double seriesMin = 2.147483647E09;
                double seriesMax = -2.147483648E09;
                boolean noValueYet = true;
                for (int pointIndex = 0; pointIndex < dataPointList2.size(); pointIndex++) {
                    // Null points and NaN X values are skipped. noValueYet lets the first valid X
                    // seed both seriesMin and seriesMax.
                    if (dataPointList2.get_Item(pointIndex) != null) {
                        double xValueDouble = dataPointList2.get_Item(pointIndex).getXValueDouble();
                        if (!DoubleUtils.isNaN(xValueDouble)) {
                            if (noValueYet) {
                                seriesMin = xValueDouble;
                                seriesMax = seriesMin;
                                noValueYet = false;
                            }
                            if (xValueDouble < seriesMin) {
                                seriesMin = xValueDouble;
                            }
                            if (xValueDouble > seriesMax) {
                                seriesMax = xValueDouble;
                            }
                            if (errorFormat != null && errorFormat.isVisible() && !useYErrorBars) {
                                double minusError;
                                double plusError;
                                switch (errorFormat.getValueType()) {
                                    case 0:
                                        try {
                                            // An index past the chart series' point count gives no
                                            // error on that side.
                                            if (seriesAdapter4.getDataPoints().size() <= pointIndex) {
                                                minusError = 0.0d;
                                            } else {
                                                IDoubleChartValue minus = useYErrorBars
                                                        ? seriesAdapter4.getDataPoints().get_Item(pointIndex)
                                                                .getPoint().getErrorBarsCustomValues().getYMinus()
                                                        : seriesAdapter4.getDataPoints().get_Item(pointIndex)
                                                                .getPoint().getErrorBarsCustomValues().getXMinus();
                                                minusError = DoubleChartValue.toDoubleOrZero(minus);
                                            }
                                        } catch (RuntimeException axisException4) {
                                            ExceptionHandler.handleException(axisException4);
                                            minusError = 0.0d;
                                        }
                                        try {
                                            if (seriesAdapter4.getDataPoints().size() <= pointIndex) {
                                                plusError = 0.0d;
                                            } else {
                                                IDoubleChartValue plus = useYErrorBars
                                                        ? seriesAdapter4.getDataPoints().get_Item(pointIndex)
                                                                .getPoint().getErrorBarsCustomValues().getYPlus()
                                                        : seriesAdapter4.getDataPoints().get_Item(pointIndex)
                                                                .getPoint().getErrorBarsCustomValues().getXPlus();
                                                plusError = DoubleChartValue.toDoubleOrZero(plus);
                                            }
                                        } catch (RuntimeException axisException5) {
                                            ExceptionHandler.handleException(axisException5);
                                            // If reading the plus value throws, the minus value is
                                            // reused, so the bar stays symmetric.
                                            plusError = minusError;
                                        }
                                        break;
                                    case 1:
                                        minusError = errorFormat.getValue();
                                        plusError = minusError;
                                        break;
                                    case 2:
                                        // Error as a percentage of the X value: a value of 2 at X
                                        // = 40 gives 0.8 on each side.
                                        minusError = (errorFormat.getValue() * xValueDouble) / 100.0d;
                                        plusError = minusError;
                                        break;
                                    default:
                                        minusError = 0.0d;
                                        plusError = 0.0d;
                                        break;
                                }
                                double scaledValue;
                                // On a logarithmic axis the X value is treated as an exponent: the
                                // error is applied to logBase^x and the ends are taken back to log
                                // space. With base 10, x = 2 and an error of 10, the ends become
                                // log10(90) ≈ 1.954 and log10(110) ≈ 2.041.
                                if (axis.getAxis().isLogarithmic()) {
                                    scaledValue = MathHelper.pow(axis.getAxis().getLogBase(), xValueDouble);
                                } else {
                                    scaledValue = xValueDouble;
                                }
                                double lowWithError = scaledValue - minusError;
                                double highWithError = scaledValue + plusError;
                                if (axis.getAxis().isLogarithmic()) {
                                    lowWithError = MathHelper.logBase(lowWithError, axis.getAxis().getLogBase());
                                    highWithError = MathHelper.logBase(highWithError, axis.getAxis().getLogBase());
                                }
                                // Error types 0 and 2 may raise the maximum through a positive
                                // plus error or lower the minimum through a negative one. Types 0
                                // and 1 use the minus error the same way.
                                if (plusError > 0.0d && highWithError >= seriesMax
                                        && (errorFormat.getType() == 0 || errorFormat.getType() == 2)) {
                                    seriesMax = highWithError;
                                }
                                if (plusError < 0.0d && highWithError <= seriesMin
                                        && (errorFormat.getType() == 0 || errorFormat.getType() == 2)) {
                                    seriesMin = highWithError;
                                }
                                if (minusError > 0.0d && lowWithError <= seriesMin
                                        && (errorFormat.getType() == 0 || errorFormat.getType() == 1)) {
                                    seriesMin = lowWithError;
                                }
                                // A negative minus error points upward. Its mirror above X is
                                // built from the raw X value, without the log conversion.
                                if (minusError < 0.0d) {
                                    double mirrored = -minusError + xValueDouble;
                                    if (mirrored >= seriesMax && (errorFormat.getType() == 0 || errorFormat.getType() == 1)) {
                                        seriesMax = mirrored;
                                    }
                                }
                            }
                        }
                    }
                }
                // A series with no valid X value contributes the range 0 to 0, which still pulls
                // the union toward zero.
                if (noValueYet) {
                    seriesMin = 0.0d;
                    seriesMax = 0.0d;
                }
                double maxBackward = 0.0d;
                double maxForward = 0.0d;
                // Among this series' trendlines the largest forward and backward extents are kept,
                // with NaN read as 0, and added outward to the series range.
                for (int trendlineIndex = 0; trendlineIndex < seriesAdapter4.getTrendlines().size(); trendlineIndex++) {
                    TrendlineLabel trendlineLabel = seriesAdapter4.getTrendlines().get_Item(trendlineIndex);
                    double forwardExtent = DoubleUtils.isNaN(trendlineLabel.getTrendline().getForward()) ? 0.0d
                            : trendlineLabel.getTrendline().getForward();
                    double backwardExtent = DoubleUtils.isNaN(trendlineLabel.getTrendline().getBackward()) ? 0.0d
                            : trendlineLabel.getTrendline().getBackward();
                    // Only trendlines whose line fill type is 0 are counted.
                    if (trendlineLabel.getTrendline().getFormat().getLine().getFillFormat()
                            .getFillType() == 0) {
                        if (forwardExtent > maxForward) {
                            maxForward = forwardExtent;
                        }
                        if (backwardExtent > maxBackward) {
                            maxBackward = backwardExtent;
                        }
                    }
                }
                // Example: X values 2 to 8 with a trendline forward 3 and backward 1 give a series
                // range of 1 to 11 before merging.
                double dataMin = seriesMin - maxBackward;
                double dataMax = seriesMax + maxForward;
                if (dataMin < sminValue[0]) {
                    sminValue[0] = dataMin;
                }
                if (dataMax > smaxValue[0]) {
                    smaxValue[0] = dataMax;
                }
            }
        }
        // A fixed minimum or maximum on the axis overrides the data, using the layout's scaled
        // minimum and max limit.
        if (!axis.getAxis().isAutomaticMinValue()) {
            sminValue[0] = axis.getMinScaled();
        }
        if (!axis.getAxis().isAutomaticMaxValue()) {
            smaxValue[0] = axis.getMaxLimit();
        }
    }

    /**
     * Returns the total length along the axis taken by the labels in axis.labelValues;
     * fitMajorTicks compares it with the available length. Each label is formatted and measured at
     * the current rotation. On a vertical axis widths are summed, otherwise heights. Inner labels
     * count in full and the first and last count half. A gap of 2 per inner label and 1 per end
     * label is subtracted.
     */
    private static int measureLabelExtent(boolean vertical, SeriesAdapter seriesAdapter5, Rectangle rectangle, AxisLayout axis6) {
        // Tick label position 3 leaves nothing to measure, so no space is needed.
        if (axis6.getAxis().getTickLabelPosition() == 3) {
            return 0;
        }
        // The number format comes from the first point of the series, so that series needs at
        // least one point. Percent types switch the format to 0% below.
        String tickLabelNumberFormat = seriesAdapter5.getDataPoints().get_Item(0).getYNumberFormat();
        int textWidth = 0;
        for (int boundary = 0; boundary < axis6.labelValues.size(); boundary++) {
            // Label values are stored in scaled units and converted with fromLogScale before
            // formatting.
            double value = axis6.fromLogScale(
                    TypeUtil.castTo(axis6.labelValues.get_Item(boundary), double.class).doubleValue());
            if (ChartTypeCharacterizer.isPercentType(seriesAdapter5.getSeries().getType())) {
                value /= 100.0d;
                tickLabelNumberFormat = "0%";
            }
            boolean linked = axis6.hasNumberFormatLinked();
            Double boxedValue = value;
            String label = linked ? DataLabelLayout.formatValue(boxedValue, tickLabelNumberFormat, false)
                    : DateUnitCalculator.formatLabel(boxedValue, axis6);
            Size2 tempSize = new Size2(rectangle.getWidth(), rectangle.getHeight());
            Size2 ts = TextMeasurer.measureTextWithSize(label, axis6.getPlotValue(), axis6.createTextPane(), tempSize.copy(), 1, 1).copy();
            boolean isInnerLabel = boundary != 0 && boundary != axis6.labelValues.size() - 1;
            int extent;
            if (vertical) {
                extent = isInnerLabel ? ts.getWidth() : ts.getWidth() / 2;
            } else {
                extent = isInnerLabel ? ts.getHeight() : ts.getHeight() / 2;
            }
            // Example for three vertical-axis labels 40, 50 and 40 wide: (20 - 1) + (50 - 2) + (20
            // - 1) = 86.
            textWidth += extent;
            if (isInnerLabel) {
                textWidth -= 2;
            } else {
                textWidth--;
            }
        }
        // The sum is offset by 0.5 before the integer conversion.
        return TypeUtil.convertToInt(textWidth + 0.5d, 14);
    }

    /**
     * Estimates the axis length the labels need as the extent of the longest label times the
     * number of gaps between labels. The longest label is chosen by character count after
     * formatting, so only one string is measured. When isVValueAxis is true its width counts,
     * otherwise its height. Returns 0 when the layout has no axis or the tick label position is 3.
     */
    static float measureMaxLabelSize(boolean isVValueAxis, SeriesAdapter sa2, Rectangle rectangle, AxisLayout axis) {
        if (axis.getAxis() == null || axis.getAxis().getTickLabelPosition() == 3) {
            return 0.0f;
        }
        int type = sa2.getSeries().getType();
        String format2 = "";
        String longestLabel = "";
        for (int labelIndex = 0; labelIndex < axis.labelValues.size(); labelIndex++) {
            double value = TypeUtil.castTo(axis.labelValues.get_Item(labelIndex), double.class).doubleValue();
            // Series types 32 and 2 divide each value by 100 and format it as 0%.
            if (type == 32 || type == 2) {
                value /= 100.0d;
                format2 = "0%";
            }
            boolean linked = axis.hasNumberFormatLinked();
            Double boxedValue = value;
            String lbl;
            if (linked) {
                lbl = DataLabelLayout.formatValue(boxedValue, format2, false);
            } else {
                lbl = DateUnitCalculator.formatLabel(boxedValue, axis);
            }
            // Ties keep the earlier label, and character count stands in for measured width.
            if (lbl.length() > longestLabel.length()) {
                longestLabel = lbl;
            }
        }
        Size2 padSize = new Size2(rectangle.getWidth(), rectangle.getHeight());
        SizeF tmpSize = new SizeF();
        TextMeasurer.layoutTextBox(longestLabel, axis.getPlotValue(), axis.createTextPane(), Size2.toSizeF(padSize).copy(), 1, 1)
                .copyTo(tmpSize);
        float as2 = isVValueAxis ? tmpSize.getWidth() : tmpSize.getHeight();
        // Example: the longest label is 30 high and there are six labels, so 30 * 5 = 150 is
        // compared with the axis length.
        return as2 * ((float) (axis.labelValues.size() - 1));
    }

    /**
     * Returns true as soon as any category value is a String; numeric, date or null values alone
     * give false.
     */
    private static boolean hasTextCategories(List<CategoryNode> list) {
        for (int i = 0; i < list.size(); i++) {
            if (TypeUtil.isInstance(list.get_Item(i).getValue(), String.class)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Splits series into at most three groups, keeping input order: series sharing the first
     * series' type, series sharing the type of the first one left over, and everything else. Types
     * bar, line, bar, area, line give [bar, bar], [line, line], [area]. Empty groups are left out.
     * The list must not be empty, because element 0 is read first.
     */
    private static List<List<SeriesAdapter>> groupSeriesByType(List<SeriesAdapter> list) {
        SeriesAdapter firstSa = list.get_Item(0);
        List<List<SeriesAdapter>> group = new List<>();
        List retList = new List<>();
        List<SeriesAdapter> group1 = new List<>();
        List.Enumerator<SeriesAdapter> it2 = list.iterator();
        try {
            while (it2.hasNext()) {
                SeriesAdapter next = it2.next();
                // isOfType is given a one-element array holding the first series' type.
                if (next.isOfType(new int[] { firstSa.getSeries().getType() })) {
                    group1.addItem(next);
                    continue;
                }
                retList.addItem(next);
            }
        } finally {
            // The enumerator is disposed when it supports IDisposable, even if iteration throws.
            if (TypeUtil.canCastTo(it2, IDisposable.class)) {
                it2.dispose();
            }
        }
        if (group1.size() > 0) {
            group.addItem(group1);
        }
        List<SeriesAdapter> group2 = new List<>();
        if (retList.size() > 0) {
            SeriesAdapter secSa = (SeriesAdapter) retList.get_Item(0);
            // retList is copied before it is cleared, so it can be refilled with only the series
            // that match neither of the first two types.
            List workingCP = new List<>(retList);
            retList.clear();
            List.Enumerator it3 = workingCP.iterator();
            try {
                while (it3.hasNext()) {
                    SeriesAdapter next2 = (SeriesAdapter) it3.next();
                    if (next2.isOfType(new int[] { secSa.getSeries().getType() })) {
                        group2.addItem(next2);
                        continue;
                    }
                    retList.addItem(next2);
                }
            } finally {
                if (TypeUtil.canCastTo(it3, IDisposable.class)) {
                    it3.dispose();
                }
            }
        }
        if (group2.size() > 0) {
            group.addItem(group2);
        }
        if (retList.size() > 0) {
            group.addItem(retList);
        }
        return group;
    }

    /**
     * Returns 1 when every nonzero Y value among non-null points is positive, 2 when every one is
     * negative, and 3 when both signs occur or no nonzero value exists. Zeros never count: values
     * 0, 4, 7 give 1, and -1, 3 give 3. computeSeriesRange uses the result to decide which end the
     * first stacked value seeds.
     */
    static int classifySeriesSigns(List<SeriesAdapter> seriesList) {
        boolean includesNegative = false, includesPositive = false;
        for (int seriesIndex = 0; seriesIndex < seriesList.size(); seriesIndex++) {
            List<DataPoint> points = seriesList.get_Item(seriesIndex).getDataPoints();
            for (int pointIndex = 0; pointIndex < points.size(); pointIndex++) {
                if (points.get_Item(pointIndex) != null) {
                    double yValue = points.get_Item(pointIndex).getYValueDouble();
                    if (yValue > 0.0d) {
                        includesPositive = true;
                    } else if (yValue < 0.0d) {
                        includesNegative = true;
                    }
                }
            }
        }
        if (includesPositive && !includesNegative) {
            return 1;
        }
        if (!includesPositive && includesNegative) {
            return 2;
        }
        return 3;
    }

    /**
     * Builds log-axis ticks in log space. The range from rawMin to rawMax is widened to whole
     * numbers, and ticks are spaced by a major unit that starts at 1. The unit grows by one while
     * the measured labels exceed the available length and more than three ticks remain. The first
     * and last ticks then become the axis maximum and minimum, mapped back with fromLogScale.
     * computeAxisScale sends logarithmic axes here.
     */
    static void fitMajorTicks(double rawMax, double rawMin, List<Object> labels,
                              int count, Rectangle r1, boolean vertical, SeriesAdapter sa1, AxisLayout axis) {
        ChartRenderContext owner = axis.getChartRef();
        // An all-zero range gets an axis from 1 to 10, so there is a step to draw.
        if (rawMax == rawMin && rawMax == 0.0d) {
            rawMax = 10.0d;
            axis.setMaxValue(10.0d);
            axis.setMinValue(1.0d);
        }
        // For percent types an automatic maximum of exactly 100 is pinned, and an automatic
        // minimum at or above 1 is set to 1.
        if (ChartTypeCharacterizer.isPercentType(sa1.getSeries().getType())) {
            if (rawMax == 100.0d && axis.getAxis().isAutomaticMaxValue()) {
                axis.setMaxValue(100.0d);
            }
            if (rawMin >= 1.0d && axis.getAxis().isAutomaticMinValue()) {
                axis.setMinValue(1.0d);
            }
        }
        double[] upperVal = new double[] { 0.0d }, lowerVal = new double[] { 0.0d },
                dataMin = new double[] { rawMin }, dataMax = new double[] { rawMax },
                major = new double[] { 0.0d };
        int[] scaleMode = new int[] { 1 };

        // computeInitialRange fills the tick bounds, possibly updates the data bounds, and sets
        // the major unit and the scale mode that generateTickValuesReverse reads.
        computeInitialRange(upperVal, lowerVal, dataMin, dataMax, major, scaleMode, vertical, axis);
        double innerMaxVal = upperVal[0], innerMinVal = lowerVal[0], majorUnit = major[0];
        int scaleModeAlias3 = scaleMode[0];

        // 生成刻度值
        generateTickValuesReverse(scaleModeAlias3, majorUnit, innerMinVal, innerMaxVal, labels, axis);

        // 测量
        int spaceNeeded = measureLabelExtent(vertical, sa1, r1.copy(), axis);
        int spaceAvail;
        // On 3D charts the length comes from the empty wall: its height for a vertical axis, its
        // bar size otherwise. On 2D charts it comes from the rectangle.
        if (ChartTypeCharacterizer.is3DChart(owner.getChart().getType())) {
            SeriesBarLayout wall = owner.getEmptyWall();
            spaceAvail = TypeUtil.convertToInt(vertical ? wall.getHeight() : wall.getBarSize(), 13);
        } else {
            spaceAvail = vertical ? r1.getWidth() : r1.getHeight();
        }

        // Retries stop at three labels or fewer, or when the available length is 0. The re-measure
        // reads axis.labelValues, so it only sees new ticks when labels is that list.
        for (; axis.isTickLabelsEnabled() && labels.size() > 3 && spaceNeeded > spaceAvail
                && spaceAvail != 0; spaceNeeded = measureLabelExtent(vertical, sa1, r1.copy(), axis)) {
            // In log space, adding 1 to the unit skips one more power of the base per tick: with
            // base 10, a unit of 2 puts labels at 1, 100 and 10000.
            majorUnit += 1.0D;
            // 生成刻度值
            generateTickValuesReverse(scaleModeAlias3, majorUnit, innerMinVal, innerMaxVal, labels, axis);
        }

        // labels is in descending order, so the first entry is the new maximum and the last the
        // new minimum. With fewer than two entries the axis keeps its values.
        if (labels.size() >= 2) {
            if (axis.getAxis().isAutomaticMaxValue()) {
                axis.setMaxValue(axis.fromLogScale(TypeUtil.castTo(labels.get_Item(0), double.class).doubleValue()));
            }
            if (axis.getAxis().isAutomaticMinValue()) {
                axis.setMinValue(axis.fromLogScale(
                        TypeUtil.castTo(labels.get_Item(labels.size() - 1), double.class).doubleValue()));
            }
            if (axis.isTickLabelsEnabled()) {
                axis.setMajorUnit(axis.fromLogScale(majorUnit));
            }
            if (axis.isAutoMinorUnit()) {
                // The minor unit equals the major unit here, not a fraction of it as on linear
                // axes.
                axis.setMinorUnit(axis.getMajorUnitRaw());
            }
        }
    }

    /**
     * Converts a category value to an int position for date axes. Null, an empty string, a string
     * that is not a double and a failed conversion all return -10000. Numeric strings go through
     * parseIntValue, numbers and booleans through toIntFromPrimitive, and DateTime values become
     * serial values. prepareDateCategories treats a negative result on a non-leaf node as not
     * being a date.
     */
    static int toCategoryInt(Object value, boolean isSeriesThin) {
        if (value == null)
            return -10000;
        if (TypeUtil.isInstance(value, String.class)) {
            String s2 = value.toString();
            if ("".equals(s2))
                return -10000;
            double[] res = new double[] { 0.0d };
            // The string is first checked with tryParseDouble, using style flag 7 and the
            // invariant culture, and only then converted.
            if (DoubleUtils.tryParseDouble(s2, 7, CultureInfo.getInvariantCulture(), res)) {
                return IntFormatter2.parseIntValue(s2);
            }
            return -10000;
        }
        if (TypeUtil.isInstance(value, Double.class) || TypeUtil.isInstance(value, Integer.class)
                || TypeUtil.isInstance(value, Boolean.class)) {
            return ValueConverter.toIntFromPrimitive(value);
        }
        if (TypeUtil.isInstance(value, DateTime.class)) {
            return DateUnitCalculator.toSerialValue(
                    TypeUtil.castTo(value, DateTime.class).copyValue().copyValue(), false);
        }
        // Other types fall back to toIntObject. A failure is passed to handleException and the
        // -10000 sentinel is returned.
        try {
            return ValueConverter.toIntObject(value);
        } catch (RuntimeException axisException6) {
            ExceptionHandler.handleException(axisException6);
        }
        return -10000;

    }

    /**
     * Works like fitRotatedLabels, but first sets the minor unit to half the major unit converted
     * to int, or 1 when that gives 0, on the same unit scale. Labels are counted as the span
     * divided by the major unit.
     */
    private static void fitLabelsWithDataTable(int maxLabelCount, boolean rotateLabels, AxisLayout axis, float labelWidth, float availableSpace, Size2 textSize) {
        boolean axisVisible = axis.isVisible();
        int maxValueAlias3 = TypeUtil.convertToInt(axis.getMaxValueRaw(), 14);
        int minValueAlias3 = TypeUtil.convertToInt(axis.getMinValueRaw(), 14);
        axis.setMinorUnit(TypeUtil.convertToInt(Double.valueOf(axis.getMajorUnitRaw() / 2.0d), 14) == 0 ? 1.0d
                : TypeUtil.convertToInt(Double.valueOf(axis.getMajorUnitRaw() / 2.0d), 14));
        axis.setMinorUnitScale(axis.getMajorUnitScale());
        if (axisVisible && !rotateLabels) {
            int roundToInt = MathUtils.roundToInt((float) (DateUnitCalculator.computeSpan(axis.getMajorUnitScale(),
                    maxValueAlias3, minValueAlias3, false) / axis.getMajorUnitRaw()));
            // Without cross-between or a data table the count is at least 1; with either, one more
            // position is counted.
            if (!axis.isCrossBetween() && !axis.getChartRef().getChart().hasDataTable()) {
                if (roundToInt == 0) {
                    roundToInt = 1;
                }
            } else {
                roundToInt++;
            }
            while (((float) roundToInt) * (0.0f + labelWidth) > availableSpace) {
                if (axis.getPlotValue() == 0) {
                    axis.setRotation(45);
                    labelWidth = (float) (textSize.getHeight()
                            / MathHelper
                            .sin((MathHelper.abs(axis.getPlotValue()) * 3.141592653589793d) / 180.0d));
                } else if (axis.getPlotValue() == 45) {
                    axis.setRotation(90);
                    return;
                }
            }
        }
    }

    /**
     * Maps each category node's value through toCategoryInt, keeping order and length; unreadable
     * values appear as -10000.
     */
    static List<Integer> toIntegerList(List<CategoryNode> categoryNodes, boolean includeEmpty) {
        List<Integer> integerList = new List<>();
        for (int i = 0; i < categoryNodes.size(); i++) {
            integerList.addItem(toCategoryInt(categoryNodes.get_Item(i).getValue(), false));
        }
        return integerList;
    }

    /**
     * Lays out the chart title, if the chart has one. The title is measured in a box 83% of the
     * plot rectangle's width and half its height, centred horizontally in the chart context and
     * placed titleGap below the context's top. rectangleArr[0] is updated in place, which is why
     * it arrives in an array.
     */
    static void layoutChartTitle(ChartRenderContext chartLayout, Rectangle[] rectangleArr) {
        if (chartLayout.getChart().hasTitle()) {
            SizeF sizeF = new SizeF(rectangleArr[0].getWidth() * 0.83f, rectangleArr[0].getHeight() * 0.5f);
            Size2 measure = chartLayout.getTitle().buildDrawing(sizeF.copy()).copy();
            chartLayout.getTitle().titleFrame.fixedFill = new Rectangle(
                    TypeUtil.convertToInt(Float.valueOf(chartLayout.getX()), 13)
                            + ((TypeUtil.convertToInt(Float.valueOf(chartLayout.getWidth4()), 13) - measure.getWidth()) / 2),
                    TypeUtil.convertToInt(Float.valueOf(chartLayout.getY()), 13) + titleGap, measure.getWidth(),
                    measure.getHeight());
            // An overlay title leaves the plot rectangle alone. Otherwise the rectangle moves down
            // and shrinks by the title height plus titlePadding: a 20-high title moves it down 26
            // and takes 26 off its height.
            if (!chartLayout.getChart().getChartTitle().getOverlay()) {
                Rectangle rectangle = rectangleArr[0];
                rectangle.setY(rectangle.getY() + (measure.getHeight() + titlePadding));
                Rectangle rectangle2 = rectangleArr[0];
                rectangle2.setHeight(rectangle2.getHeight() - (measure.getHeight() + titlePadding));
            }
        }
    }

    /**
     * Steps a unit one place down the 1, 2, 5 ladder, keeping its sign. A leading digit of 1 or 2
     * halves the value; any other leading digit multiplies it by 2/5. So 20 becomes 10, 10 becomes
     * 5 and 50 becomes 20, while 0 stays 0. adjustScaleRange uses it to try a finer unit.
     */
    private static void roundToNiceValue(double[] xd) {
        char decl = ValueConverter.toCharFromString(NumberFormatInfo.getInvariantInfo().getPercentDecimalSeparator());
        int digit = 1;
        boolean positive = !(xd[0] < 0.0d);
        xd[0] = MathHelper.abs(xd[0]);
        // Above 1, the leading digit is the first character of the invariant string form.
        if (xd[0] > 1.0d) {
            digit = IntFormatter2
                    .parseIntValue(CharHelper2.toStringChar(DoubleUtils.toInvariantString(xd[0]).charAt(0)));
        } else if (xd[0] == 0.0d) {
            xd[0] = 0.0d;
            return;
        }
        // Below 1, the leading digit is the first character that is neither 0 nor the decimal
        // separator: 0.05 gives 5 and becomes 0.02. A value of exactly 1 keeps the default digit 1
        // and becomes 0.5.
        if (xd[0] < 1.0d) {
            String digits = DoubleUtils.toInvariantString(xd[0]);
            int i = 0;
            while (true) {
                if (i >= digits.length()) {
                    break;
                }
                if (digits.charAt(i) != '0' && digits.charAt(i) != decl) {
                    digit = IntFormatter2.parseIntValue(CharHelper2.toStringChar(digits.charAt(i)));
                    break;
                }
                i++;
            }
        }
        if (digit == 1 || digit == 2) {
            xd[0] = xd[0] / 2.0d;
        } else {
            xd[0] = (xd[0] * 2.0d) / 5.0d;
        }
        if (!positive) {
            xd[0] = -xd[0];
        }
    }

    /**
     * Returns a new instance; copyInto has no fields to transfer.
     */
    public ChartAxisScaler createCopy() {
        ChartAxisScaler chartAxisScaler = new ChartAxisScaler();
        copyInto(chartAxisScaler);
        return chartAxisScaler;
    }

    /**
     * Computes a linear value-axis scale from the data max and min and stores it in ylb. It
     * normalises degenerate ranges, and computeScaleDispatch chooses the tick range, major unit
     * and scale mode. categoryScale is filled with descending ticks, and the unit is coarsened
     * while measured labels do not fit. The first and last ticks become the axis max and min.
     * Throws ArgumentException when a fixed major unit is below a fixed minor unit.
     */
    static void computeAxisScale(double categoryMax, double categoryMin, List<Object> categoryScale, int chartType,
            Rectangle series, boolean outAdd, SeriesAdapter area, AxisLayout ylb) {
        if (ylb.getAxis() == null) {
            return;
        }
        ChartRenderContext owner = ylb.getChartRef();
        // Logarithmic axes are scaled entirely by fitMajorTicks.
        if (ylb.getAxis().isLogarithmic()) {
            fitMajorTicks(categoryMax, categoryMin, categoryScale, chartType, series.copy(), outAdd, area, ylb);
            return;
        }
        double rangeMax = 1.0d;
        double rangeMin;
        // All-zero data gets a range one unit long, 0 to 1, or -1 to 0 when plot order is
        // reversed, so ticks can be generated.
        if (categoryMax == categoryMin && categoryMax == 0.0d) {
            if (ylb.getAxis().isPlotOrderReversed()) {
                ylb.setMaxValue(0.0d);
                ylb.setMinValue(-1.0d);
                rangeMin = -1.0d;
                categoryMin = rangeMin;
                rangeMax = 0.0d;
            } else {
                ylb.setMaxValue(1.0d);
                ylb.setMinValue(0.0d);
                rangeMin = categoryMin;
            }
            categoryMax = rangeMax;
        } else if (categoryMax <= categoryMin) {
            // The max is at or below the min. With only the minimum automatic, the minimum is
            // placed one below the fixed max. With only the maximum automatic, the maximum is
            // placed one above the fixed min. Otherwise the values are kept.
            if (!ylb.getAxis().isAutomaticMaxValue() && ylb.getAxis().isAutomaticMinValue()) {
                ylb.setMinValue(categoryMax - 1.0d);
                rangeMin = ylb.getMinValueRaw();
                rangeMax = categoryMax;
            } else {
                if (ylb.getAxis().isAutomaticMaxValue() && !ylb.getAxis().isAutomaticMinValue()) {
                    ylb.setMaxValue(categoryMin + 1.0d);
                    rangeMax = ylb.getMaxValueRaw();
                } else {
                    rangeMax = categoryMax;
                }
                rangeMin = categoryMin;
            }
        } else {
            rangeMax = categoryMax;
            rangeMin = categoryMin;
        }
        boolean isMaxAuto = ylb.getAxis().isAutomaticMaxValue();
        boolean isMinAuto = ylb.getAxis().isAutomaticMinValue();
        // Chart type 73 is resolved through the first chart series' type for the percent test.
        boolean isPercent = ChartTypeCharacterizer.isPercentType(chartType != 73 ? chartType
                : owner.getChart().getChartData().getSeries().get_Item(0).getType());
        if (isPercent) {
            if (rangeMax == 100.0d && ylb.getAxis().isAutomaticMaxValue()) {
                ylb.setMaxValue(100.0d);
            }
            if (rangeMin == -100.0d && ylb.getAxis().isAutomaticMinValue()) {
                ylb.setMinValue(-100.0d);
            }
            // Percent charts scale the current major unit by 100 to match values expressed in
            // percent.
            ylb.setMajorUnit(ylb.getMajorUnitRaw() * 100.0d);
        }
        double[] resultMax = new double[] { 0.0d }, resultMin = new double[] { 0.0d }, dataMin = new double[] { rangeMin },
                dataMax = new double[] { rangeMax }, major = new double[] { 0.0d };
        int[] scaleMode = new int[] { 1 };

        // rangeMin and rangeMax seed the data bounds. The incoming categoryMax and categoryMin are
        // passed on as the chart values that the headroom checks compare against.
        computeScaleDispatch(resultMax, resultMin, dataMin, dataMax, major, scaleMode, outAdd, categoryMax,
                categoryMin, isMaxAuto, isMinAuto, ylb);

        double innerMaxVal = resultMax[0], innerMinVal = resultMin[0], majorUnit = major[0];
        int scaleModeAlias3 = scaleMode[0];

        // A fixed minor unit may not exceed the major unit. When isTickLabelsEnabled is false, the
        // layout's major unit is checked and an error is thrown. Otherwise the computed unit is
        // raised to the minor unit.
        if (!ylb.isAutoMinorUnit()) {
            if (!ylb.isTickLabelsEnabled() && ylb.getMajorUnitRaw() < ylb.getMinorUnitValue()) {
                throw new ArgumentException(StringHelper.concat("The numbers you specified can't be used because the interval for the minor unit",
                        "tick marks must be less than or equal to the interval for the major unit tick marks!"));
            }
            if (majorUnit < ylb.getMinorUnitValue()) {
                majorUnit = ylb.getMinorUnitValue();
            }
        }
        //生成刻度值
        generateTickValues(scaleModeAlias3, majorUnit, innerMinVal, innerMaxVal, categoryScale, categoryMax, categoryMin,
                isMaxAuto, isMinAuto, isPercent, ylb);
        //测量轴标签
        float labelTextSize = measureMaxLabelSize(outAdd, area, series.copy(), ylb);
        IChart chart = ylb.getChartRef().getChart();
        // The plot area counts as valid only when all four coordinates are finite. This flag picks
        // the bar-axis length and enables the density test in the non-bar loop.
        boolean isPlotAreaValid = (FloatHelper.isFinite(chart.getPlotArea().getWidth())
                && FloatHelper.isFinite(chart.getPlotArea().getHeight())
                && FloatHelper.isFinite(chart.getPlotArea().getX())
                && FloatHelper.isFinite(chart.getPlotArea().getY()));
        int axisLength;
        // 3D charts take the length from the empty wall. Otherwise outAdd selects the rectangle
        // width, cut to 45% on bar charts with a valid plot area, and when outAdd is false the
        // height is used.
        if (ChartTypeCharacterizer.is3DChart(owner.getChart().getType())) {
            SeriesBarLayout wall = owner.getEmptyWall();
            axisLength = TypeUtil.convertToInt(outAdd ? wall.getHeight() : wall.getBarSize(), 13);
        } else {
            if (outAdd) {
                if (ChartTypeCharacterizer.isChartTypeBar(owner.getChart().getType()) && isPlotAreaValid) {
                    axisLength = TypeUtil.convertToInt(Double.valueOf(series.getWidth() * 0.45d), 14);
                } else {
                    axisLength = series.getWidth();
                }
            } else {
                axisLength = series.getHeight();
            }
        }
        if (ChartTypeCharacterizer.isChartTypeBar(owner.getChart().getType())
                && !ChartTypeCharacterizer.is3DChart(owner.getChart().getType())) {
            // The fit loops re-measure ylb.labelValues while generateTickValues fills
            // categoryScale, so they only see new ticks when both are the same list. Each pass
            // moves to a coarser step: 10, 20, 50, 100 (20 gives nice step 5, times 10 is 50).
            for (; ylb.isTickLabelsEnabled() && categoryScale.size() > 2
                    && labelTextSize > axisLength
                    && axisLength != 0; labelTextSize = measureMaxLabelSize(outAdd, area, series.copy(), ylb)) {
                double[] _innerMajorUnit = new double[] { majorUnit };
                double[] validSteps = new double[] { 0.0d };

                computeNiceStep(_innerMajorUnit[0], _innerMajorUnit, validSteps, ylb);
                majorUnit = _innerMajorUnit[0] * 10.0d;
                //生成刻度值
                generateTickValues(scaleModeAlias3, majorUnit, innerMinVal, innerMaxVal, categoryScale, categoryMax,
                        categoryMin, isMaxAuto, isMinAuto, isPercent, ylb);
            }
        } else {
            // Non-bar charts also coarsen while the plot area is invalid, outAdd is set and the
            // average label extent times 3.937 reaches the per-gap segment length. Both sizes are
            // measured again after each pass.
            float axisSize = axisLength;
            float segmentSize = axisSize / (ylb.labelValues.size() - 1.0f);
            float avgTextSize = measureMaxLabelSize(outAdd, area, series.copy(), ylb) / (ylb.labelValues.size() - 1);

            while (ylb.isTickLabelsEnabled() && categoryScale.size() > 2
                    && (labelTextSize > axisSize && axisLength != 0
                            || !isPlotAreaValid && outAdd && avgTextSize * 3.937 >= segmentSize)) {
                double[] tempMajorUnit = new double[] { majorUnit };
                double[] _validSteps = new double[] { 0.0d };
                computeNiceStep(tempMajorUnit[0], tempMajorUnit, _validSteps, ylb);
                majorUnit = tempMajorUnit[0] * 10.0d;
                generateTickValues(scaleModeAlias3, majorUnit, innerMinVal, innerMaxVal, categoryScale, categoryMax,
                        categoryMin, isMaxAuto, isMinAuto, isPercent, ylb);

                labelTextSize = measureMaxLabelSize(outAdd, area, series.copy(), ylb);
                segmentSize = axisSize / (ylb.labelValues.size() - 1.0f);
                avgTextSize = measureMaxLabelSize(outAdd, area, series.copy(), ylb) / (ylb.labelValues.size() - 1);
            }
        }

        // Ticks are descending, so index 0 is the max and the last index the min. With fewer than
        // two ticks the layout keeps its previous values.
        if (categoryScale.size() >= 2) {
            ylb.setMaxValue(TypeUtil.castTo(categoryScale.get_Item(0), double.class).doubleValue());
            ylb.setMinValue(TypeUtil
                    .castTo(categoryScale.get_Item(categoryScale.size() - 1), double.class).doubleValue());
            if (ylb.isTickLabelsEnabled()) {
                ylb.setMajorUnit(majorUnit);
            }
            if (ylb.isAutoMinorUnit()) {
                // An automatic minor unit is a fifth of the major unit, for example 2 for a major
                // unit of 10.
                ylb.setMinorUnit(ylb.getMajorUnitRaw() / 5.0d);
            }
        }
    }

    /**
     * Computes the scale range and major unit when the major unit is automatic.
     */
    private static void computeAutoScaleDetail(double[] resultMax, double[] resultMin, double[] dataMin, double[] dataMax,
                                               double[] majorUnit, int[] scaleMode, boolean vertical, double chartMaxValue,
                                               double chartMinValue, boolean isMaxAuto, boolean isMinAuto, AxisLayout level) {
        //是否为最小值自动计算
        boolean isMinAuto2 = level.getAxis().isAutomaticMinValue();
        //是否为最大值值自动计算
        boolean isMaxAuto2 = level.getAxis().isAutomaticMaxValue();

        // Rounded steps and bounds from computeNiceStep are taken for the data min and max
        // separately. The larger step magnitude becomes the first major unit, and each result end
        // starts at the wider of the data end and its rounded bound.
        double[] minStep = new double[] { 0.0d };
        double[] minBound = new double[] { 0.0d };
        computeNiceStep(dataMin[0], minStep, minBound, level);
        double b = minStep[0];
        double u1 = minBound[0];

        double[] maxStep = new double[] { 0.0d };
        double[] maxBound = new double[] { 0.0d };
        computeNiceStep(dataMax[0], maxStep, maxBound, level);
        double d = maxStep[0];
        double du = maxBound[0];

        double currentMin = dataMin[0];
        resultMin[0] = currentMin < u1 ? currentMin : u1;
        //如果为3d图表，则结果最大值为理论最大值
        if (ChartTypeCharacterizer.is3DChart(level.getChartRef().getChart().getType())) {
            // On 3D charts the rounded upper bound is dropped, so resultMax starts at the data
            // maximum.
            du = dataMax[0];
        }
        double currentMax = dataMax[0];
        resultMax[0] = currentMax > du ? currentMax : du;

        if (MathHelper.abs(d) > MathHelper.abs(b)) {
            majorUnit[0] = MathHelper.abs(d);
        } else {
            majorUnit[0] = MathHelper.abs(b);
        }

        double maxValue = dataMax[0];
        double minValue = dataMin[0];
        // When both ends are positive, the spread between them decides whether zero goes on the
        // axis. A minimum at least five spreads above zero keeps the axis near the data; otherwise
        // the axis starts at 0.
        if (maxValue != minValue && maxValue > 0.0d && minValue > 0.0d) {
            double absD = MathUtils.absDifference(maxValue, minValue);
            double[] majorUnitTemp = new double[] { 0.0d };
            double[] u1Temp = new double[] { 0.0d };
            computeNiceStep(absD, majorUnitTemp, u1Temp, level);
            double majorUnitTop = majorUnitTemp[0];
            double u1Top = u1Temp[0];
            double lowest = dataMin[0];
            if (lowest / absD >= 5.0d) {
                resultMax[0] = lowest + u1Top;
                majorUnit[0] = MathHelper.abs(majorUnitTop);
                if (MathUtils.absDifference(dataMax[0], dataMin[0]) / majorUnit[0] >= 8.0d) {
                    doubleStepIfDense(majorUnit);
                }
                int exponentOfNextMajor = MathUtils.floorLog10(majorUnit[0]);
                // Example: data 100 to 110 has spread 10, which gives step 2 and bound 12, and 100
                // / 10 >= 5. resultMax becomes 112, and the unit stays 2 because 10 / 2 < 8.
                // floor((300 - 110) / 4) * 2 = 94 is the minimum before rounding to the unit's
                // precision.
                double a = MathHelper.roundToDigits(MathHelper.floor(
                        MathHelper.roundToDigits(dataMin[0] * 3.0d - dataMax[0], 10) / (majorUnit[0] * 2.0d)) * majorUnit[0],
                        exponentOfNextMajor);
                // Clearing the local flag sends the mode selection below into the fixed-minimum
                // branch, which reads the minimum just stored.
                if (isMinAuto2 && isMaxAuto2) {
                    level.setMinValue(a);
                    resultMin[0] = a;
                    isMinAuto2 = false;
                }
            } else {
                if (isMinAuto2 && isMaxAuto2) {
                    level.setMinValue(0.0d);
                    isMinAuto2 = false;
                }
                resultMin[0] = 0.0d;
            }
        } else if (maxValue != minValue && maxValue < 0.0d && minValue < 0.0d) {
            // The all-negative case mirrors the positive one: spread and step come out negative,
            // so min / spread is again positive. Example: data -110 to -100 gives step -2 and
            // bound -12, so resultMax is -94 and resultMin -112. The loop walks down from 0 in
            // steps of 2 until the value minus three units reaches -100, stopping at -94.
            double absD = minValue - maxValue;
            double[] majorUnitTemp = new double[] { 0.0d };
            double[] u1Temp = new double[] { 0.0d };
            computeNiceStep(absD, majorUnitTemp, u1Temp, level);
            double majorUnitTop = majorUnitTemp[0];
            double u1Top = u1Temp[0];
            if (dataMin[0] / absD >= 5.0d) {
                resultMax[0] = dataMax[0] - u1Top / 2.0d;
                resultMin[0] = dataMax[0] + u1Top;
                double step = majorUnit[0] = MathHelper.abs(majorUnitTop);
                if ((dataMax[0] - dataMin[0]) / step >= 8.0d) {
                    doubleStepIfDense(majorUnit);
                }
                int exponentOfNextMajor = MathUtils.floorLog10(majorUnit[0]);
                double roundedMax;
                for (roundedMax = 0.0d; roundedMax - majorUnit[0] * 3.0d > dataMax[0]; roundedMax = MathHelper.roundToDigits(roundedMax, exponentOfNextMajor)
                        - majorUnit[0]) {
                }
                if (isMinAuto2 && isMaxAuto2) {
                    level.setMaxValue(roundedMax);
                    resultMax[0] = roundedMax;
                    isMaxAuto2 = false;
                }
            } else {
                if (isMinAuto2 && isMaxAuto2) {
                    level.setMaxValue(0.0d);
                    isMaxAuto2 = false;
                }
                resultMax[0] = 0.0d;
            }
        } else if (maxValue != minValue && maxValue > 0.0d && minValue < 0.0d) {
            // With mixed signs both ends are kept, and only the unit is taken from the whole
            // spread, doubled once when the spread holds more than nine units. Example: -30 to 45
            // spreads 75, which gives step 10 and 7.5 units, so there is no doubling.
            double[] majorTemp = new double[] { 0.0d };
            computeNiceStep(maxValue - minValue, majorTemp, new double[] { 0.0d }, level);
            double step = majorUnit[0] = MathHelper.abs(majorTemp[0]);
            if ((dataMax[0] - dataMin[0]) / step > 9.0d) {
                doubleStepIfDense(majorUnit);
            }
        }

        // Scale mode tells generateTickValues how to lay ticks: 1 counts down from the top, 2
        // counts up from the bottom, and 3 counts out from zero both ways. With both ends
        // automatic, mode 3 is used unless the data touches zero or is a single value, in which
        // case the range is anchored at that end.
        if (isMinAuto2 && isMaxAuto2) {
            scaleMode[0] = 3;
            double lowest = dataMin[0];
            if (lowest != 0.0d) {
                double highest = dataMax[0];
                if (highest == lowest && highest > 0.0d) {
                    level.setMinValue(0.0d);
                    scaleMode[0] = 2;
                    resultMin[0] = 0.0d;
                }
            } else {
                level.setMinValue(0.0d);
                scaleMode[0] = 2;
                resultMin[0] = 0.0d;
            }
            double highest = dataMax[0];
            if (highest == 0.0d || highest == dataMin[0] && highest < 0.0d) {
                level.setMaxValue(0.0d);
                scaleMode[0] = 1;
                resultMax[0] = 0.0d;
            }
        } else if (isMinAuto2 && !isMaxAuto2) {
            // Only the minimum is automatic, so ticks count down from the fixed maximum. On 3D
            // charts the computed top is kept unless it overshoots the data by a full unit or
            // more.
            scaleMode[0] = 1;
            if (ChartTypeCharacterizer.is3DChart(level.getChartRef().getChart().getType())) {
                double upper = resultMax[0];
                double highest = dataMax[0];
                if (upper - highest >= majorUnit[0]) {
                    resultMax[0] = highest;
                }
            } else {
                resultMax[0] = level.getMaxValueRaw();
            }
            dataMax[0] = level.getMaxValueRaw();
        } else if (!isMinAuto2 && isMaxAuto2) {
            // Only the maximum is automatic, so ticks count up from the fixed minimum.
            scaleMode[0] = 2;
            resultMin[0] = level.getMinValueRaw();
            dataMin[0] = level.getMinValueRaw();
        } else {
            // Both ends are fixed. Ticks count up from the fixed minimum, and the unit is the
            // rounded step of the fixed span: 0 to 75 gives 10.
            scaleMode[0] = 2;
            resultMin[0] = level.getMinValueRaw();
            resultMax[0] = level.getMaxValueRaw();
            dataMin[0] = level.getMinValueRaw();
            double span = MathUtils.absDifference(dataMax[0] = level.getMaxValueRaw(), dataMin[0]);
            double[] majorUnitTemp = new double[] { 0.0d };
            computeNiceStep(span, majorUnitTemp, new double[] { 0.0d }, level);
            majorUnit[0] = majorUnitTemp[0];
        }

        //y轴的范围自动调整
        if (!vertical || ChartTypeCharacterizer.isChartTypeBubble(level.getChartRef().getChart().getType())) {
            // Horizontal axes, and all axes of bubble charts, get a second pass on the unit.
            // adjustScaleRange changes only majorUnit.
            adjustScaleRange(resultMin[0], resultMax[0], majorUnit, scaleMode[0], chartMaxValue, chartMinValue, isMaxAuto, isMinAuto, level);
        }
    }

    /**
     * Refines majorUnit for a chosen tick range. It walks out in unit steps to where the axis ends
     * would land for the scale mode, and adds one more step when the chart value reaches past
     * 0.952 of the way to that end. Only majorUnit is written back; the ends stay local. A span
     * over 11 units, or 10 on bubble charts, doubles the unit. Otherwise a finer unit is tried and
     * kept only if the span is at most 10 of them.
     */
    static void adjustScaleRange(double dataMin, double dataMax, double[] majorUnit, int scaleMode,
            double chartMaxValue, double chartMinValue, boolean isMaxAuto, boolean isMinAuto, AxisLayout ylb) {
        // Ticks are rounded to the precision given by floorLog10 of the unit, for example exponent
        // 1 for a unit of 20.
        int exponentOfNextMajor = MathUtils.floorLog10(majorUnit[0]);
        double v1;
        if (scaleMode == 1) {
            if (ylb.getAxis().isAutomaticMinValue()) {
                double a = dataMin;
                for (double b = dataMax; b >= dataMin || dataMin - b < majorUnit[0]; b = MathUtils.absDifference(a,
                        majorUnit[0])) {
                    a = MathHelper.roundToDigits(b, exponentOfNextMajor);
                }
                double leftToAddInterval = MathUtils.absDifference(chartMinValue, a);
                double step = majorUnit[0];
                v1 = leftToAddInterval > step && a != 0.0d
                        || !((chartMinValue - dataMax) / (a - dataMax) > 0.9523809523809523d) || a == 0.0d ? a
                        : MathHelper.roundToDigits(a - step, exponentOfNextMajor);
            } else {
                v1 = ylb.getMinValueRaw();
            }
        } else if (scaleMode == 2) {
            if (ylb.getAxis().isAutomaticMaxValue()) {
                double b2 = dataMax;
                // b2 ends at the first step from dataMin that lies at or beyond dataMax, and each
                // step builds on the rounded previous value.
                for (double a2 = dataMin; a2 <= dataMax || a2 < dataMax + majorUnit[0]; a2 = MathUtils.sum(b2,
                        majorUnit[0])) {
                    b2 = MathHelper.roundToDigits(a2, exponentOfNextMajor);
                }
                // Example: min 0, max 85, unit 10 and chart max 85. The walk stops at 90; 85 is
                // within one unit of 90, and 85 / 90 ≈ 0.944 does not exceed 0.952, so 90 stays
                // the top without an extra step.
                dataMax = MathUtils.absDifference(b2, chartMaxValue) > majorUnit[0] && b2 != 0.0d
                        || ChartTypeCharacterizer.is3DChart(ylb.getChartRef().getChart().getType())
                        || !((chartMaxValue - dataMin) / (b2 - dataMin) > 0.9523809523809523d) || b2 == 0.0d ? b2
                        : MathHelper.roundToDigits(b2 + majorUnit[0], exponentOfNextMajor);
            } else {
                dataMax = ylb.getMaxValueRaw();
            }
            v1 = dataMin;
        } else {
            // Mode 3 walks from zero in both directions, down to the minimum and up to the
            // maximum, with the same extra-step rule at each end.
            if (ylb.getAxis().isAutomaticMinValue()) {
                v1 = dataMin;
                for (double b3 = 0.0d; b3 >= dataMin || dataMin - b3 < majorUnit[0]; b3 = MathUtils.absDifference(v1,
                        majorUnit[0])) {
                    v1 = MathHelper.roundToDigits(b3, exponentOfNextMajor);
                }
                double leftToAddInterval3 = MathUtils.absDifference(chartMinValue, v1);
                double step = majorUnit[0];
                if ((!(leftToAddInterval3 > step) || v1 == 0.0d)
                        && (chartMinValue - dataMax) / (v1 - dataMax) > 0.9523809523809523d && v1 != 0.0d) {
                    v1 = MathHelper.roundToDigits(v1 - step, exponentOfNextMajor);
                }
            } else {
                v1 = ylb.getMinValueRaw();
            }
            if (ylb.getAxis().isAutomaticMaxValue()) {
                double b4 = dataMax;
                for (double a4 = 0.0d; a4 <= dataMax || a4 < dataMax + majorUnit[0]; a4 = MathUtils.sum(b4,
                        majorUnit[0])) {
                    b4 = MathHelper.roundToDigits(a4, exponentOfNextMajor);
                }
                double leftToAddInterval4 = MathUtils.absDifference(b4, chartMaxValue);
                double step = majorUnit[0];
                dataMax = leftToAddInterval4 > step && b4 != 0.0d
                        || !((chartMaxValue - dataMin) / (b4 - dataMin) > 0.9523809523809523d) || b4 == 0.0d ? b4
                        : MathHelper.roundToDigits(b4 + step, exponentOfNextMajor);
            } else {
                dataMax = ylb.getMinValueRaw();
            }
        }
        // Continuing the example, a span of 90 with unit 10 is 9 units, not over 11, so 5 is
        // tried. 90 is more than 50, so the unit returns to 10.
        double baseStep = majorUnit[0];
        double some_diff = dataMax - v1;
        if (some_diff / baseStep > (ChartTypeCharacterizer.isChartTypeBubble(ylb.getChartRef().getChart().getType()) ? 10 : 11)) {
            doubleStepIfDense(majorUnit);
        } else {
            roundToNiceValue(majorUnit);
            if (some_diff > majorUnit[0] * 10.0d) {
                majorUnit[0] = baseStep;
            }
        }
    }

    /**
     * Computes the Y range of one group of series into minValue[0] and maxValue[0], and returns
     * whether any value was found. Stacked types use per-category sums, percent types use
     * per-category shares of 100, and other types use the raw point values. A second pass widens
     * the result by visible error bars.
     */
    private static boolean computeSeriesRange(List<SeriesAdapter> series, double[] minValue, double[] maxValue, AxisLayout owner) {
        minValue[0] = 0.0d;
        maxValue[0] = 0.0d;
        SeriesAdapter first = series.get_Item(0);
        boolean useYErrorBars;
        // Y error bars are read when the chart is not a bar chart and the axis index is 2 or 3;
        // otherwise X error bars are read.
        if (!ChartTypeCharacterizer.isChartTypeBar(owner.getChartRef().getChart().getType())
                && (owner.getAxisIndex() == 2 || owner.getAxisIndex() == 3)) {
            useYErrorBars = true;
        } else {
            useYErrorBars = false;
        }
        boolean rangeFound;
        if (ChartTypeCharacterizer.isStackedType(first.getSeries().getType())) {
            // For overlapping stacked series, the range covers every running partial sum across
            // each category's series: values 4, -6 and 3 contribute 4, -2 and 1. Both ends start
            // at the first sum found.
            if (ChartTypeCharacterizer.isOverlapType(first.getSeries().getType())) {
                int maxIndex2 = ChartRenderContext.getMaxCategoryCount(series);
                rangeFound = false;
                boolean firstFound = true;
                for (int catIndex = 0; catIndex < maxIndex2; catIndex++) {
                    double sumCurrent = 0.0d;
                    for (int k = 0; k < series.size(); k++) {
                        SeriesAdapter sa = series.get_Item(k);
                        if (!ChartTypeCharacterizer.isStackedType(sa.getSeries().getType())) {
                            // Summing stops at the first series that is not stacked, so later
                            // series are left out of that category's sums.
                            break;
                        }
                        DataPoint dp = sa.getDataPoints().get_Item(catIndex);
                        if (dp != null && !dp.isMissingValue()) {
                            sumCurrent += dp.getYValueDouble();
                            if (firstFound) {
                                minValue[0] = sumCurrent;
                                maxValue[0] = sumCurrent;
                                rangeFound = true;
                                firstFound = false;
                            } else {
                                if (sumCurrent < minValue[0]) {
                                    minValue[0] = sumCurrent;
                                }
                                if (sumCurrent > maxValue[0]) {
                                    maxValue[0] = sumCurrent;
                                }
                            }
                        }
                    }
                }
            } else {
                // For other stacked series, positive and negative values are summed apart per
                // category. The sign class decides whether the first value seeds the minimum (all
                // positive) or the maximum (all negative). An all-positive range can therefore
                // start above 0, while mixed data keeps 0 in range.
                int seriesMode = classifySeriesSigns(series);
                int seriesCatCount = ChartRenderContext.getMaxCategoryCount(series);
                boolean firstValue = true;
                rangeFound = false;
                for (int i = 0; i < seriesCatCount; i++) {
                    double negSum = 0.0d;
                    double posSum = 0.0d;
                    boolean flag2 = false;
                    boolean flag3 = false;
                    boolean firstCat = true;
                    for (int j = 0; j < series.size(); j++) {
                        SeriesAdapter sa2 = series.get_Item(j);
                        if (!ChartTypeCharacterizer.isStackedType(sa2.getSeries().getType())) {
                            break;
                        }
                        DataPoint dp2 = sa2.getDataPoints().get_Item(i);
                        if (dp2 != null && !dp2.isMissingValue()) {
                            ChartSeries series2 = sa2.getSeries();
                            IErrorBarsFormat errorFormat = useYErrorBars ? series2.getErrorBarsYFormat()
                                    : series2.getErrorBarsXFormat();
                            double catValue = dp2.getYValueDouble();
                            // The group's first value seeds an end. Later, the first value of each
                            // category may move that end; a mixed-sign group leaves both ends at 0
                            // here.
                            if (firstValue) {
                                if (seriesMode == 1) {
                                    minValue[0] = catValue;
                                } else if (seriesMode == 2) {
                                    maxValue[0] = catValue;
                                }
                                firstValue = false;
                                rangeFound = true;
                                firstCat = false;
                            } else if (firstCat) {
                                if (seriesMode == 1 && catValue < minValue[0]) {
                                    minValue[0] = catValue;
                                } else if (seriesMode == 2 && catValue > maxValue[0]) {
                                    maxValue[0] = catValue;
                                }
                                firstCat = false;
                            }
                            // Example: values 3, -2 and 5 in one category give a positive stack of
                            // 8 and a negative stack of -2, which extend the max and min.
                            if (catValue < 0.0d) {
                                negSum += catValue;
                                flag2 = true;
                            }
                            if (catValue > 0.0d) {
                                posSum += catValue;
                                flag3 = true;
                            }
                            accumulateErrorBars(minValue, maxValue, errorFormat, useYErrorBars, catValue, sa2, i);
                        }
                    }
                    if (flag2 && negSum < minValue[0]) {
                        minValue[0] = negSum;
                    }
                    if (flag3 && posSum > maxValue[0]) {
                        maxValue[0] = posSum;
                    }
                }
            }
        } else if (ChartTypeCharacterizer.isPercentType(first.getSeries().getType())) {
            // For percent stacked series, running sums are taken as a share of the category's
            // absolute total, times 100. Values 30, -10 and 60 total 100; running sums 30, 20 and
            // 80 give a max of 80 and a min of 0.
            if (ChartTypeCharacterizer.isPercentStackedType(first.getSeries().getType())) {
                int categoryCount = ChartRenderContext.getMaxCategoryCount(series);
                for (int categoryIndex = 0; categoryIndex < categoryCount; categoryIndex++) {
                    double percentSum = 0.0d;
                    double minLocal = 0.0d;
                    double maxLocal = 0.0d;
                    double sum = 0.0d;
                    for (int j = 0; j < series.size(); j++) {
                        SeriesAdapter sa3 = series.get_Item(j);
                        if (!ChartTypeCharacterizer.isPercentType(sa3.getSeries().getType())) {
                            break;
                        }
                        DataPoint dp3 = sa3.getDataPoints().get_Item(categoryIndex);
                        if (dp3 != null) {
                            double catValue2 = dp3.getYValueDouble();
                            sum += catValue2;
                            percentSum += MathHelper.abs(catValue2);
                            if (sum < minLocal) {
                                minLocal = sum;
                            }
                            if (sum > maxLocal) {
                                maxLocal = sum;
                            }
                        }
                    }
                    if (percentSum != 0.0d) {
                        // Shares are converted to int before comparison, so the range ends are
                        // whole numbers.
                        double val1 = TypeUtil.convertToInt(minLocal * 100.0d / percentSum, 14);
                        if (val1 < minValue[0]) {
                            minValue[0] = val1;
                        }
                        double val2 = TypeUtil.convertToInt(maxLocal * 100.0d / percentSum, 14);
                        if (val2 > maxValue[0]) {
                            maxValue[0] = val2;
                        }
                    }
                }
            } else {
                // For plain percent series, the negative and positive parts of each category are
                // taken as shares of the absolute total: values 30, -10 and 60 give -10 and 90.
                int categoryCount = ChartRenderContext.getMaxCategoryCount(series);
                for (int categoryIndex = 0; categoryIndex < categoryCount; categoryIndex++) {
                    double n1 = 0.0d;
                    double sum2 = 0.0d;
                    double n2 = 0.0d;
                    for (int seriesIndex = 0; seriesIndex < series.size(); seriesIndex++) {
                        SeriesAdapter sa4 = series.get_Item(seriesIndex);
                        if (!ChartTypeCharacterizer.isPercentType(sa4.getSeries().getType())) {
                            break;
                        }
                        DataPoint dp4 = sa4.getDataPoints().get_Item(categoryIndex);
                        if (dp4 != null) {
                            double catValue3 = dp4.getYValueDouble();
                            sum2 += MathHelper.abs(catValue3);
                            if (catValue3 < 0.0d) {
                                n1 += catValue3;
                            }
                            if (catValue3 > 0.0d) {
                                n2 += catValue3;
                            }
                        }
                    }
                    if (sum2 != 0.0d) {
                        double virtualMin = n1 * 100.0d / sum2;
                        if (TypeUtil.convertToInt(virtualMin, 14) < minValue[0]) {
                            minValue[0] = TypeUtil.convertToInt(virtualMin, 14);
                        }
                        double virtualMax = n2 * 100.0d / sum2;
                        if (TypeUtil.convertToInt(virtualMax, 14) > maxValue[0]) {
                            maxValue[0] = TypeUtil.convertToInt(virtualMax, 14);
                        }
                    }
                }
            }
            // Percent groups always report a range, even when every total was zero and the range
            // stays 0 to 0.
            rangeFound = true;
        } else {
            // For other types the range is the min and max over all points. A null point counts as
            // 0; a missing value is skipped.
            boolean firstFound2 = true;
            rangeFound = false;
            for (int k2 = 0; k2 < series.size(); k2++) {
                List<DataPoint> dpl = series.get_Item(k2).getDataPoints();
                for (int pointIndex = 0; pointIndex < dpl.size(); pointIndex++) {
                    if (dpl.get_Item(pointIndex) == null || !dpl.get_Item(pointIndex).isMissingValue()) {
                        double catValue4;
                        if (dpl.get_Item(pointIndex) == null) {
                            catValue4 = 0.0d;
                        } else {
                            catValue4 = dpl.get_Item(pointIndex).getYValueDouble();
                        }
                        if (firstFound2) {
                            minValue[0] = catValue4;
                            maxValue[0] = catValue4;
                            firstFound2 = false;
                            rangeFound = true;
                        } else {
                            if (catValue4 < minValue[0]) {
                                minValue[0] = catValue4;
                            }
                            if (catValue4 > maxValue[0]) {
                                maxValue[0] = catValue4;
                            }
                        }
                    }
                }
            }
        }

        // Second pass for error bars on every series in the group. For value types other than 4,
        // each point widens the range through accumulateErrorBars.
        for (int nSeries = 0; nSeries < series.size(); nSeries++) {
            List<DataPoint> dataPointList2 = series.get_Item(nSeries).getDataPoints();
            SeriesAdapter seriesAdapter2 = series.get_Item(nSeries);
            ChartSeries series3 = seriesAdapter2.getSeries();
            IErrorBarsFormat errBars = useYErrorBars ? series3.getErrorBarsYFormat() : series3.getErrorBarsXFormat();
            if (errBars != null && errBars.isVisible()) {
                double maxValueLocal = 0.0d;
                double minValueLocal = 0.0d;
                for (int k3 = 0; k3 < dataPointList2.size(); k3++) {
                    double pointValue;
                    if (dataPointList2.get_Item(k3) == null) {
                        pointValue = 0.0d;
                    } else {
                        pointValue = dataPointList2.get_Item(k3).getYValueDouble();
                    }
                    if (k3 == 0) {
                        maxValueLocal = pointValue;
                        minValueLocal = maxValueLocal;
                    } else {
                        if (maxValueLocal < pointValue) {
                            maxValueLocal = pointValue;
                        }
                        minValueLocal = minValueLocal > pointValue ? pointValue : minValueLocal;
                    }
                    if (errBars.getValueType() != 4) {
                        accumulateErrorBars(minValue, maxValue, errBars, useYErrorBars, pointValue, seriesAdapter2, k3);
                    }
                }
                if (errBars.getValueType() == 4) {
                    // Value type 4 uses a quarter of the series' own value spread as the error and
                    // stores it on the series with setWidth: points from 2 to 10 give 2. Line
                    // charts only store it; other types widen the max and min by it according to
                    // the error type.
                    double customError = (maxValueLocal - minValueLocal) / 4.0d;
                    seriesAdapter2.setWidth(customError);
                    if (!ChartTypeCharacterizer.isChartTypeLine(first.getSeries().getType())) {
                        double currentMax = maxValue[0];
                        // The comparison holds only for a positive error large enough to change
                        // the sum.
                        if (currentMax + customError > currentMax
                                && (errBars.getType() == 0 || errBars.getType() == 2)) {
                            maxValue[0] += customError;
                        }
                        double currentMin = minValue[0];
                        if (currentMin - customError < currentMin
                                && (errBars.getType() == 0 || errBars.getType() == 1)) {
                            minValue[0] -= customError;
                        }
                    }
                }
            }
        }
        return rangeFound;
    }

    /**
     * Rounds the magnitude of d up to a nice bound and picks a matching step, working on the
     * digits of its invariant string form. xd1 receives the step, 2, 5 or 10 times a power of ten,
     * and xd2 receives the bound. Examples: 37 gives step 5 and bound 40, 30 gives 5 and 35, 123
     * gives 20 and 140, and 8 gives 1 and 9.
     */
    private static void splitDecimalMagnitude(double d, double[] xd1, double[] xd2) {

        char pd = ValueConverter.toCharFromString(NumberFormatInfo.getInvariantInfo().getPercentDecimalSeparator());
        d = MathHelper.abs(d);

        String scientificExponentText, decimalText = DoubleUtils.toInvariantString(d);
        // Scientific notation is split at E. The digits are worked on alone, and the E suffix is
        // appended to both results at the end.
        if (StringHelper.indexOf(decimalText, "E") > 0) {
            String[] exponentParts = new String[2];
            exponentParts[0] = "E";
            String[] spl = StringHelper.splitByChar(decimalText, 'E');
            decimalText = spl[0];
            exponentParts[1] = spl[1];
            scientificExponentText = StringHelper.concat(exponentParts);
        } else {
            scientificExponentText = "";
        }

        // n1 is the first digit and div5 the next digit after any decimal separator; a
        // single-digit string has div5 of 0.
        int n1 = IntFormatter2.parseIntValue(CharHelper2.toStringChar(decimalText.charAt(0)));
        int div5 = decimalText.length() > 1
                ? IntFormatter2.parseIntValue(CharHelper2
                        .toStringChar(decimalText.charAt(1) != pd ? decimalText.charAt(1) : decimalText.charAt(2)))
                : 0;
        int n2 = 5;
        // A leading 1 normally gives step 2, with the bound's second digit raised to the next even
        // number: 123 gives 140. Above the 19047 threshold, scaled by the string length, a leading
        // 1 is handled like a leading 2 to 4.
        if (n1 == 1) {
            double targetMax = decimalText.length() > 5
                    ? 19047.0d * MathHelper.pow(10.0d, decimalText.length() - 5.0d)
                    : 19047.0d;
            if (d > targetMax) {
                if (div5 % 5 > 0) {
                    n1++;
                    n2 = 0;
                }
                xd1[0] = 5.0d;
            } else {
                n2 = ((div5 / 2) + 1) * 2;
                xd1[0] = 2.0d;
            }
        } else if (n1 < 5) {
            // Leading digits 2 to 4 give step 5. The bound is the leading digit with 5 in the
            // second place when the second digit is 0 or 5; otherwise it is the next leading digit
            // with 0.
            if (div5 % 5 > 0) {
                n1++;
                n2 = 0;
            }
            xd1[0] = 5.0d;
        } else {
            // Leading digits 5 to 9 give step 10 and a bound of the next leading digit: 72 gives
            // 80.
            n1++;
            xd1[0] = 10.0d;
            n2 = 0;
        }

        // dotPos is the count of integer digits, and the results are scaled by 10^(dotPos - 2): a
        // two-digit number keeps its values, a three-digit number multiplies them by 10.
        int dotPos = decimalText.length();
        int dotIndex = StringHelper.indexOfChar(decimalText, pd, 0);
        if (dotIndex > 0) {
            dotPos = dotIndex;
        }

        if ("".equals(scientificExponentText)) {
            xd1[0] = xd1[0] * MathHelper.pow(10.0d, dotPos - 2.0d);
            xd2[0] = (n1 * 10 + n2) * MathHelper.pow(10.0d, dotPos - 2.0d);
            return;
        }
        // For scientific input the scaled results are printed and re-parsed with the saved
        // exponent, which puts back the power of ten the split removed.
        xd1[0] = xd1[0] * MathHelper.pow(10.0d, dotPos - 2.0d);
        xd2[0] = (n1 * 10 + n2) * MathHelper.pow(10.0d, dotPos - 2.0d);
        xd1[0] = ValueConverter.toDoubleFromString(
                StringHelper.concat(DoubleUtils.toInvariantString(xd1[0]), scientificExponentText));
        xd2[0] = ValueConverter.toDoubleFromString(
                StringHelper.concat(DoubleUtils.toInvariantString(xd2[0]), scientificExponentText));
    }

    /**
     * The type has no instance fields, so any two instances compare equal.
     */
    private boolean equalsInternal(ChartAxisScaler copyOfChartAxisScaler) {
        return true;
    }

    /**
     * Returns through niceMajorUnit and u1 a rounded step and a rounded bound for the magnitude of
     * originalMajorUnit, both carrying the input's sign. Values above 1 go straight to
     * splitDecimalMagnitude, and 0 gives 0 for both. Callers pass data ends, spreads or a current
     * unit. They use the step as a major unit and the bound as a range end.
     */
    public static void computeNiceStep(double originalMajorUnit, double[] niceMajorUnit, double[] u1, AxisLayout ylb) {
        boolean signPositive = !(originalMajorUnit < 0.0d);
        originalMajorUnit = MathHelper.abs(originalMajorUnit);
        niceMajorUnit[0] = 0.0d;
        u1[0] = 0.0d;
        if (originalMajorUnit > 1.0d) {
            splitDecimalMagnitude(originalMajorUnit, niceMajorUnit, u1);
        } else if (originalMajorUnit == 0.0d) {
            return;
        } else {
            // Values up to 1 are scaled by 10^floorLog10 before the split, and the results are
            // divided by the same factor.
            double exp10 = MathUtils.floorLog10(originalMajorUnit);
            splitDecimalMagnitude(originalMajorUnit * MathHelper.pow(10.0d, exp10), niceMajorUnit, u1);
            niceMajorUnit[0] /= MathHelper.pow(10.0d, exp10);
            u1[0] /= MathHelper.pow(10.0d, exp10);
        }
        // A negative input gives negative results: -37 gives step -5 and bound -40.
        if (!signPositive) {
            niceMajorUnit[0] = -niceMajorUnit[0];
            u1[0] = -u1[0];
        }
    }

    /**
     * Fills majorUnitScale with descending tick values, index 0 first. Mode 1 steps down from
     * tickMax, mode 2 steps up from tickMin and reverses, and mode 3 steps out from zero both
     * ways. Ticks past a fixed bound are replaced by that bound. At an automatic end the last tick
     * may be dropped when it leaves room beyond the data, or one more may be added when the data
     * comes close.
     */
    public static void generateTickValues(int scaleMode, double majorUnit, double tickMin, double tickMax,
            List<Object> majorUnitScale, double dataMax, double dataMin, boolean isMaxAuto, boolean isMinAuto,
            boolean isPercent, AxisLayout ylb) {
        majorUnitScale.clear();
        // Mode 1 subtracts in Decimal rather than double. It runs while the value is at or above
        // tickMin or less than a unit below it, so the list ends at the first tick at or below
        // tickMin. 100 down to 15 by 20 gives 100, 80, 60, 40, 20, 0, while a tickMin of 20 stops
        // at 20.
        if (scaleMode == 1) {
            Decimal current = TypeUtil.toDecimal(tickMax, 14).copy();
            int exponentOfNextMajor = MathUtils.floorLog10(majorUnit);
            while (Decimal.isGreaterOrEqual(current, TypeUtil.toDecimal(tickMin, 14))
                    || Decimal.isLess(Decimal.subtract(TypeUtil.toDecimal(tickMin, 14), current),
                            TypeUtil.toDecimal(majorUnit, 14))) {
                double tickValue = MathHelper.roundToDigits(TypeUtil.decimalToDouble(current, 15), exponentOfNextMajor);
                // A tick below a fixed minimum is replaced by that minimum.
                if (!ylb.getAxis().isAutomaticMinValue() && tickValue < ylb.getMinValueRaw()) {
                    tickValue = ylb.getMinValueRaw();
                }
                majorUnitScale.addItem(tickValue);
                Decimal.subtract(current, TypeUtil.toDecimal(majorUnit, 14)).copyTo(current);
            }
            // With an automatic minimum the last tick is revisited. If it lies more than a unit
            // below the data min, it is dropped when the data's reach toward the tick one unit
            // higher is at or under 0.952. Otherwise one more tick is added below when the data
            // reaches past 0.952 of the way from the top to the last tick.
            if (isMinAuto) {
                double currentTotal;
                if (majorUnitScale.size() > 0) {
                    currentTotal = TypeUtil
                            .castTo(majorUnitScale.get_Item(majorUnitScale.size() - 1), double.class)
                            .doubleValue();
                } else {
                    currentTotal = 2.147483647E09;
                }
                if (dataMin - currentTotal > majorUnit && currentTotal != 0.0d) {
                    if ((dataMin - tickMax) / (currentTotal + majorUnit - tickMax) <= 0.9523809523809523d) {
                        majorUnitScale.removeAt(majorUnitScale.size() - 1);
                    }
                } else if ((dataMin - tickMax) / (currentTotal - tickMax) > 0.9523809523809523d
                        && currentTotal != 0.0d) {
                    TypeUtil.toDecimal(MathHelper.roundToDigits(currentTotal - majorUnit, exponentOfNextMajor), 14)
                            .copyTo(current);
                    // This extra tick is added as a Decimal copy. The loop below converts it to a
                    // double like the other entries.
                    majorUnitScale.addItem(current.copy());
                }
            }
            // Every entry is normalised to a double, so callers can cast any entry to double.
            for (int i = 0; i < majorUnitScale.size(); i++) {
                majorUnitScale.set_Item(i, ValueConverter.toDouble(majorUnitScale.get_Item(i)));
            }
        } else if (scaleMode == 2) {
            // Mode 2 steps up while the value stays below tickMax plus a unit, so the list ends at
            // the first tick at or above tickMax: 0 to 85 by 20 gives 0 through 100. Each tick is
            // rounded to the unit's precision, and the next one is built on the rounded value.
            int exponentOfNextMajor2 = MathUtils.floorLog10(majorUnit);
            double tickValue;
            for (double subNum = tickMin; subNum <= tickMax || subNum < tickMax + majorUnit; subNum = tickValue
                    + majorUnit) {
                tickValue = MathHelper.roundToDigits(subNum, exponentOfNextMajor2);
                majorUnitScale.addItem(!ylb.getAxis().isAutomaticMaxValue() && tickValue > ylb.getMaxValueRaw()
                        ? Double.valueOf(ylb.getMaxValueRaw()) : Double.valueOf(tickValue));
            }
            if (isMaxAuto) {
                double currentM;
                if (majorUnitScale.size() > 0) {
                    currentM = TypeUtil
                            .castTo(majorUnitScale.get_Item(majorUnitScale.size() - 1), double.class)
                            .doubleValue();
                } else {
                    currentM = -2.147483648E09;
                }
                if (MathUtils.absDifference(currentM, dataMax) > majorUnit && currentM != 0.0d) {
                    if ((dataMax - tickMin) / (currentM - majorUnit - tickMin) <= 0.9523809523809523d) {
                        majorUnitScale.removeAt(majorUnitScale.size() - 1);
                    }
                } else if ((dataMax - tickMin) / (currentM - tickMin) > 0.9523809523809523d && currentM != 0.0d) {
                    majorUnitScale.addItem(MathHelper.roundToDigits(currentM + majorUnit, exponentOfNextMajor2));
                }
            }
            // The list is reversed so the maximum comes first, matching mode 1.
            majorUnitScale.reverse();
        } else {
            // Mode 3 always includes 0. It builds the positive side up to tickMax, reverses it,
            // then appends negatives down to tickMin. Example: -30 to 45 by 20 gives 60, 40, 20,
            // 0, -20, -40 before any automatic-end adjustment.
            int exponentOfNextMajor3 = MathUtils.floorLog10(majorUnit);
            double tickValue;
            for (double subNum = 0.0d; subNum <= tickMax
                    || MathUtils.absDifference(subNum, tickMax) < majorUnit; subNum = tickValue + majorUnit) {
                tickValue = MathHelper.roundToDigits(subNum, exponentOfNextMajor3);
                majorUnitScale.addItem(!ylb.getAxis().isAutomaticMaxValue() && tickValue > ylb.getMaxValueRaw()
                        ? Double.valueOf(ylb.getMaxValueRaw()) : Double.valueOf(tickValue));
            }
            if (isMaxAuto) {
                double currentM2;
                if (majorUnitScale.size() > 0) {
                    currentM2 = TypeUtil
                            .castTo(majorUnitScale.get_Item(majorUnitScale.size() - 1), double.class)
                            .doubleValue();
                } else {
                    currentM2 = -2.147483648E09;
                }
                if (currentM2 - dataMax > majorUnit) {
                    if ((dataMax - dataMin) / (currentM2 - majorUnit - dataMin) <= 0.9523809523809523d) {
                        majorUnitScale.removeAt(majorUnitScale.size() - 1);
                    }
                } else if ((dataMax - dataMin) / (currentM2 - dataMin) > 0.9523809523809523d) {
                    majorUnitScale.addItem(MathHelper.roundToDigits(currentM2 + majorUnit, exponentOfNextMajor3));
                }
            }
            majorUnitScale.reverse();
            double negativeTick;
            for (double subNum = 0.0d - majorUnit; subNum >= tickMin
                    || MathUtils.absDifference(tickMin, subNum) < majorUnit; subNum = negativeTick - majorUnit) {
                negativeTick = MathHelper.roundToDigits(subNum, exponentOfNextMajor3);
                majorUnitScale.addItem(!ylb.getAxis().isAutomaticMinValue() && negativeTick < ylb.getMinValueRaw()
                        ? Double.valueOf(ylb.getMinValueRaw()) : Double.valueOf(negativeTick));
            }
            if (isMinAuto) {
                double currentMIN;
                if (majorUnitScale.size() > 0) {
                    currentMIN = TypeUtil
                            .castTo(majorUnitScale.get_Item(majorUnitScale.size() - 1), double.class)
                            .doubleValue();
                } else {
                    currentMIN = 2.147483647E09;
                }
                if (dataMin - currentMIN > majorUnit) {
                    if ((dataMin - dataMax) / (currentMIN + majorUnit - dataMax) <= 0.9523809523809523d) {
                        majorUnitScale.removeAt(majorUnitScale.size() - 1);
                    }
                } else if ((dataMin - dataMax) / (currentMIN - dataMax) > 0.9523809523809523d) {
                    majorUnitScale.addItem(MathHelper.roundToDigits(currentMIN - majorUnit, exponentOfNextMajor3));
                }
            }
        }
        // These trims apply only to percent and category charts. They run only while three or more
        // ticks remain, so at least two stay.
        if (majorUnitScale.size() >= 2) {
            if ((isPercent || ChartTypeCharacterizer.isCategoryChart(ylb.getChartRef().getChart()))
                    && TypeUtil.castTo(majorUnitScale.get_Item(0), double.class).doubleValue() >= dataMax + majorUnit
                    && TypeUtil.castTo(majorUnitScale.get_Item(0), double.class).doubleValue() != 0.0d
                    && isMaxAuto
                    && majorUnitScale.size() >= 3) {
                majorUnitScale.removeAt(0);
            }
            if ((isPercent || ChartTypeCharacterizer.isCategoryChart(ylb.getChartRef().getChart()))
                    && TypeUtil.castTo(majorUnitScale.get_Item(majorUnitScale.size() - 1), double.class)
                            .doubleValue() <= MathUtils.absDifference(dataMin, majorUnit)
                    && TypeUtil.castTo(majorUnitScale.get_Item(majorUnitScale.size() - 1), double.class)
                            .doubleValue() != 0.0d
                    && isMinAuto
                    && majorUnitScale.size() >= 3) {
                majorUnitScale.removeAt(majorUnitScale.size() - 1);
            }
        }
    }

    /**
     * Tick generator for log axes, used by fitMajorTicks. It has the same three scale modes and
     * descending order as generateTickValues. It takes plain double steps without rounding, and
     * clamps to getMinScaled and getMaxLimit instead of the raw fixed bounds.
     */
    private static void generateTickValuesReverse(int scaleMode, double majorUnit, double tickMin, double tickMax, List<Object> majorUnitScale, AxisLayout ylb) {
        majorUnitScale.clear();
        if (scaleMode == 1) {
            for (; tickMax >= tickMin || MathUtils.absDifference(tickMin, tickMax) < majorUnit; tickMax -= majorUnit) {
                majorUnitScale.addItem(!ylb.getAxis().isAutomaticMinValue() && tickMax < ylb.getMinScaled()
                        ? Double.valueOf(ylb.getMinScaled()) : Double.valueOf(tickMax));
            }
            return;
        }
        if (scaleMode == 2) {
            for (; tickMin <= tickMax || tickMin < tickMax + majorUnit; tickMin += majorUnit) {
                majorUnitScale.addItem(!ylb.getAxis().isAutomaticMaxValue() && tickMin > ylb.getMaxLimit()
                        ? Double.valueOf(ylb.getMaxLimit()) : Double.valueOf(tickMin));
            }
            majorUnitScale.reverse();
            return;
        }
        // Mode 3 builds 0 and the positive ticks, reverses them, then appends the negative ticks,
        // so 0 always appears.
        double negativeTick = 0.0d;
        for (double positiveTick = 0.0d; positiveTick <= tickMax
                || MathUtils.absDifference(positiveTick, tickMax) < majorUnit; positiveTick += majorUnit) {
            majorUnitScale.addItem(!ylb.getAxis().isAutomaticMaxValue() && positiveTick > ylb.getMaxLimit()
                    ? Double.valueOf(ylb.getMaxLimit()) : Double.valueOf(positiveTick));
        }
        majorUnitScale.reverse();
        while (true) {
            negativeTick -= majorUnit;
            if (!(negativeTick >= tickMin) && !(MathUtils.absDifference(tickMin, negativeTick) < majorUnit)) {
                break;
            }
            majorUnitScale.addItem(!ylb.getAxis().isAutomaticMinValue() && negativeTick < ylb.getMinScaled()
                    ? Double.valueOf(ylb.getMinScaled()) : Double.valueOf(negativeTick));
        }
    }

    /**
     * Picks a date-axis major unit when the minor unit is fixed. Labels are counted as the span at
     * the minor unit scale divided by the minor unit. If they fit, the major unit and scale copy
     * the minor ones. Otherwise labels are rotated when allowed. The number that fits then sets
     * how many base units one major step covers, and that count is mapped to a unit and unit
     * scale.
     */
    private static void fitMajorUnitLabels(int maxLabelCount, boolean rotateLabels, AxisLayout axis, float labelWidth,
            float availableSpace, Size2 textSize) {
        int maxValueAlias3 = TypeUtil.convertToInt(axis.getMaxValueRaw(), 14);
        int minValueAlias3 = TypeUtil.convertToInt(axis.getMinValueRaw(), 14);
        boolean axisVisible = axis.isVisible();
        int roundToInt = MathUtils.roundToInt((float) (DateUnitCalculator.computeSpan(axis.getMinorUnitScale(),
                maxValueAlias3, minValueAlias3, false) / axis.getMinorUnitValue()));
        if (!axis.isCrossBetween() && !axis.getChartRef().getChart().hasDataTable()) {
            if (roundToInt == 0) {
                roundToInt = 1;
            }
        } else {
            roundToInt++;
        }
        while (true) {
            // When the labels fit, control goes to the bottom of the loop, where the major scale
            // and unit are copied from the minor ones.
            if (!(roundToInt * (labelWidth + 0.0f) < availableSpace)) {
                if (axisVisible && !rotateLabels) {
                    if (axis.getPlotValue() == 0) {
                        axis.setRotation(45);
                        labelWidth = (float) (textSize.getHeight()
                                / MathHelper
                                        .sin((MathHelper.abs(axis.getPlotValue()) * 3.141592653589793d) / 180.0d));
                        // After turning to 45 degrees, the fit test runs again with the new width.
                        continue;
                    }
                    if (axis.getPlotValue() == 45) {
                        axis.setRotation(90);
                        labelWidth = textSize.getHeight();
                    }
                }
                // skipFactor is how many labels fit; labels count at twice their width once
                // rotated.
                int skipFactor = TypeUtil.convertToInt(
                        availableSpace / ((axisVisible && !rotateLabels && axis.getPlotValue() > 0 ? labelWidth * 2.0f
                                : labelWidth) + 0.0f),
                        13);
                // intervalHead is the label count divided by skipFactor, rounded up: 25 labels
                // with room for 10 give 3.
                int remainder = roundToInt % skipFactor;
                int intervalHead = roundToInt / skipFactor;
                if (remainder != 0) {
                    intervalHead++;
                }
                // Base scale 1 with fewer than 12 steps keeps the step count as the unit on scale
                // 1 when the minor scale is also 1. Twelve or more steps become a count of 12s
                // rounded up on scale 2, so 14 gives 2. Other non-zero base scales use the step
                // count directly on scale 2. In most of these branches a larger minor value
                // replaces the count.
                if (axis.getAxis().getBaseUnitScale() != 0) {
                    double majorUnit;
                    if (axis.getAxis().getBaseUnitScale() == 1) {
                        if (intervalHead < 12) {
                            if (axis.getMinorUnitScale() == 1) {
                                double minorUnit = axis.getMinorUnitValue();
                                double interval = intervalHead;
                                axis.setMajorUnit(!(minorUnit <= interval) ? axis.getMinorUnitValue() : interval);
                                axis.setMajorUnitScale(1);
                                return;
                            }
                            majorUnit = axis.getMinorUnitValue();
                        } else {
                            int monthRemainder = intervalHead % 12;
                            int years = intervalHead / 12;
                            if (monthRemainder != 0) {
                                years++;
                            }
                            if (axis.getMinorUnitScale() == 1) {
                                majorUnit = years;
                            } else {
                                double minorUnit = axis.getMinorUnitValue();
                                majorUnit = years;
                                if (!(minorUnit <= majorUnit)) {
                                    majorUnit = axis.getMinorUnitValue();
                                }
                            }
                        }
                    } else {
                        double minorUnit = axis.getMinorUnitValue();
                        majorUnit = intervalHead;
                        if (!(minorUnit <= majorUnit)) {
                            majorUnit = axis.getMinorUnitValue();
                        }
                    }
                    axis.setMajorUnit(majorUnit);
                    axis.setMajorUnitScale(2);
                    return;
                }
                // Base scale 0 buckets the step count: up to 2 is kept, 3 to 7 becomes 7 and 8 to
                // 14 becomes 14, all on the base scale. 15 to 30 becomes one unit on scale 1, 31
                // to 360 becomes a count of 30s rounded up on scale 1, and larger counts become a
                // count of 360s rounded up on scale 2.
                if (intervalHead <= 2) {
                    if (axis.getMinorUnitScale() <= axis.getAxis().getBaseUnitScale()) {
                        axis.setMajorUnitScale(axis.getAxis().getBaseUnitScale());
                        axis.setMajorUnit(intervalHead);
                        if (axis.getMajorUnitRaw() < axis.getMinorUnitValue()) {
                            break;
                        }
                        return;
                    }
                } else if (intervalHead > 2 && intervalHead <= 7) {
                    if (axis.getMinorUnitScale() <= axis.getAxis().getBaseUnitScale()) {
                        axis.setMajorUnitScale(axis.getAxis().getBaseUnitScale());
                        axis.setMajorUnit(7.0d);
                        if (axis.getMajorUnitRaw() < axis.getMinorUnitValue()) {
                            break;
                        }
                        return;
                    }
                } else if (intervalHead > 7 && intervalHead <= 14) {
                    if (axis.getMinorUnitScale() <= axis.getAxis().getBaseUnitScale()) {
                        axis.setMajorUnitScale(axis.getAxis().getBaseUnitScale());
                        axis.setMajorUnit(14.0d);
                        if (axis.getMajorUnitRaw() < axis.getMinorUnitValue()) {
                            break;
                        }
                        return;
                    }
                } else if (intervalHead > 14 && intervalHead <= 30) {
                    if (axis.getMinorUnitScale() != 2) {
                        axis.setMajorUnitScale(1);
                        axis.setMajorUnit(1.0d);
                        if (axis.getMajorUnitRaw() < axis.getMinorUnitValue() && axis.getMinorUnitScale() == 1) {
                            break;
                        }
                        return;
                    }
                } else {
                    if (intervalHead <= 30 || intervalHead > 360) {
                        int yearRemainder = intervalHead % 360;
                        int years = intervalHead / 360;
                        axis.setMajorUnit(yearRemainder != 0 ? years + 1 : years);
                        axis.setMajorUnitScale(2);
                        if (axis.getMajorUnitRaw() < axis.getMinorUnitValue() && axis.getMinorUnitScale() == 2) {
                            break;
                        }
                        return;
                    }
                    if (axis.getMinorUnitScale() != 2) {
                        axis.setMajorUnitScale(1);
                        int monthRemainder = intervalHead % 30;
                        int months = intervalHead / 30;
                        axis.setMajorUnit(monthRemainder != 0 ? months + 1 : months);
                        if (axis.getMajorUnitRaw() < axis.getMinorUnitValue() && axis.getMinorUnitScale() == 1) {
                            break;
                        }
                        return;
                    }
                }
            }
            // Reached when the labels fit or when a bucket's minor-scale condition fails; the
            // major scale follows the minor scale.
            axis.setMajorUnitScale(axis.getMinorUnitScale());
            break;
        }
        // Every exit from the loop, including the breaks taken when the chosen major unit is below
        // the minor unit, ends with the major unit equal to the minor value.
        axis.setMajorUnit(axis.getMinorUnitValue());
    }

    /**
     * Fills labels for a category or X axis. Category charts either go to prepareDateCategories
     * for date axes, or list category values, or list the numbers 1 to n when there are no
     * categories; the axis then gets one unit per category. Scatter and bubble charts compute the
     * X range, give series with an all-zero range index-based X values, and build a numeric scale
     * through computeAxisScale.
     */
    static void prepareAxisLabels(List<Object> labels, Rectangle rect, int chartType, List<SeriesAdapter> seriesList, boolean vertical, AxisLayout axis) {
        labels.clear();
        ChartRenderContext layout = axis.getChartRef();
        int maxCount = ChartRenderContext.getMaxCategoryCount(seriesList);
        boolean isScatter = ChartTypeCharacterizer.isChartTypeScatter(chartType);
        int index = 1;
        // Only charts that are neither scatter nor bubble can be switched to a date axis before
        // the split below.
        if (!isScatter && !ChartTypeCharacterizer.isChartTypeBubble(chartType)) {
            //自动判读是否为日期轴
            autoDetectDateAxis(axis);

            if (axis.getAxis() != null && axis.getAxis().getCategoryAxisType() == 1) {
                prepareDateCategories(rect.copy(), chartType, seriesList, vertical, axis);
            } else {
                List<CategoryNode> p2nodes;
                if (axis.getAxisIndex() == 0) {
                    p2nodes = layout.getPrimaryCategories();
                } else {
                    p2nodes = layout.getSecondaryCategories2();
                }
                if (p2nodes.size() > 0) {
                    boolean hasText = hasTextCategories(p2nodes);
                    for (int categoryIndex = 0; categoryIndex < p2nodes.size() && categoryIndex < maxCount; categoryIndex++) {
                        CategoryNode sndCatNode = p2nodes.get_Item(categoryIndex);
                        labels.addItem(sndCatNode.isLast() && hasText
                                ? NumberFormatter.formatDateLabel(com.aspose.slides.MathUtils
                                        .toDateTime(ValueConverter.toDouble(sndCatNode.getValue()), false).copyValue()
                                        .copyValue(), sndCatNode.getLabel(), sndCatNode.isExpanded())
                                : sndCatNode.getValue());
                    }
                    // Series that do not plot against X values get 1-based positions, so point m
                    // sits at category m + 1.
                    for (int seriesIndex = 0; seriesIndex < seriesList.size(); seriesIndex++) {
                        SeriesAdapter sa5 = seriesList.get_Item(seriesIndex);
                        if (!ChartTypeCharacterizer.isSeriesUsesXValueCoordinate(sa5.getSeries().getType())) {
                            for (int m = 0; m < sa5.getDataPoints().size(); m++) {
                                sa5.getDataPoints().get_Item(m).setCustomXValue(m + 1.0d);
                            }
                        }
                    }
                } else if (chartType == 26) {
                    // Chart type 26 numbers labels by the first series' point count rather than
                    // the maximum category count, and adds a matching node to the category list
                    // for each number.
                    for (; index <= seriesList.get_Item(0).getDataPoints().size(); index++) {
                        labels.addItem(index);
                        p2nodes.addItem(new CategoryNode(null, Integer.valueOf(index)));
                    }
                } else {
                    for (; index <= maxCount; index++) {
                        labels.addItem(index);
                        p2nodes.addItem(new CategoryNode(null, Integer.valueOf(index)));
                    }
                    for (int seriesIndex = 0; seriesIndex < seriesList.size(); seriesIndex++) {
                        SeriesAdapter sa6 = seriesList.get_Item(seriesIndex);
                        for (int parentIndex = 0; parentIndex < sa6.getDataPoints().size(); parentIndex++) {
                            sa6.getDataPoints().get_Item(parentIndex).setCustomXValue(parentIndex + 1.0d);
                        }
                    }
                }

                // Without cross-between or a data table the bounds sit on the first and last
                // category. Otherwise half a unit is added on each side, so 4 categories give 0.5
                // to 4.5.
                if (!axis.isCrossBetween() && !axis.getChartRef().getChart().hasDataTable()) {
                    axis.setMinValue(1.0D);
                    axis.setMaxValue(maxCount);
                } else {
                    axis.setMinValue(0.5D);
                    axis.setMaxValue(maxCount + 0.5D);
                }

                axis.setMajorUnit(1.0D);
                axis.setMinorUnit(axis.getMajorUnitRaw() / 2.0D);
            }
            return;
        }

        // For scatter and bubble charts the X range of all series is taken first; a bubble chart
        // whose X range is exactly 0 to 0 gets a major unit of 1.
        double[] minVal = new double[] { 0.0d }, maxVal = new double[] { 0.0d };
        computeDataRange(seriesList, minVal, maxVal, axis);
        double innerMin = minVal[0], innerMax = maxVal[0];
        if (ChartTypeCharacterizer.isChartTypeBubble(chartType) && innerMin == 0.0D && innerMax == 0.0D) {
            axis.setMajorUnit(1.0D);
        }
        // A series whose own X range is 0 to 0 is plotted by index: its points get X values 1, 2,
        // 3 and so on.
        for (int seriesIndex = 0; seriesIndex < seriesList.size(); seriesIndex++) {
            SeriesAdapter seriesItem = seriesList.get_Item(seriesIndex);
            List<SeriesAdapter> innerSeries = new List<>();
            innerSeries.addItem(seriesItem);
            double[] minInner = new double[] { 0.0d }, maxInner = new double[] { 0.0d };
            computeDataRange(innerSeries, minInner, maxInner, axis);
            double smallMin = minInner[0];
            double smallMax = maxInner[0];
            if (smallMin == 0.0D && smallMax == 0.0D) {
                List<DataPoint> dataPoints = seriesItem.getDataPoints();
                for (int j = 0; j < dataPoints.size(); j++) {
                    dataPoints.get_Item(j).setCustomXValue(j + 1.0d);
                }
            }
        }

        // The range is taken again after that reassignment. computeAxisScale then builds the scale
        // with outAdd true and the first series for label formatting.
        minVal[0] = innerMin;
        maxVal[0] = innerMax;
        //计算数据范围
        computeDataRange(seriesList, minVal, maxVal, axis);
        double rangeMin = minVal[0];
        computeAxisScale(maxVal[0], rangeMin, labels, chartType, rect.copy(), true, seriesList.get_Item(0), axis);
    }

    /**
     * Merges computeSeriesRange over the type groups from groupSeriesByType into minValue[0] and
     * maxValue[0]. If no group has a range and exactly one end is automatic, the range becomes 0
     * to 1 and the fixed end is set to match. Otherwise any fixed end replaces the data with the
     * layout value. With no axis on the layout, both stay 0.
     */
    static void computeRangeAcrossGroups(List<SeriesAdapter> seriesList, double[] minValue, double[] maxValue, AxisLayout axis) {
        List<List<SeriesAdapter>> grps = groupSeriesByType(seriesList);
        minValue[0] = 0.0d;
        maxValue[0] = 0.0d;
        if (axis.getAxis() == null) {
            return;
        }
        int skip = 0;
        for (int i = 0; i < grps.size(); i++) {
            double[] tmpMin = new double[] { 0.0d }, tmpMax = new double[] { 0.0d };
            boolean valid = computeSeriesRange(grps.get_Item(i), tmpMin, tmpMax, axis);
            double mn = tmpMin[0];
            double mx = tmpMax[0];
            // skip counts leading groups without a range, which are ignored. The first group with
            // a range seeds both ends. Every later group is merged, and a later group without a
            // range merges its zeros.
            if (i != skip || valid) {
                if (i == skip) {
                    minValue[0] = mn;
                    maxValue[0] = mx;
                } else {
                    if (mn < minValue[0]) {
                        minValue[0] = mn;
                    }
                    if (mx > maxValue[0]) {
                        maxValue[0] = mx;
                    }
                }
            } else {
                skip++;
            }
        }
        if (skip == grps.size()
                && axis.getAxis().isAutomaticMinValue() != axis.getAxis().isAutomaticMaxValue()) {
            minValue[0] = 0.0d;
            maxValue[0] = 1.0d;
            if (!axis.getAxis().isAutomaticMinValue()) {
                axis.setMinValue(0.0d);
            }
            if (!axis.getAxis().isAutomaticMaxValue()) {
                axis.setMaxValue(1.0d);
                return;
            }
            return;
        }
        if (!axis.getAxis().isAutomaticMinValue()) {
            minValue[0] = axis.getMinScaled();
        }
        if (!axis.getAxis().isAutomaticMaxValue()) {
            maxValue[0] = axis.getMaxLimit();
        }
    }

    /**
     * Switches a category axis to date type 1 when the first category node is a last-level node
     * whose label reads as a date format, and every non-leaf node holds a non-null, non-empty
     * numeric, boolean or DateTime value. Leaf nodes are not checked. Nothing changes when the
     * layout has no axis, the axis is already a date axis, or there are no categories.
     */
    private static void autoDetectDateAxis(AxisLayout axis) {
        boolean containsDates;
        List<CategoryNode> categories;
        if (axis.getAxis() == null || axis.getAxis().getCategoryAxisType() == 1) {
            return;
        }
        ChartRenderContext owner = axis.getChartRef();
        if (axis.getAxisIndex() == 0) {
            categories = owner.getPrimaryCategories();
        } else {
            categories = owner.getSecondaryCategories2();
        }
        if (categories.size() > 0) {
            CategoryNode leaf = categories.get_Item(0);
            if (!leaf.isLast() || !isDateFormat(leaf.getLabel())) {
                return;
            }
            int i = 0;
            while (true) {
                if (i >= categories.size()) {
                    containsDates = true;
                    break;
                }
                CategoryNode category = categories.get_Item(i);
                if (!category.isLeaf()) {
                    boolean failed = category.getValue() == null;
                    if ("".equals(category.getValue())) {
                        failed = true;
                    }
                    if (failed
                            || !(TypeUtil.isInstance(category.getValue(), Double.class)
                                    || TypeUtil.isInstance(category.getValue(), Integer.class)
                                    || TypeUtil.isInstance(category.getValue(), Boolean.class)
                                    || TypeUtil.isInstance(category.getValue(), DateTime.class))) {
                        return;
                    }
                }
                i++;
            }
            if (containsDates) {
                axis.getAxis().setCategoryAxisType(1);
            }
        }
    }

    /**
     * Chooses major and minor units for a date axis with an automatic minor unit, used when labels
     * are not visible or categories were rebuilt. If totalSpan labels of width labelWidth fit, one
     * base unit per label is used. Otherwise the step count is mapped to a unit. Example: 90
     * positions, labels 40 wide and 400 available, so 10 fit and a step covers 9, which falls in
     * the 8 to 14 bucket: major 14, minor 7.
     */
    private static void computeMajorUnitFromSpacing(AxisLayout axis, int totalSpan, float labelWidth, float availableSpace) {
        float paddedWidth = labelWidth + 0.0f;
        double minInterval = 1.0d;
        if (!(totalSpan * paddedWidth < availableSpace)) {
            // plotWidth is the number of labels that fit; the step count is totalSpan divided by
            // it, rounded up.
            int plotWidth = TypeUtil.convertToInt(availableSpace / paddedWidth, 13);
            int remainder = totalSpan % plotWidth;
            int intervalBase = totalSpan / plotWidth;
            if (remainder != 0) {
                intervalBase++;
            }
            // On base scale 1, fewer than 12 steps stay on scale 1; 12 or more become a count of
            // 12s rounded up on scale 2. Any other non-zero base scale uses the count itself on
            // scale 2. The minor unit is half the major unit as an int, or 1 when that is 0.
            if (axis.getAxis().getBaseUnitScale() != 0) {
                if (axis.getAxis().getBaseUnitScale() != 1) {
                    axis.setMajorUnit(intervalBase);
                    //最小刻度
                    if (TypeUtil.convertToInt(Double.valueOf(axis.getMajorUnitRaw() / 2.0d), 14) != 0) {
                        minInterval = TypeUtil.convertToInt(axis.getMajorUnitRaw() / 2.0d, 14);
                    }
                } else {
                    if (intervalBase < 12) {
                        axis.setMajorUnit(intervalBase);
                        //最小刻度
                        if (TypeUtil.convertToInt(Double.valueOf(axis.getMajorUnitRaw() / 2.0d), 14) != 0) {
                            minInterval = TypeUtil.convertToInt(axis.getMajorUnitRaw() / 2.0d, 14);
                        }
                        axis.setMinorUnit(minInterval);
                        axis.setMajorUnitScale(1);
                        axis.setMinorUnitScale(1);
                        return;
                    }
                    int monthRemainder = intervalBase % 12;
                    int years = intervalBase / 12;
                    axis.setMajorUnit(monthRemainder != 0 ? years + 1 : years);
                    //最小刻度
                    if (TypeUtil.convertToInt(Double.valueOf(axis.getMajorUnitRaw() / 2.0d), 14) != 0) {
                        minInterval = TypeUtil.convertToInt(axis.getMajorUnitRaw() / 2.0d, 14);
                    }
                }
                axis.setMinorUnit(minInterval);
                axis.setMajorUnitScale(2);
                axis.setMinorUnitScale(2);
                return;
            }
            // Base scale 0: up to 2 keeps the count with minor 1, 3 to 7 gives 7 and 1, and 8 to
            // 14 gives 14 and 7. 15 to 30 gives 1 on scale 1, 31 to 360 gives counts of 30 rounded
            // up on scale 1, and anything larger gives counts of 360 rounded up on scale 2.
            if (intervalBase <= 2) {
                axis.setMajorUnit(intervalBase);
                axis.setMinorUnit(1.0d);
            } else if (intervalBase > 2 && intervalBase <= 7) {
                axis.setMajorUnit(7.0d);
                axis.setMinorUnit(1.0d);
            } else {
                if (intervalBase <= 7 || intervalBase > 14) {
                    if (intervalBase > 14 && intervalBase <= 30) {
                        axis.setMajorUnit(1.0d);
                        axis.setMinorUnit(minInterval);
                        axis.setMajorUnitScale(1);
                        axis.setMinorUnitScale(1);
                        return;
                    }
                    if (intervalBase > 30 && intervalBase <= 360) {
                        int dayRemainder = intervalBase % 30;
                        int months = intervalBase / 30;
                        axis.setMajorUnit(dayRemainder != 0 ? months + 1 : months);
                        if (TypeUtil.convertToInt(Double.valueOf(axis.getMajorUnitRaw() / 2.0d), 14) != 0) {
                            minInterval = TypeUtil.convertToInt(axis.getMajorUnitRaw() / 2.0d, 14);
                        }
                        axis.setMinorUnit(minInterval);
                        axis.setMajorUnitScale(1);
                        axis.setMinorUnitScale(1);
                        return;
                    }
                    int dayRemainder = intervalBase % 360;
                    int years = intervalBase / 360;
                    axis.setMajorUnit(dayRemainder != 0 ? years + 1 : years);
                    if (TypeUtil.convertToInt(Double.valueOf(axis.getMajorUnitRaw() / 2.0d), 14) != 0) {
                        minInterval = TypeUtil.convertToInt(axis.getMajorUnitRaw() / 2.0d, 14);
                    }
                    axis.setMinorUnit(minInterval);
                    axis.setMajorUnitScale(2);
                    axis.setMinorUnitScale(2);
                    return;
                }
                axis.setMajorUnit(14.0d);
                axis.setMinorUnit(7.0d);
            }
        } else {
            axis.setMajorUnit(1.0d);
            axis.setMinorUnit(1.0d);
        }
        // Branches that did not return keep both unit scales on the axis base scale.
        axis.setMajorUnitScale(axis.getAxis().getBaseUnitScale());
        axis.setMinorUnitScale(axis.getAxis().getBaseUnitScale());
    }

    /**
     * Intentionally empty; there is no per-instance state to transfer.
     */
    public void copyInto(ChartAxisScaler copy) {
    }

    /**
     * Places the plot rectangle by scaling the plot area's fractional x, y, width and height by
     * the chart context size, then keeps it inside the context. A start before the context edge is
     * cut back to that edge. An overflow at the right or bottom shifts the rectangle back and
     * marks the context flipped. A final trim stops it reaching past the context's right or
     * bottom. plotRect[0] is changed in place.
     */
    static void layoutPlotArea(ChartRenderContext owner, Rectangle[] plotRect) {
        int w = TypeUtil.convertToInt(owner.getWidth4(), 13);
        int h = TypeUtil.convertToInt(owner.getHeight3(), 13);
        ILayoutable ilayoutable = owner.getChart().getPlotArea();
        plotRect[0].setX(TypeUtil.convertToInt(owner.getX(), 13)
                + TypeUtil.convertToInt(ilayoutable.getX() * ((float) w), 13));
        plotRect[0].setY(TypeUtil.convertToInt(owner.getY(), 13)
                + TypeUtil.convertToInt(ilayoutable.getY() * ((float) h), 13));
        plotRect[0].setWidth(TypeUtil.convertToInt(ilayoutable.getWidth() * ((float) w), 13));
        plotRect[0].setHeight(TypeUtil.convertToInt(ilayoutable.getHeight() * ((float) h), 13));
        if (plotRect[0].getY() < owner.getY()) {
            plotRect[0].setHeight(plotRect[0].getHeight() + plotRect[0].getY());
            plotRect[0].setY(TypeUtil.convertToInt(owner.getY(), 13));
        }
        if (plotRect[0].getX() < owner.getX()) {
            plotRect[0].setWidth(plotRect[0].getWidth() + plotRect[0].getX());
            plotRect[0].setX(TypeUtil.convertToInt(owner.getX(), 13));
        }
        // Example: context x 0 and width 400, with plot-area fractions x 0.9 and width 0.3, give x
        // 360 and width 120. The right edge, 480, passes 400, so x becomes 280.
        if (plotRect[0].getWidth() + plotRect[0].getX() > owner.getX() + ((float) w)) {
            plotRect[0].setX((TypeUtil.convertToInt(owner.getX(), 13) + w) - plotRect[0].getWidth());
            owner.setFlipped(true);
        }
        if (plotRect[0].getHeight() + plotRect[0].getY() > owner.getY() + ((float) h)) {
            plotRect[0].setY((TypeUtil.convertToInt(owner.getY(), 13) + h) - plotRect[0].getHeight());
            owner.setFlipped(true);
        }
        if (plotRect[0].getRight() > owner.getX() + owner.getWidth4()) {
            plotRect[0].setWidth((TypeUtil.convertToInt(owner.getX(), 13)
                    + TypeUtil.convertToInt(owner.getWidth4(), 13)) - plotRect[0].getX());
        }
        if (plotRect[0].getBottom() > owner.getY() + owner.getHeight3()) {
            plotRect[0].setHeight((TypeUtil.convertToInt(owner.getY(), 13)
                    + TypeUtil.convertToInt(owner.getHeight3(), 13)) - plotRect[0].getY());
        }
    }

    /**
     * Sets up a date category axis. Category values become int positions, written as each point's
     * custom X, and their sorted min and max, aligned to the base unit, become the automatic
     * bounds. layoutTickLabels then fits units and rotation, and axis.labelValues is refilled from
     * the min to the max in major-unit steps. When there are no categories, or a non-leaf value
     * cannot be converted, positions 1 to maxCount are built with a default date format.
     */
    private static void prepareDateCategories(Rectangle rectangle, int type, List<SeriesAdapter> seriesList,
            boolean addOut, AxisLayout axis) {
        List<Object> labels = axis.labelValues;
        ChartRenderContext owner = axis.getChartRef();
        List<CategoryNode> categories;
        if (axis.getAxisIndex() == 0) {
            categories = owner.getPrimaryCategories();
        } else {
            categories = owner.getSecondaryCategories2();
        }
        int maxCount = ChartRenderContext.getMaxCategoryCount(seriesList);
        boolean rebuild;
        if (categories.size() == 0) {
            rebuild = true;
        } else {
            rebuild = false;
        }
        List virtual_scale = new List<>();
        if (categories.size() > 0) {
            // Categories beyond the largest series point count are dropped from the end.
            while (categories.size() > maxCount) {
                categories.removeAt(categories.size() - 1);
            }
            for (int ilable = 0; ilable < categories.size(); ilable++) {
                CategoryNode category = categories.get_Item(ilable);
                // Categories reading #N/A are removed, and the index steps back so the next
                // category is not skipped.
                if (category.getValue() != null
                        && StringHelper.equalsValue(category.getValue().toString(), "#N/A")) {
                    categories.removeAt(ilable);
                    ilable--;
                } else {
                    int v = toCategoryInt(category.getValue(), false);
                    if (v >= 0) {
                        virtual_scale.addItem(v);
                    } else if (!category.isLeaf()) {
                        // A non-leaf value that cannot be converted discards all converted
                        // positions and switches to rebuilt numbering. A leaf value that cannot be
                        // converted is just left out of the positions.
                        virtual_scale.clear();
                        categories.clear();
                        rebuild = true;
                        break;
                    }
                }
            }
        }
        if (rebuild) {
            // The default label format follows the base unit scale: 0 uses M/d/yyyy, 1 uses
            // MMM-yy, and any other value yyyy.
            String defaultFormat = axis.getAxis().getBaseUnitScale() == 0 ? "M/d/yyyy"
                    : axis.getAxis().getBaseUnitScale() == 1 ? "MMM-yy" : "yyyy";
            for (int i = 1; i <= maxCount; i++) {
                CategoryNode newNode = new CategoryNode(null, Integer.valueOf(i));
                newNode.setExpanded(false);
                newNode.setLabel(defaultFormat);
                categories.addItem(newNode);
                virtual_scale.addItem(i);
            }
        }
        // Each point takes the int position of the category at its index, up to the shorter of the
        // two lists; null points are skipped.
        for (int sr = 0; sr < seriesList.size(); sr++) {
            SeriesAdapter seriesItem = seriesList.get_Item(sr);
            int minLen = MathHelper.min(categories.size(), seriesItem.getDataPoints().size());
            for (int l = 0; l < minLen; l++) {
                DataPoint dataPoint = seriesItem.getDataPoints().get_Item(l);
                if (dataPoint != null) {
                    dataPoint.setCustomXValue(toCategoryInt(categories.get_Item(l).getValue(), false));
                }
            }
        }
        // Sorting a copy leaves the category order untouched; its first and last entries are the
        // smallest and largest positions.
        List virtual_scale_sorted_list = new List<>(virtual_scale);
        virtual_scale_sorted_list.sort();
        if (axis.getAxis().isAutomaticMaxValue()) {
            axis.setMaxValue(DateUnitCalculator.alignToUnit(axis.getAxis().getBaseUnitScale(),
                    (Integer) virtual_scale_sorted_list.get_Item(virtual_scale_sorted_list.size() - 1), false));
        }
        if (axis.getAxis().isAutomaticMinValue()) {
            axis.setMinValue(DateUnitCalculator.alignToUnit(axis.getAxis().getBaseUnitScale(),
                    (Integer) virtual_scale_sorted_list.get_Item(0), false));
        }
        layoutTickLabels(rectangle.copy(), addOut, rebuild, axis);
        // With both units automatic on a non-zero base scale, the units are reset to one base
        // step. This runs after layoutTickLabels and replaces the units it chose.
        if (axis.getAxis().isAutomaticMajorUnit() && axis.getAxis().isAutomaticMinorUnit()
                && axis.getAxis().getBaseUnitScale() != 0) {
            axis.setMajorUnitScale(axis.getAxis().getBaseUnitScale());
            axis.setMinorUnitScale(0);
            axis.setMajorUnit(1.0d);
            axis.setMinorUnit(1.0d);
            axis.setMajorUnitLogarithmic(true);
            axis.setMinorUnitAutomatic(true);
        }
        int labelValue = TypeUtil.convertToInt(axis.getMinValueRaw(), 14);
        int max = TypeUtil.convertToInt(axis.getMaxValueRaw(), 14);
        labels.clear();
        // The do-while adds the minimum even when the maximum is below it. Each next label comes
        // from nextUnitValue, using the base scale, the major scale and the integer major unit.
        do {
            labels.addItem(labelValue);
            labelValue = DateUnitCalculator.nextUnitValue(axis.getAxis().getBaseUnitScale(),
                    axis.getMajorUnitScale(),
                    TypeUtil.convertToInt(axis.getMajorUnitRaw(), 14),
                    labelValue, false);
        } while (max - labelValue >= 0);
    }

    /**
     * Fits a date axis's tick labels to the rectangle. The formatted maximum value is the sample
     * label. Along a vertical axis its extent is its height. Along a horizontal axis it is the
     * width plus the width of a 0 when visible, and otherwise depends on the rotation. The work
     * then goes to an inline loop or one of four routines, chosen by isTickLabelsEnabled,
     * isAutoMinorUnit, visibility and rebuild.
     */
    private static void layoutTickLabels(Rectangle rectangle, boolean vertical, boolean rebuild, AxisLayout axis) {
        String s3 = DateUnitCalculator.formatLabel(axis.getMaxValueRaw(), axis);
        SizeF tempSize = new SizeF(rectangle.getWidth(), rectangle.getHeight());
        boolean bVisible = axis.isVisible();
        Size2 osize = TextMeasurer.measureRotatedText(s3, 0, axis.createTextPane(), tempSize.copy(), 1, 1).copy();
        Size2 zero = TextMeasurer.measureTextNatural("0", axis.createTextPane()).copy();
        float rectSize;
        float info;
        if (vertical) {
            rectSize = rectangle.getHeight();
            info = osize.getHeight();
        } else {
            rectSize = rectangle.getWidth();
            if (bVisible) {
                info = (float) osize.getWidth() + zero.getWidth();
            } else if (axis.getPlotValue() == 0) {
                info = osize.getWidth();
            } else if (axis.getPlotValue() != 90 && axis.getPlotValue() != -90) {
                info = (float) (osize.getHeight()
                        / MathHelper
                                .sin((MathHelper.abs(axis.getPlotValue()) * 3.141592653589793d) / 180.0d));
            } else {
                info = osize.getHeight();
            }
        }
        int scale = axis.getAxis().getBaseUnitScale();
        int totalSpan = axis.getBaseTickCount();
        if (axis.isTickLabelsEnabled() && axis.isAutoMinorUnit()) {
            // Visible labels on categories that were not rebuilt start from one base unit for both
            // units on scale 0. They are fitted first by rotation, then by coarser units.
            if (bVisible && !rebuild) {
                //计算额刻度和次级刻度
                axis.setMajorUnitScale(0);
                axis.setMinorUnitScale(0);
                axis.setMajorUnit(1.0d);
                axis.setMinorUnit(1.0d);
                // Each overflow moves one step. 0 degrees turns to 45, and 45 turns to 90 with
                // twice the text height as the extent. At 90 the unit is coarsened, the rotation
                // is reset to 0 and the label count is recomputed.
                while (totalSpan * (0.0f + info) > rectSize) {
                    int rotationValue = axis.getPlotValue();
                    if (rotationValue != 0) {
                        if (rotationValue != 45) {
                            if (rotationValue != 90) {
                                continue;
                            }
                            // Coarsening at 90 degrees: on scale 0 a unit of 1 becomes 2, a unit
                            // of 2 becomes 7, and any other unit moves to scale 1 with unit 1. On
                            // scale 1 a unit of 1 becomes 2, and any other unit moves to scale 2
                            // with unit 1. On scale 2 the unit grows by 1.
                            double step = 2.0d;
                            int stepCount = 1;
                            if (scale != 0) {
                                if (scale != 1) {
                                    if (scale == 2) {
                                        step = axis.getMajorUnitRaw() + 1.0d;
                                        axis.setMajorUnit(step);
                                    }
                                } else if (axis.getMajorUnitRaw() != 1.0d) {
                                    axis.setMajorUnit(1.0d);
                                    axis.setMajorUnitScale(2);
                                    axis.setMinorUnitScale(2);
                                    scale = 2;
                                } else {
                                    axis.setMajorUnit(step);
                                }
                            } else if (axis.getMajorUnitRaw() != 1.0d) {
                                if (axis.getMajorUnitRaw() != 2.0d) {
                                    axis.setMajorUnit(1.0d);
                                    axis.setMajorUnitScale(1);
                                    axis.setMinorUnitScale(1);
                                    scale = 1;
                                } else {
                                    step = 7.0d;
                                    axis.setMajorUnit(step);
                                }
                            } else {
                                axis.setMajorUnit(step);
                            }
                            axis.setRotation(0);
                            info = osize.getWidth();
                            // The new label count is the tick count at the current scale divided
                            // by the major unit; a tick count of zero is treated as 1.
                            int tickCount = axis.computeTickCount(scale);
                            if (tickCount != 0) {
                                stepCount = tickCount;
                            }
                            totalSpan = TypeUtil.convertToInt(stepCount / axis.getMajorUnitRaw(), 14);
                            continue;
                        }
                        axis.setRotation(90);
                        info = osize.getHeight() * 2.0f;
                        continue;
                    }
                    axis.setRotation(45);
                    info = (float) (osize.getHeight()
                            / MathHelper.sin(
                                    (MathHelper.abs(axis.getPlotValue()) * 3.141592653589793d) / 180.0d));
                }
            } else {
                computeMajorUnitFromSpacing(axis, totalSpan, info, rectSize);
            }
        } else if (axis.isTickLabelsEnabled() && !axis.isAutoMinorUnit()) {
            fitMajorUnitLabels(totalSpan, rebuild, axis, info, rectSize, osize.copy());
        } else if (!axis.isTickLabelsEnabled() && axis.isAutoMinorUnit()) {
            fitLabelsWithDataTable(totalSpan, rebuild, axis, info, rectSize, osize.copy());
        } else {
            fitRotatedLabels(totalSpan, rebuild, axis, info, rectSize, osize.copy());
        }
    }

    /**
     * Steps a unit one place up the 1, 2, 5 ladder, undoing roundToNiceValue on ladder values. A
     * leading digit of 1 or 5 doubles the value; any other multiplies it by 2.5. So 10 becomes 20,
     * 20 becomes 50 and 50 becomes 100. The sign is kept and 0 stays 0.
     */
    private static void doubleStepIfDense(double[] xd) {
        char decl = ValueConverter.toCharFromString(NumberFormatInfo.getInvariantInfo().getPercentDecimalSeparator());
        int pd = 1;
        boolean positive = !(xd[0] < 0.0d);
        xd[0] = MathHelper.abs(xd[0]);
        if (xd[0] > 1.0d) {
            pd = IntFormatter2
                    .parseIntValue(CharHelper2.toStringChar(DoubleUtils.toInvariantString(xd[0]).charAt(0)));
        } else if (xd[0] == 0.0d) {
            xd[0] = 0.0d;
            return;
        }
        if (xd[0] < 1.0d) {
            String digits = DoubleUtils.toInvariantString(xd[0]);
            int i = 0;
            while (true) {
                if (i >= digits.length()) {
                    break;
                }
                if (digits.charAt(i) != '0' && digits.charAt(i) != decl) {
                    pd = IntFormatter2.parseIntValue(CharHelper2.toStringChar(digits.charAt(i)));
                    break;
                }
                i++;
            }
        }
        if (pd == 1 || pd == 5) {
            xd[0] = xd[0] * 2.0d;
        } else {
            xd[0] = (xd[0] * 5.0d) / 2.0d;
        }
        if (!positive) {
            xd[0] = -xd[0];
        }
    }

    /**
     * Widens minValue[0] and maxValue[0] by one point's visible error bar around catValue.
     * Example: catValue 10 with a fixed error of 3 and error type 0 pushes the max to at least 13
     * and the min to at most 7. Type 1 changes only the min, type 2 only the max.
     */
    private static void accumulateErrorBars(double[] minValue, double[] maxValue, IErrorBarsFormat errorFormat, boolean useLeftAxis, double catValue, SeriesAdapter pointSeries, int pointIndex) {
        if (errorFormat != null && errorFormat.isVisible()) {
            double errMinus;
            double errPlus;
            switch (errorFormat.getValueType()) {
                // Custom values come from the point at index pointIndex. An index past the point count
                // yields 0, and a failed plus read reuses the minus value.
                case 0:
                    try {
                        if (pointSeries.getDataPoints().size() <= pointIndex) {
                            errMinus = 0.0d;
                        } else {
                            IDoubleChartValue errorBarsCustomValues;
                            if (useLeftAxis) {
                                errorBarsCustomValues = pointSeries
                                        .getDataPoints().get_Item(pointIndex).getPoint()
                                        .getErrorBarsCustomValues().getYMinus();
                            } else {
                                errorBarsCustomValues = pointSeries
                                        .getDataPoints().get_Item(pointIndex).getPoint()
                                        .getErrorBarsCustomValues().getXMinus();
                            }
                            errMinus = DoubleChartValue.toDoubleOrZero(errorBarsCustomValues);
                        }
                    } catch (RuntimeException e) {
                        ExceptionHandler.handleException(e);
                        errMinus = 0.0d;
                    }
                    try {
                        if (pointSeries.getDataPoints().size() <= pointIndex) {
                            errPlus = 0.0d;
                        } else {
                            IDoubleChartValue errorBarsCustomValues2;
                            if (useLeftAxis) {
                                errorBarsCustomValues2 = pointSeries
                                        .getDataPoints().get_Item(pointIndex).getPoint()
                                        .getErrorBarsCustomValues().getYPlus();
                            } else {
                                errorBarsCustomValues2 = pointSeries
                                        .getDataPoints().get_Item(pointIndex).getPoint()
                                        .getErrorBarsCustomValues().getXPlus();
                            }
                            errPlus = DoubleChartValue.toDoubleOrZero(errorBarsCustomValues2);
                        }
                    } catch (RuntimeException e2) {
                        ExceptionHandler.handleException(e2);
                        errPlus = errMinus;
                    }
                    break;
                // Value type 1 uses the format's value on both sides; type 2 uses it as a
                // percentage of catValue, so 5 at a value of 40 gives 2.
                case 1:
                    errPlus = errorFormat.getValue();
                    errMinus = errPlus;
                    break;
                case 2:
                    errPlus = (errorFormat.getValue() * catValue) / 100.0d;
                    errMinus = errPlus;
                    break;
                default:
                    errPlus = 0.0d;
                    errMinus = 0.0d;
                    break;
            }
            if (errPlus > 0.0d) {
                double upper = errPlus + catValue;
                if (upper >= maxValue[0] && (errorFormat.getType() == 0 || errorFormat.getType() == 2)) {
                    maxValue[0] = upper;
                }
            }
            // A negative plus error lowers the minimum instead, and a negative minus error below
            // raises the maximum.
            if (errPlus < 0.0d) {
                double lower = catValue + errPlus;
                if (lower <= minValue[0] && (errorFormat.getType() == 0 || errorFormat.getType() == 2)) {
                    minValue[0] = lower;
                }
            }
            if (errMinus > 0.0d) {
                double lower = catValue - errMinus;
                if (lower <= minValue[0] && (errorFormat.getType() == 0 || errorFormat.getType() == 1)) {
                    minValue[0] = lower;
                }
            }
            if (errMinus < 0.0d) {
                double upper = -errMinus + catValue;
                if (upper >= maxValue[0] && (errorFormat.getType() == 0 || errorFormat.getType() == 1)) {
                    maxValue[0] = upper;
                }
            }
        }
    }

    /**
     * Scale routine used when isTickLabelsEnabled is false. The major unit comes from the layout,
     * and the range moves off zero only when both data ends share a sign. Far from zero, the near
     * bound is aligned to a multiple of the rounded spread step and moved one layout unit outward.
     * Close to zero, the axis starts or ends at 0.
     */
    private static void computeFixedAutoScale(double[] resultMax, double[] resultMin, double[] dataMin, double[] dataMax,
                                              double[] majorUnit, int[] scaleMode, AxisLayout axis) {
        //是否为最小值自动计算
        boolean isMinAuto = axis.getAxis().isAutomaticMinValue();
        //是否为最大值自动计算
        boolean isMaxAuto = axis.getAxis().isAutomaticMaxValue();
        //取主刻度单位值
        majorUnit[0] = axis.getMajorUnitRaw();
        resultMin[0] = dataMin[0];
        resultMax[0] = dataMax[0];
        double maxValue = dataMax[0];
        double minValue = dataMin[0];
        if (maxValue != minValue && maxValue > 0.0d && minValue > 0.0d) {
            double absD = maxValue - minValue;
            double[] majorUnitTemp = new double[] { 0.0d };
            double[] u1Temp = new double[] { 0.0d };
            computeNiceStep(absD, majorUnitTemp, u1Temp, axis);
            double majorUnitTop = majorUnitTemp[0];
            double u1Top = u1Temp[0];
            double lowest = dataMin[0];
            if (lowest / absD >= 5.0d) {
                resultMin[0] = lowest;
                resultMax[0] = dataMin[0] + u1Top;
                double majorUnit1 = MathHelper.abs(majorUnitTop);
                int exponentOfNextMajor = MathUtils.floorLog10(majorUnit1);
                double firstMultiple;
                // firstMultiple is the first multiple of the step at or above the data minimum.
                // Example: data 100 to 110 gives step 2 and a firstMultiple of 100; with a layout
                // unit of 5 the minimum becomes 95.
                for (firstMultiple = 0.0d; firstMultiple < resultMin[0]; firstMultiple = MathHelper.roundToDigits(firstMultiple, exponentOfNextMajor) + majorUnit1) {
                }
                if (isMinAuto && isMaxAuto) {
                    int exponent = MathUtils.floorLog10(majorUnit[0]);
                    for (double multiple = 0.0d; multiple <= firstMultiple; multiple = MathHelper.roundToDigits(multiple, exponent) + majorUnit[0]) {
                    }
                    axis.setMinValue(firstMultiple - majorUnit[0]);
                    dataMin[0] = axis.getMinValueRaw();
                    resultMin[0] = axis.getMinValueRaw();
                    isMinAuto = false;
                }
            } else {
                if (isMinAuto && isMaxAuto) {
                    axis.setMinValue(0.0d);
                    dataMin[0] = axis.getMinValueRaw();
                    isMinAuto = false;
                }
                resultMin[0] = 0.0d;
            }
        } else if (maxValue != minValue && maxValue < 0.0d && minValue < 0.0d) {
            // In the negative mirror, firstMultiple is the first step multiple at or below
            // resultMax. The maximum is the first multiple of the layout unit below it, plus one
            // unit. Data -110 to -100 with unit 5 gives resultMax -94 and a maximum of -90.
            double absD = minValue - maxValue;
            double[] majorUnitTemp = new double[] { 0.0d };
            double[] u1Temp = new double[] { 0.0d };
            computeNiceStep(absD, majorUnitTemp, u1Temp, axis);
            double majorUnitTop = majorUnitTemp[0];
            double u1Top = u1Temp[0];
            if (dataMin[0] / absD >= 5.0d) {
                resultMax[0] = dataMax[0] - u1Top / 2.0d;
                resultMin[0] = dataMax[0] + u1Top;
                double majorUnit1 = MathHelper.abs(majorUnitTop);
                int floorLog10 = MathUtils.floorLog10(majorUnit1);
                double firstMultiple;
                for (firstMultiple = 0.0d; firstMultiple > resultMax[0]; firstMultiple = MathHelper.roundToDigits(firstMultiple, floorLog10) - majorUnit1) {
                }
                if (isMinAuto && isMaxAuto) {
                    int exponent = MathUtils.floorLog10(majorUnit[0]);
                    double multiple;
                    for (multiple = 0.0d; multiple >= firstMultiple; multiple = MathHelper.roundToDigits(multiple, exponent) - majorUnit[0]) {
                    }
                    axis.setMaxValue(multiple + majorUnit[0]);
                    dataMax[0] = axis.getMaxValueRaw();
                    resultMax[0] = axis.getMaxValueRaw();
                    isMaxAuto = false;
                }
            } else {
                if (isMinAuto && isMaxAuto) {
                    axis.setMaxValue(0.0d);
                    dataMax[0] = axis.getMaxValueRaw();
                    isMaxAuto = false;
                }
                resultMax[0] = 0.0d;
            }
        }
        //scaleMode填充
        if (isMinAuto && isMaxAuto) {
            // With both ends automatic, mode 3 counts out from zero; it changes to 2 when the
            // minimum is 0 and to 1 when the maximum is 0.
            scaleMode[0] = 3;
            if (dataMin[0] == 0.0d) {
                axis.setMinValue(0.0d);
                scaleMode[0] = 2;
                resultMin[0] = 0.0d;
            }
            if (dataMax[0] == 0.0d) {
                axis.setMaxValue(0.0d);
                scaleMode[0] = 1;
                resultMax[0] = 0.0d;
            }
        } else if (isMinAuto && !isMaxAuto) {
            scaleMode[0] = 1;
            resultMax[0] = axis.getMaxValueRaw();
            dataMax[0] = axis.getMaxValueRaw();
        } else if (!isMinAuto && isMaxAuto) {
            scaleMode[0] = 2;
            resultMin[0] = axis.getMinValueRaw();
            dataMin[0] = axis.getMinValueRaw();
        } else {
            scaleMode[0] = 2;
            resultMin[0] = axis.getMinValueRaw();
            resultMax[0] = axis.getMaxValueRaw();
            dataMin[0] = axis.getMinValueRaw();
            dataMax[0] = axis.getMaxValueRaw();
        }
    }

    public static void computeScaleDispatch(double[] resultMax, double[] resultMin, double[] dataMin, double[] dataMax,
                                            double[] majorUnit, int[] scaleMode, boolean vertical, double chartMaxValue, double chartMinValue, boolean isMaxAuto, boolean isMinAuto, AxisLayout level) {
        // computeAutoScaleDetail gets the vertical flag and the chart values for its headroom
        // pass; computeFixedAutoScale needs only the layout. Both write the same output arrays.
        if (level.isTickLabelsEnabled()) {
            //自动值详细处理
            computeAutoScaleDetail(resultMax, resultMin, dataMin, dataMax, majorUnit, scaleMode, vertical, chartMaxValue, chartMinValue, isMaxAuto, isMinAuto, level);
        } else {
            computeFixedAutoScale(resultMax, resultMin, dataMin, dataMax, majorUnit, scaleMode, level);
        }
    }

    /**
     * Sets the initial log-space range for fitMajorTicks, with a major unit of 1 by default. When
     * isTickLabelsEnabled is false and the layout has a nonzero major unit, that unit is used: the
     * data ends are converted to int and the top is widened by one unit. Otherwise the ends are
     * widened to whole numbers with floorSigned and ceilSigned, so 0.3 to 2.4 becomes 0 to 3.
     */
    private static void computeInitialRange(double[] resultMax, double[] resultMin, double[] dataMin, double[] dataMax, double[] majorUnit, int[] scaleMode, boolean vertical, AxisLayout level) {
        majorUnit[0] = 1.0d;
        if (!level.isTickLabelsEnabled() && level.getDoubleValue(level.getMajorUnitRaw()) != 0.0d) {
            majorUnit[0] = level.getDoubleValue(level.getMajorUnitRaw());
            double lower = TypeUtil.convertToInt(dataMin[0], 14);
            double upper = TypeUtil.convertToInt(dataMax[0], 14) + majorUnit[0];
            resultMin[0] = lower;
            resultMax[0] = upper;
            if (level.getAxis().isAutomaticMaxValue() && level.getAxis().isAutomaticMinValue()) {
                if (lower >= 0.0d && upper >= 0.0d) {
                    level.setMinValue(level.fromLogScale(0.0d));
                    scaleMode[0] = 2;
                    resultMin[0] = 0.0d;
                } else {
                    level.setMinValue(level.fromLogScale(lower));
                    scaleMode[0] = 2;
                    resultMin[0] = lower;
                }
            } else if (!level.getAxis().isAutomaticMaxValue() && level.getAxis().isAutomaticMinValue()) {
                scaleMode[0] = 1;
                dataMax[0] = resultMax[0] = level.getDoubleValue(level.getMaxValueRaw());
            } else if (level.getAxis().isAutomaticMaxValue() && !level.getAxis().isAutomaticMinValue()) {
                scaleMode[0] = 2;
                dataMin[0] = resultMin[0] = level.getDoubleValue(level.getMinValueRaw());
            } else {
                scaleMode[0] = 2;
                resultMin[0] = level.getDoubleValue(level.getMinValueRaw());
                resultMax[0] = level.getDoubleValue(level.getMaxValueRaw());
                dataMin[0] = level.getDoubleValue(level.getMinValueRaw());
                dataMax[0] = level.getDoubleValue(level.getMaxValueRaw());
            }
        } else {
            double lower = floorSigned(dataMin[0]);
            double upper = ceilSigned(dataMax[0]);
            resultMin[0] = lower;
            resultMax[0] = upper;
            // With both ends automatic, ticks count up in mode 2: from 0 when both ends are
            // non-negative, otherwise from the lower end, which is also stored as the axis
            // minimum.
            if (level.getAxis().isAutomaticMaxValue() && level.getAxis().isAutomaticMinValue()) {
                if (lower >= 0.0d && upper >= 0.0d) {
                    level.setMinValue(level.fromLogScale(0.0d));
                    scaleMode[0] = 2;
                    resultMin[0] = 0.0d;
                } else {
                    level.setMinValue(level.fromLogScale(lower));
                    scaleMode[0] = 2;
                    resultMin[0] = lower;
                }
            } else if (!level.getAxis().isAutomaticMaxValue() && level.getAxis().isAutomaticMinValue()) {
                scaleMode[0] = 1;
                dataMax[0] = resultMax[0] = level.getDoubleValue(level.getMaxValueRaw());
            } else if (level.getAxis().isAutomaticMaxValue() && !level.getAxis().isAutomaticMinValue()) {
                scaleMode[0] = 2;
                dataMin[0] = resultMin[0] = level.getDoubleValue(level.getMinValueRaw());
            } else {
                scaleMode[0] = 2;
                resultMin[0] = level.getDoubleValue(level.getMinValueRaw());
                resultMax[0] = level.getDoubleValue(level.getMaxValueRaw());
                dataMin[0] = level.getDoubleValue(level.getMinValueRaw());
                dataMax[0] = level.getDoubleValue(level.getMaxValueRaw());
            }
        }
    }

    /**
     * Returns true when the lowercase format contains y or d, or contains m with neither h nor s.
     * So mmm-yy and d/m qualify, while mm:ss, h:mm and 0.00 do not. The h and s tests only guard
     * the m case, so a format with y and h still counts.
     */
    private static boolean isDateFormat(String format) {
        if (format == null) {
            return false;
        }
        String lowerFormat = StringHelper.toLower(format);
        return StringHelper.indexOf(lowerFormat, "y") != -1
                || StringHelper.indexOf(lowerFormat, "d") != -1
                || StringHelper.indexOf(lowerFormat, "m") != -1 && StringHelper.indexOf(lowerFormat, "h") == -1
                        && StringHelper.indexOf(lowerFormat, "s") == -1;
    }

    public ChartAxisScaler() {
    }

    @Override
    public Object Clone() {
        // Clone and clone both return a new instance from createCopy.
        return createCopy();
    }

    @Override
    public void CloneTo(Object target) {
        copyInto((ChartAxisScaler) target);
    }

    @Override
    public Object clone() {
        return createCopy();
    }

    @Override
    public boolean equals(Object s2) {
        if (TypeHelper.referenceEquals(null, s2)) {
            return false;
        }
        if (TypeHelper.referenceEquals(this, s2)) {
            return true;
        }
        if (!(s2 instanceof ChartAxisScaler)) {
            return false;
        }
        return equalsInternal((ChartAxisScaler) s2);
    }
}
