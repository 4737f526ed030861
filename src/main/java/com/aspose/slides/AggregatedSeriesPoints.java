/*
 * Turns a chart series' raw data points into a list of AggregatedPoint objects and exposes that
 * list as an enumerable. reaggregate is the entry point: it snapshots the current points, clears
 * the list and rebuilds it according to the series type. Depending on that type, it sums values
 * per category, splits values into bins with optional overflow and underflow points, groups whole
 * points per category, or computes a cumulative share line from another series' aggregated points.
 * Every builder reads values through getPointValue and appends to the shared points list.
 * Per-point state is then carried over by position from the snapshot.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Comparer2;
import com.aspose.slides.ms.System.DoubleUtils;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;

class AggregatedSeriesPoints implements IGenericEnumerable<AggregatedPoint>, ParentObject {

    /**
     * Series whose data points are aggregated; it is also reported as the immediate parent.
     */
    private ChartSeries series;

    /**
     * Aggregated output, rebuilt in place by reaggregate; it is created as a ChartPointList bound
     * to the chart's data.
     */
    private List<AggregatedPoint> points;

    /**
     * When the chart data has custom points, the value comes from the point's effect properties,
     * or NaN when that value is unset; otherwise it comes from the point's own value. Every
     * aggregation path reads values through here, so NaN marks a missing value throughout.
     */
    final double getPointValue(IChartDataPoint point) {
        if (TypeUtil.cast(this.getSeries2().getChart().getChartData(), ChartData.class).hasCustomPoints()) {
            // In the custom-points case the point must be a ChartDataPoint; any other
            // IChartDataPoint implementation throws ClassCastException here.
            ChartDataPoint p = ((ChartDataPoint) point);
            return p.getEffectProperties().getValue() == null
                    ? Double.NaN
                    : TypeUtil.castTo(p.getEffectProperties().getValue(), double.class);
        } else {
            return point.getValue().toDouble();
        }
    }

    @Override
    public final IGenericEnumerator<AggregatedPoint> iterator() {
        return this.points.iterator();
    }

    public final int getCount() {
        return this.points.size();
    }

    final int indexOf(AggregatedPoint p) {
        return this.points.indexOf(p);
    }

    public final AggregatedPoint getItem(int index) {
        return this.points.get_Item(index);
    }

    /**
     * Copies state pairwise by index only up to the shorter list. Extra points in a longer rebuilt
     * list keep their fresh state, and surplus old points are dropped.
     */
    private void copyPointState(List<AggregatedPoint> source, List<AggregatedPoint> dest) {
        int max = MathHelper.min(dest.size(), source.size());
        for (int i = 0; i < max; i++) {
            AggregatedPoint a = source.get_Item(i);
            AggregatedPoint b = dest.get_Item(i);
            b.copyStateFrom(a);
        }
    }

    /**
     * Finds the smallest and largest non-NaN values and returns them through the one-element
     * arrays. Point 0 is read first, so the series needs at least one point; if point 0 is NaN,
     * the scan takes the first non-NaN value instead. Later NaN values fail both comparisons and
     * are ignored, and if every value is NaN both results stay NaN. Example: values NaN, 4, 1, 9
     * give min 1 and max 9.
     */
    private void computeMinMax(final double[] min, final double[] max) {
        if (DoubleUtils.isNaN((min[0] = this.getPointValue(this.series.getDataPoints().get_Item(0))))) {
            for (int i = 0; i < this.series.getDataPoints().size(); i++) {
                if (!DoubleUtils.isNaN((min[0] = this.getPointValue(this.series.getDataPoints().get_Item(i))))) {
                    break;
                }
            }
        }
        max[0] = min[0];
        if (this.series.getDataPoints().size() > 1) {
            for (int i = 1; i < this.series.getDataPoints().size(); i++) {
                double value = this.getPointValue(this.series.getDataPoints().get_Item(i));
                if (value > max[0]) {
                    max[0] = value;
                }

                if (value < min[0]) {
                    min[0] = value;
                }
            }
        }
    }

    /**
     * Only binds the series; the list stays empty until reaggregate fills it.
     */
    AggregatedSeriesPoints(ChartSeries series) {
        this.series = series;
        this.points = new ChartPointList<AggregatedPoint>(series.getChart().getChartData());
    }

    /**
     * Sums values per category. With no categories at all, a single point with an empty label
     * holds the sum of all non-NaN values. Otherwise each value is keyed by its category text: the
     * last level when there is more than one level, else the label. Points past the category
     * count, or whose category or label is null, fall under the empty key, and NaN counts as 0.
     * Example: categories A, B, A with values 1, 2, 3 yield A = 4 and B = 2.
     */
    private void aggregateByCategory() {
        int categoriesCount = this.series.getChart().getChartData().getCategories().size();
        if (categoriesCount == 0) {
            AggregatedPoint a = new AggregatedPoint(this);
            a.setLabel(StringHelper.EMPTY);
            a.setValue(0);
            this.points.addItem(a);

            for (int i = 0; i < this.series.getDataPoints().size(); i++) {
                double val = this.getPointValue(this.series.getDataPoints().get_Item(i));
                if (!DoubleUtils.isNaN(val)) {
                    a.setValue(a.getValue() + val);
                }
            }

        } else {
            Dictionary<java.lang.String, java.lang.Double> temp = new Dictionary<java.lang.String, java.lang.Double>();
            // Keys are recorded in first-seen order, so output points appear in the order their
            // categories first occur in the data.
            List<java.lang.String> added = new List<java.lang.String>();

            ChartCategory cat;
            for (int i = 0; i < this.series.getDataPoints().size(); i++) {
                java.lang.String cat_value = StringHelper.EMPTY;
                if (i < categoriesCount) {
                    cat = ((ChartCategory) this.series.getChart().getChartData().getCategories().get_Item(i));
                    if (cat != null) {
                        if (cat.getLevels().getCount() > 1 && cat.getLevels().getLevel(
                                cat.getLevels().getCount() - 1) != null) {
                            cat_value = (cat.getLevels().getLevel(cat.getLevels().getCount() - 1).toString());
                        } else if (cat.getLabel() != null) {
                            cat_value = (cat.getLabel().toString());
                        }
                    }
                }

                double val = this.getPointValue(
                        this.series.getDataPoints().get_Item(i));

                if (DoubleUtils.isNaN(val)) {
                    val = 0;
                }

                if (temp.containsKey(cat_value)) {
                    temp.set_Item(cat_value, temp.get_Item(cat_value) + val);
                } else {
                    temp.addItem(cat_value, val);
                    added.addItem(cat_value);
                }
            }

            {
                IGenericEnumerator<java.lang.String> name = added.iterator();
                try {
                    while (name.hasNext()) {
                        java.lang.String label = name.next();
                        AggregatedPoint p = new AggregatedPoint(this);
                        p.setLabel(label);
                        p.setValue(temp.get_Item(label));
                        this.points.addItem(p);
                    }

                } finally {
                    if (TypeUtil.isInstance(name, IDisposable.class)) {
                        name.dispose();
                    }
                }
            }

        }

    }

    /**
     * Splits the value range into the axis's number of bins and counts how many values fall into
     * each bin. A fixed overflow or underflow threshold that catches at least one value moves that
     * range edge to the threshold. In that case one bin is given up for the extra overflow or
     * underflow point.
     */
    private void buildHistogramBins() {

        IAxis horizontalAxis = this.series.getChart().getAxes().getHorizontalAxis();

        final double[] min = new double[1], max = new double[1];
        this.computeMinMax(min, max);

        double range_min = min[0];
        double range_max = max[0];
        long bins_num = horizontalAxis.getNumberOfBins();

        double overflow = 0;
        double underflow = 0;
        // Counting happens only when the axis enables an overflow or underflow bin. Overflow
        // counts values above a non-automatic overflow threshold, and underflow counts values at
        // or below a non-automatic underflow threshold.
        if (horizontalAxis.isOverflowBin() || horizontalAxis.isUnderflowBin()) {
            for (int i = 0; i < this.series.getDataPoints().size(); i++) {
                if (!horizontalAxis.isAutomaticOverflowBin() && this.getPointValue(
                        this.series.getDataPoints().get_Item(i))
                        > horizontalAxis.getOverflowBin()) {
                    overflow++;
                }

                if (!horizontalAxis.isAutomaticUnderflowBin() && this.getPointValue(
                        this.series.getDataPoints().get_Item(i))
                        <= horizontalAxis.getUnderflowBin()) {
                    underflow++;
                }
            }

            // Example: with data 0..20, overflow threshold 15 and 4 bins, range_max becomes 15 and
            // 3 regular bins remain; the fourth slot goes to the appended overflow point.
            if (overflow > 0) {
                range_max = horizontalAxis.getOverflowBin();
                bins_num--;
            }

            if (underflow > 0) {
                range_min = horizontalAxis.getUnderflowBin();
                bins_num--;
            }
        }

        // the bin count is treated as an unsigned 32-bit value
        double width = (range_max - range_min) / (bins_num & 0xffffffffL);

        double temp = range_min;
        // The number of bins is recomputed from the width; a range of 0..15 with width 5 gives 3
        // bins.
        for (int i = 0;
             i < TypeUtil.toInt(MathHelper.ceiling((range_max - range_min) / width), 14); i++) {
            // Arguments are evaluated left to right, so each label shows the old lower edge and
            // the advanced upper edge while temp moves on to the next bin: [0, 5], [5, 10], [10,
            // 15].
            java.lang.String label = StringHelper.format("[{0}, {1}]", temp, temp += width);
            AggregatedPoint p = new AggregatedPoint(this);
            p.setLabel(label);
            p.setValue(0);
            this.points.addItem(p);
        }

        double value;
        int bin_num;
        // Values that are NaN, or that were already counted as overflow or underflow, are skipped.
        for (int i = 0; i < this.series.getDataPoints().size(); i++) {
            value = this.getPointValue(this.series.getDataPoints().get_Item(i));
            if (DoubleUtils.isNaN(value) || (!horizontalAxis.isAutomaticOverflowBin()
                    && value > horizontalAxis.getOverflowBin()) || (!horizontalAxis
                    .isAutomaticUnderflowBin() && value <= horizontalAxis.getUnderflowBin())) {
                continue;
            }

            // The bin index is ceiling((value - range_min) / width) - 1, with 0 kept at 0. Each
            // bin therefore holds values above its lower edge up to its upper edge, and the first
            // bin also takes range_min itself. With range_min 0 and width 5: value 0 goes to bin
            // 0, 5 to bin 0, 5.1 to bin 1 and 15 to bin 2.
            bin_num = TypeUtil.toInt(MathHelper.ceiling((value - range_min) / width), 14);
            if (bin_num > 0) {
                bin_num--;
            }

            ((AggregatedPoint) TypeUtil.cast(this.points.get_Item(bin_num), AggregatedPoint.class))
                    .setValue(
                            ((AggregatedPoint) TypeUtil
                                    .cast(this.points.get_Item(bin_num), AggregatedPoint.class))
                                    .getValue()
                                    + 1);
        }

        // The overflow point is appended only after all counting, so the bin indexes computed
        // above still address the regular bins.
        if (overflow > 0) {
            AggregatedPoint p = new AggregatedPoint(this);
            p.setLabel(StringHelper.concat("> ",
                    DoubleUtils.toInvariantString(horizontalAxis.getOverflowBin())));
            p.setValue(overflow);
            this.points.insertItem(this.points.size(), p);
        }

        // The underflow point is inserted at the front only after the bins are filled; inserting
        // it earlier would shift every bin index by one.
        if (underflow > 0) {
            AggregatedPoint p = new AggregatedPoint(this);
            p.setLabel(StringHelper.concat("<= ",
                    DoubleUtils.toInvariantString(horizontalAxis.getUnderflowBin())));
            p.setValue(underflow);
            this.points.insertItem(0, p);
        }
    }

    /**
     * Works like buildHistogramBins but is driven by a bin width instead of a bin count. The width
     * is computed from the data when the aggregation type is 1 and taken from the axis otherwise.
     * Overflow and underflow thresholds narrow the range only when they lie inside the data range,
     * and no regular bin is given up for them.
     */
    private void buildBinnedHistogram() {
        IAxis horizontalAxis = this.series.getChart().getAxes().getHorizontalAxis();
        double bins_width;
        if (this.series.getChart().getAxes().getHorizontalAxis().getAggregationType() == 1) {
            bins_width = this.computeBinWidth();
        } else {
            bins_width = horizontalAxis.getBinWidth();
        }

        double overflow = 0;
        double underflow = 0;
        double range_min, range_max, temp_min, bins_num;
        {
            final double[] min = new double[1], max = new double[1];
            this.computeMinMax(min, max);
            range_min = min[0];
            range_max = max[0];
        }
        if (horizontalAxis.isOverflowBin() || horizontalAxis.isUnderflowBin()) {
            for (int i = 0; i < this.series.getDataPoints().size(); i++) {
                double value = this.getPointValue(this.series.getDataPoints().get_Item(i));
                if (!horizontalAxis.isAutomaticOverflowBin() && value > horizontalAxis
                        .getOverflowBin()) {
                    overflow++;
                }

                if (!horizontalAxis.isAutomaticUnderflowBin() && value <= horizontalAxis
                        .getUnderflowBin()) {
                    underflow++;
                }
            }

            if (!horizontalAxis.isAutomaticOverflowBin() && horizontalAxis
                    .getOverflowBin() < range_max) {
                range_max = horizontalAxis.getOverflowBin();
            }

            if (!horizontalAxis.isAutomaticUnderflowBin() && horizontalAxis
                    .getUnderflowBin() > range_min) {
                range_min = horizontalAxis.getUnderflowBin();
            }
        }

        temp_min = range_min;
        // Example: range 1..10 with width 3 gives ceiling(9 / 3) = 3 bins labelled [1, 4], [4, 7],
        // [7, 10]; value 4 lands in bin 0 and value 5 in bin 1.
        bins_num = TypeUtil.toInt(MathHelper.ceiling((range_max - range_min) / bins_width), 14);

        for (int i = 0; i < bins_num; i++) {
            java.lang.String label = StringHelper.format("[{0}, {1}]", temp_min,
                    temp_min += bins_width);
            AggregatedPoint p = new AggregatedPoint(this);
            p.setLabel(label);
            this.points.addItem(p);
        }

        for (int i = 0; i < this.series.getDataPoints().size(); i++) {
            double value = this.getPointValue(this.series.getDataPoints().get_Item(i));
            if (DoubleUtils.isNaN(value) || (!horizontalAxis.isAutomaticOverflowBin()
                            && value > horizontalAxis.getOverflowBin()) || (!horizontalAxis
                    .isAutomaticUnderflowBin() && value <= horizontalAxis.getUnderflowBin())) {
                continue;
            }

            int bin_num = TypeUtil.toInt(MathHelper.ceiling((value - range_min) / bins_width), 14);
            if (bin_num > 0) {
                bin_num--;
            }

            this.points.get_Item(bin_num).setValue(this.points.get_Item(bin_num).getValue() + 1);
        }

        if (overflow > 0) {
            AggregatedPoint p = new AggregatedPoint(this);
            p.setLabel(StringHelper.concat("> ",
                    DoubleUtils.toInvariantString(horizontalAxis.getOverflowBin())));
            p.setValue(overflow);
            this.points.insertItem(this.points.size(), p);
        }

        if (underflow > 0) {
            AggregatedPoint p = new AggregatedPoint(this);
            p.setLabel(StringHelper.concat("<= ",
                    DoubleUtils.toInvariantString(horizontalAxis.getUnderflowBin())));
            p.setValue(underflow);
            this.points.insertItem(0, p);
        }
    }

    /**
     * Returns the sample standard deviation of the non-NaN values. Both the mean and the n - 1
     * divisor use the full point count, NaN points included. Example: values 2, 4, 6 give mean 4,
     * squared deviations 4 + 0 + 4 = 8, and sqrt(8 / 2) = 2.
     */
    private double computeStdDev() {
        int dataPoints_count = this.series.getDataPoints().size();
        double sum = 0;
        double value;
        for (int i = 0; i < dataPoints_count; i++) {
            if (!DoubleUtils.isNaN(this.getPointValue(this.series.getDataPoints().get_Item(i)))) {
                sum += this.getPointValue(this.series.getDataPoints().get_Item(i));
            }
        }

        double avg = sum / dataPoints_count;
        double sum_sqr_diffs = 0;
        for (int i = 0; i < dataPoints_count; i++) {
            value = this.getPointValue(this.series.getDataPoints().get_Item(i));
            if (!DoubleUtils.isNaN(value)) {
                sum_sqr_diffs += MathHelper.pow(value - avg, 2);
            }
        }

        return MathHelper.sqrt(sum_sqr_diffs / (dataPoints_count - 1));
    }

    /**
     * The bin width is floor(3.5 * stdDev / n^(1/3)), where n is the point count. For example,
     * stdDev 2 with 8 points gives floor(7 / 2) = 3.
     */
    private double computeBinWidth() {
        return MathHelper.floor((3.5 * this.computeStdDev()) / MathHelper
                .pow(this.series.getDataPoints().size(), 0.3333333432674408));
    }

    /**
     * Builds a cumulative share line from the aggregated points of the first chart series whose
     * type is 76, throwing when there is none. That series' points are first sorted by descending
     * value. Each output point then holds the running total divided by the grand total of non-NaN
     * values; for example, 5, 3, 2 give 0.5, 0.8, 1.0. The source series must already hold its
     * aggregated points when this runs.
     */
    private void buildParetoLine() {
        ChartSeries series = null;
        for (int i = 0; i < this.series.getChart().getChartData().getSeries()
                .size(); i++) {
            if (this.series.getChart().getChartData().getSeries().get_Item(i)
                    .getType() == 76) {
                series = (ChartSeries) this.series.getChart().getChartData().getSeries()
                        .get_Item(i);
                break;
            }
        }

        if (series == null) {
            throw new InvalidOperationException(
                    "Owner series for Pareto line series can't be found");
        }

        // This sort reorders the other series' own point list in place, so its order stays changed
        // afterwards.
        series.getAggregatedPoints().sortPoints();

        double sum = 0;
        for (int i = 0; i < series.getAggregatedPoints().getCount(); i++) {
            if (!DoubleUtils.isNaN(((AggregatedPoint) TypeUtil
                    .cast(series.getAggregatedPoints().getItem(i), AggregatedPoint.class))
                    .getValue())) {
                sum += ((AggregatedPoint) TypeUtil
                        .cast(series.getAggregatedPoints().getItem(i), AggregatedPoint.class))
                        .getValue();
            }
        }
        double partial_sum = 0;
        for (int i = 0; i < series.getAggregatedPoints().getCount(); i++) {
            if (!DoubleUtils.isNaN(((AggregatedPoint) TypeUtil
                    .cast(series.getAggregatedPoints().getItem(i), AggregatedPoint.class))
                    .getValue())) {
                partial_sum += ((AggregatedPoint) TypeUtil
                        .cast(series.getAggregatedPoints().getItem(i), AggregatedPoint.class))
                        .getValue();
            }

            AggregatedPoint p = new AggregatedPoint(this);
            // A zero total is replaced by 1, so an all-zero series yields shares of 0 instead of
            // NaN from 0 / 0.
            if (sum == 0) {
                sum = 1;
            }

            p.setValue(partial_sum / sum);
            this.points.addItem(p);
        }
    }

    /**
     * Stamps each point with its current position before sorting, because the comparator uses that
     * position to break ties between equal values.
     */
    private void sortPoints() {
        for (int i = 0; i < this.points.size(); i++) {
            this.points.get_Item(i).setOrder(i);
        }

        // descending by value, ties keep their original order
        this.points.sort(new Comparer2<AggregatedPoint>() {
            @Override
            public int compare(AggregatedPoint x, AggregatedPoint y) {
                if (x.getValue() == y.getValue()) {
                    if (x.getOrder() < y.getOrder()) {
                        return -1;
                    } else {
                        return 1;
                    }

                } else if (x.getValue() > y.getValue()) {
                    return -1;
                } else {
                    return 1;
                }
            }
        });
    }

    /**
     * Groups data points by category label, and each group becomes one AggregatedPoint built from
     * the point list. Only the label is used, never the category levels. NaN points are dropped,
     * so a category appears only once it has a non-NaN point. Categories come out in first-seen
     * order, and each group is sorted ascending by value first.
     */
    private void groupPointsByCategory() {
        IChartCategoryCollection categories = this.series.getChart().getChartData().getCategories();

        Dictionary<java.lang.String, List<IChartDataPoint>> temp = new Dictionary<java.lang.String, List<IChartDataPoint>>();
        List<java.lang.String> added = new List<java.lang.String>();

        for (int i = 0; i < this.series.getDataPoints().size(); i++) {
            java.lang.String cat_val = StringHelper.EMPTY;
            if (i < categories.size() && ((ChartCategory) categories.get_Item(
                    i)).getLabel() != null) {
                cat_val = ((ChartCategory) categories.get_Item(i)).getLabel().toString();
            }

            double val = this.getPointValue(this.series.getDataPoints().get_Item(i));

            boolean isInDict = false;
            // The assignment records dictionary membership before the NaN test. A known key takes
            // the point only when its value is non-NaN, and a new key is created only for a
            // non-NaN point.
            if ((isInDict = temp.containsKey(cat_val)) || !DoubleUtils.isNaN(val)) {
                if (isInDict) {
                    if (!DoubleUtils.isNaN(val)) {
                        temp.get_Item(cat_val).addItem(this.series.getDataPoints().get_Item(i));
                    }

                    continue;
                }

                List<IChartDataPoint> pointList = new List<IChartDataPoint>();
                pointList.addItem(this.series.getDataPoints().get_Item(i));
                temp.addItem(cat_val, pointList);
                added.addItem(cat_val);
            }
        }

        {
            IGenericEnumerator<java.lang.String> category = added.iterator();
            try {
                while (category.hasNext()) {
                    java.lang.String key = category.next();

                    temp.get_Item(key).sort(new Comparer2<IChartDataPoint>() {
                        @Override
                        public int compare(IChartDataPoint x, IChartDataPoint y) {
                            return DoubleUtils.compareDoubles(getPointValue(x), getPointValue(y));
                        }
                    });

                    AggregatedPoint a = new AggregatedPoint(this, temp.get_Item(key));
                    this.points.addItem(a);
                }

            } finally {
                if (TypeUtil.isInstance(category, IDisposable.class)) {
                    category.dispose();
                }
            }
        }

    }

    /**
     * Chooses the aggregation by the horizontal axis's aggregation type. Type 1 sums by category
     * when categories exist and otherwise bins with a computed width; 0 always sums by category; 3
     * bins by count; 2 bins by the axis width. Any other value leaves the list empty.
     */
    private void dispatchAggregation() {
        switch (this.series.getChart().getAxes().getHorizontalAxis().getAggregationType()) {
            case 1:
                if (this.series.getChart().getChartData().getCategories().size() > 0) {
                    this.aggregateByCategory();
                } else {
                    this.buildBinnedHistogram();
                }

                break;

            case 0:
                this.aggregateByCategory();
                break;

            case 3:
                this.buildHistogramBins();
                break;

            case 2:
                this.buildBinnedHistogram();
                break;
        }
    }

    final ChartSeries getSeries2() {
        return this.series;
    }

    @Override
    public final ParentObject getParent_Immediate() {
        return this.series;
    }

    /**
     * Rebuilds the points from scratch. The old list is copied before clearing so that per-point
     * state can be transferred by position afterwards; without this snapshot there would be
     * nothing left to copy from. Series types other than 77, 76 and 78 throw.
     */
    final void reaggregate() {
        List<AggregatedPoint> pointsCopy = new List<AggregatedPoint>(this.points);
        this.points.clear();

        switch (this.series.getType()) {
            case 77:
                this.buildParetoLine();
                break;

            case 76:
                this.dispatchAggregation();
                break;

            case 78:
                this.groupPointsByCategory();
                break;

            default:
                throw new InvalidOperationException(
                        "Aggregated data points are not supported for this series type.");
        }

        // Example: if 5 points existed before and 3 are rebuilt, the 3 new points take state from
        // the first 3 old ones.
        this.copyPointState(pointsCopy, this.points);
    }
}
