/*
 * Sorts a pie series' data points into a leading group and a trailing group, then builds one extra
 * point whose value is the trailing total. The constructor does all the work. It picks a split
 * rule from the series' split setting and fills both lists in source order. It then puts the
 * aggregate point at the front of the leading list and sums that list. From the aggregate's share
 * it derives a start angle and an end angle that sit symmetrically around 90 degrees. Subclasses
 * read the groups, the sum and the angles through protected getters, and computeBounds locates the
 * top and bottom points of an arc outline.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;

/**
 * Splits a pie series into two groups for a "secondPie" appearance
 * (bar-of-pie, pie-of-pie). Points are distributed into leading and
 * trailing groups by configurable criteria: custom selection, value
 * threshold, percentage, fixed count, or automatic thirds.
 */
abstract class PieSplitLayout extends LayoutNode2 {
    /**
     * Points moved out of the main pie, in source order; their total becomes the value of the
     * aggregate point.
     */
    private final List<DataPoint> trailingPoints;
    /**
     * Points that stay in the main pie; after construction index 0 holds the aggregate point and
     * the rest keep source order.
     */
    private final List<DataPoint> leadingPoints;
    /**
     * Sum over every leading point, aggregate included, so it also covers the trailing total.
     */
    private final double leadingSum;
    private double startAngle;
    private final double endAngle;
    private final SeriesAdapter series;

    protected PieSplitLayout(SeriesAdapter series2) {
        this.series = series2;
        leadingPoints = new List<>();
        trailingPoints = new List<>();

        // Split setting values 1 to 4 select custom points, percent, count and value; any other
        // value falls back to thirds. The count position goes through TypeUtil.clamp with 14
        // before use.
        switch (series2.getSeries().getPieSplitBy()) {
            case 1:
                distributeByCustomPoints(series2.getDataPoints(),
                        series2.getSeries().getParentSeriesGroup().getPieSplitCustomPoints());
                break;
            case 2:
                splitByPercent(series2.getDataPoints(), series2.getSeries().getPieSplitPosition());
                break;
            case 3:
                splitByCount(series2.getDataPoints(), TypeUtil.clamp(series2.getSeries().getPieSplitPosition(), 14));
                break;
            case 4:
                splitByValue(series2.getDataPoints(), series2.getSeries().getPieSplitPosition());
                break;
            default:
                splitByThirds(series2.getDataPoints());
                break;
        }

        // Virtual aggregated point represents the trailing sum as a single slice
        leadingPoints.insertItem(0, createDataPoint(series2, AngleDistributor.sumResults(trailingPoints)));
        leadingSum = AngleDistributor.sumResults(leadingPoints);

        // Compute angular bounds of the leading group's first slice
        double sweepAngle = 0.0;
        // With only the aggregate in the leading list the sweep stays 0, so both angles come out
        // as 90.
        if (leadingPoints.size() != 1) {
            // Half the aggregate's angular share: trailing total 30 out of leadingSum 120 gives
            // 30/120*180 = 45, so start 45 and end 135, a 90-degree slice centred on 90.
            sweepAngle = leadingPoints.get_Item(0).getYValueDouble() / leadingSum * 180.0;
        }

        double rawStart = 90.0 - sweepAngle;
        this.startAngle = rawStart;
        // Sweeps above 90 make the start negative; a sweep of 120 gives -30, stored as 330, with
        // end 210.
        if (rawStart < 0.0) {
            this.startAngle = rawStart + 360.0;
        }

        this.endAngle = (sweepAngle + 90.0) % 360.0;
    }

    /**
     * Wraps the series' chart data point at the index equal to the adapter's current point count,
     * or null when the series has no point there, appends it to the adapter's list and overrides
     * its Y value with customValue.
     */
    private static DataPoint createDataPoint(SeriesAdapter series2, double customValue) {
        int dataPointCount = series2.getDataPoints().size();

        DataPoint dataPoint;
        if (dataPointCount >= series2.getSeries().getDataPoints().size()) {
            dataPoint = new DataPoint(null, series2);
        } else {
            dataPoint = new DataPoint((ChartDataPoint) series2.getSeries().getDataPoints().get_Item(dataPointCount), series2);
        }

        series2.getDataPoints().addItem(dataPoint);
        dataPoint.setCustomYValue(customValue);
        return dataPoint;
    }

    private void distributeByCustomPoints(IGenericEnumerable<DataPoint> source, IPieSplitCustomPointCollection customPoints) {
        IGenericEnumerator<DataPoint> enumerator = source.iterator();
        try {
            while (enumerator.hasNext()) {
                DataPoint dataPoint = enumerator.next();
                // Membership is tested on the underlying chart point: listed points go to trailing
                // and all others stay leading, in source order.
                if (customPoints.containsItem(dataPoint.getPoint())) {
                    trailingPoints.addItem(dataPoint);
                } else {
                    leadingPoints.addItem(dataPoint);
                }
            }
        } finally {
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
    }

    private void splitByThirds(List<DataPoint> source) {
        boolean hasRemainder = source.size() % 3 > 0;
        // Trailing size is the ceiling of a third: 7 points give 7/3 + 1 = 3, so the last three
        // move out; 6 points give exactly 2; an empty list gives 0.
        int dataPointsPerChunk = source.size() / 3 + (hasRemainder ? 1 : 0);
        splitByCount(source, dataPointsPerChunk);
    }

    private void splitByPercent(List<DataPoint> source, double percent) {
        double sum = AngleDistributor.sumResults(source);
        // The position is a percentage of the series total: total 200 and position 10 give 0.1, so
        // a point of 15 (0.075) trails while 20 (exactly 0.1) stays leading.
        percent = percent / 100.0;

        List.Enumerator<DataPoint> enumerator = source.iterator();
        try {
            while (enumerator.hasNext()) {
                DataPoint dataPoint = enumerator.next();
                if (dataPoint.getYValueDouble() / sum < percent) {
                    trailingPoints.addItem(dataPoint);
                } else {
                    leadingPoints.addItem(dataPoint);
                }
            }
        } finally {
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
    }

    // The last count data points go to the trailing group, in plot order
    private void splitByCount(List<DataPoint> source, int count) {
        // 5 points with count 2 give partition 3, so indices 0-2 lead and 3-4 trail; a count above
        // the size gives 0 and sends every point to trailing, a negative count keeps all leading.
        int partition = MathHelper.max(0, source.size() - count);
        for (int i = 0; i < source.size(); i++) {
            if (i < partition) {
                leadingPoints.addItem(source.get_Item(i));
            } else {
                trailingPoints.addItem(source.get_Item(i));
            }
        }
    }

    private void splitByValue(List<DataPoint> source, double threshold) {
        List.Enumerator<DataPoint> enumerator = source.iterator();
        try {
            while (enumerator.hasNext()) {
                DataPoint dataPoint = enumerator.next();
                // The comparison is strict, so a point equal to the threshold stays in the leading
                // group.
                if (dataPoint.getYValueDouble() < threshold) {
                    trailingPoints.addItem(dataPoint);
                } else {
                    leadingPoints.addItem(dataPoint);
                }
            }
        } finally {
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
    }

    /**
     * Returns the trailing group in the order the split added it; nothing here reorders it.
     */
    protected final DataPoint[] collectSorted() {
        return trailingPoints.toArray(new DataPoint[0]);
    }

    /**
     * Returns startAngle, the start of the aggregate slice in degrees.
     */
    protected final double isEffectivelyVisible() {
        return startAngle;
    }

    /**
     * Returns endAngle, computed as (sweep + 90) mod 360.
     */
    protected final double getMaxPriority() {
        return endAngle;
    }

    protected final double getLeadingSum() {
        return leadingSum;
    }

    protected final SeriesAdapter getSeries() {
        return series;
    }

    protected final DataPoint[] getLeadingPoints() {
        return leadingPoints.toArray(new DataPoint[0]);
    }

    /**
     * Each out array is written only at index 0, so callers pass one-element arrays. Both are
     * first reset to PointF2.empty, which they keep if the arc outline has no corners.
     */
    protected final void computeBounds(ArcShape arcShape, PointF2[] outLeadTip, PointF2[] outTrailTip) {
        PointF2 empty = PointF2.empty.copy();
        empty.copyTo(outTrailTip[0]);
        empty.copyTo(outLeadTip[0]);

        PointF2[] pts = arcShape.createArcPath(1.0, 1.0, 5).getCorners();
        // Start values are the largest and the most negative finite floats, so the first corner
        // sets both tips; strict comparisons keep the earliest corner on ties.
        float mostDistant = Float.MAX_VALUE;
        float mostReversed = -3.4028235E38F;

        int ptsLen = pts.length;
        for (int ii = 0; ii < ptsLen; ++ii) {
            PointF2 pt2 = pts[ii];
            float posY = pt2.getY();

            // Point with the smallest Y so far
            if (posY < mostDistant) {
                mostDistant = posY;
                pt2.copyTo(outLeadTip[0]);
            }

            // Point with the largest Y so far
            if (posY > mostReversed) {
                mostReversed = posY;
                pt2.copyTo(outTrailTip[0]);
            }
        }
    }
}
