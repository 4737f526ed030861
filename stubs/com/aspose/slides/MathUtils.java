package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.ms.System.DateTime;

/**
 * Stand-in for the chart maths that the root package's chart files call through MathUtils without importing it
 * (not in the tree): the plain maths is the .NET Math helper's, inherited; the stacking members are written from
 * their callers (BarGeometry, BarLayoutEngine, ChartLegendLayout, ChartAxisScaler, PieChartLayout, AxisTickCalculator).
 * A stacked segment runs from the sum of the earlier series' values of the same sign at that point (start) to that
 * sum plus the point's value (end), both clipped to the axis range; false means nothing of it is visible.
 */
class MathUtils extends com.aspose.slides.ms.System.MathUtils {
    private MathUtils() {
    }

    private static double pointValue(SeriesAdapter series, int pointIndex) {
        List<DataPoint> points = series.getDataPoints();
        if (pointIndex < 0 || pointIndex >= points.size()) {
            return 0;
        }
        DataPoint p = points.get_Item(pointIndex);
        if (p == null || p.isMissingValue()) {
            return 0;
        }
        double v = p.getYValueDouble();
        return Double.isNaN(v) ? 0 : v;
    }

    /** Sum of the absolute values of every series' point at pointIndex (the 100 per cent of a percent-stacked category). */
    static double categoryTotal(List<SeriesAdapter> seriesList, int pointIndex) {
        double total = 0;
        for (int i = 0; i < seriesList.size(); i++) {
            total += Math.abs(pointValue(seriesList.get_Item(i), pointIndex));
        }
        return total;
    }

    static double computeTotalForPoint(List<SeriesAdapter> seriesList, int pointIndex) {
        return categoryTotal(seriesList, pointIndex);
    }

    private static double stackBase(List<SeriesAdapter> seriesList, int seriesIndex, int pointIndex, double value) {
        double base = 0;
        for (int i = 0; i < seriesIndex && i < seriesList.size(); i++) {
            double v = pointValue(seriesList.get_Item(i), pointIndex);
            if ((v >= 0) == (value >= 0)) {
                base += v;
            }
        }
        return base;
    }

    private static boolean clip(double[] start, double[] end, double s, double e, double max, double min) {
        double lo = Math.min(s, e), hi = Math.max(s, e);
        if (hi < min || lo > max) {
            return false;
        }
        start[0] = Math.max(min, Math.min(max, s));
        end[0] = Math.max(min, Math.min(max, e));
        return true;
    }

    /** Stacked segment of series seriesIndex at pointIndex, in value units; start[0] holds the point's value on entry. */
    static boolean computeSeriesRange(double[] start, double[] end, List<SeriesAdapter> seriesList, int seriesIndex,
            int pointIndex, double max, double min) {
        double value = start[0];
        double base = stackBase(seriesList, seriesIndex, pointIndex, value);
        return clip(start, end, base, base + value, max, min);
    }

    static boolean computeStackedRange(double[] start, double[] end, List<SeriesAdapter> seriesList, int seriesIndex,
            int pointIndex, double max, double min) {
        return computeSeriesRange(start, end, seriesList, seriesIndex, pointIndex, max, min);
    }

    /**
     * Percent-stacked segment: start and end stay in value units (the callers scale them by 100 / total), clipped where
     * their percentages leave the value axis' scaled range.
     */
    static boolean computeGroupRange(double[] start, double[] end, List<SeriesAdapter> seriesList, int seriesIndex,
            int pointIndex, double total, AxisLayout valueAxis) {
        return percentRange(start, end, seriesList, seriesIndex, pointIndex, total, valueAxis.getMaxScaled(),
                valueAxis.getMinScaled());
    }

    static boolean computeRangeWithPercent(double[] start, double[] end, List<SeriesAdapter> seriesList, int seriesIndex,
            int pointIndex, double total, AxisLayout valueAxis) {
        return percentRange(start, end, seriesList, seriesIndex, pointIndex, total, valueAxis.getMaxScaled(),
                valueAxis.getMinScaled());
    }

    private static boolean percentRange(double[] start, double[] end, List<SeriesAdapter> seriesList, int seriesIndex,
            int pointIndex, double total, double maxPercent, double minPercent) {
        if (total == 0) {
            return false;
        }
        double value = start[0];
        double base = stackBase(seriesList, seriesIndex, pointIndex, value);
        double[] s = new double[1], e = new double[1];
        double k = 100.0 / total;
        if (!clip(s, e, base * k, (base + value) * k, maxPercent, minPercent)) {
            return false;
        }
        start[0] = s[0] / k;
        end[0] = e[0] / k;
        return true;
    }

    /** A spreadsheet serial date (OLE automation days; the 1904 system counts from 1904-01-01) as a DateTime. */
    static DateTime toDateTime(double serial, boolean date1904) {
        return DateTime.fromOADate(date1904 ? serial + 1462 : serial);
    }

    /** A DateTime as a spreadsheet serial date (the inverse of toDateTime). */
    static double dateToDouble(DateTime date, boolean date1904) {
        double serial = date.toOADate();
        return date1904 ? serial - 1462 : serial;
    }

    static RectangleF toBoundsRect(Rectangle rect) {
        return RectangleF.fromRectangle(rect);
    }
    public static void calculateValueRanges(List<SeriesAdapter> p0, SeriesAdapter p1, AxisLayout p2, AxisLayout p3) {
        throw new UnsupportedOperationException("MathUtils.calculateValueRanges is not available here");
    }
}
