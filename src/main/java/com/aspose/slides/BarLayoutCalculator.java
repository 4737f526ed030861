/*
 * Turns a chart's series into 3D bands that run across the categories and paints them, with one
 * cross-section per category and the cross-sections joined into filled boxes. The clustered entry
 * point works one series at a time. For each category it builds a base and a top cross-section
 * with BarGeometry. It passes those pairs to resolveSegmentCrossings, which fills each segment
 * through applyFillFaces and buildTrailingBand, and then it draws that series' labels. The stacked
 * entry points stack one row of two-point cross-sections per series on a shared base row, and
 * drawConnectors paints the top surface, end sides and bands from those rows. Date category axes
 * go through separate methods that place categories by their distance from the axis minimum rather
 * than by index; all working state lives in local lists and the ChartRenderContext.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.runtime.ValueType;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

/**
 * Declares no instance fields; all layout work is done by static methods, and the instance members
 * at the end only create and compare field-less instances.
 */
class BarLayoutCalculator extends ValueType {
    /**
     * Draws each series as a band across the categories, painting series in an order fixed by the
     * Y rotation range. origin is the base level given to BarGeometry for every cross-section, and
     * crossesAt is the value band heights are measured from. Labels are collected per series and
     * drawn right after that series' fills, before the next series starts.
     */
    static void layoutClusteredBars(float origin, double crossesAt, int categoryCount, ChartRenderContext chartRenderContext) {
        // With fewer than two categories there is no segment to join, so nothing is drawn, not
        // even labels.
        if (categoryCount < 2) {
            return;
        }
        List<SeriesAdapter> allSeries = chartRenderContext.getAllSeries();
        // The value axis supplies the raw minimum and maximum that turn data values into heights
        // on the wall.
        AxisLayout valueAxis = chartRenderContext.getPrimaryCrossAxis();
        // A category axis type of 1 hands the whole layout to the date-based variant, which places
        // categories by their axis values instead of by index.
        if (chartRenderContext.getPrimaryCategoriesAxis().getAxis().getCategoryAxisType() == 1) {
            layoutClusteredBarsByDate(origin, crossesAt, chartRenderContext);
            return;
        }
        // Both factors are percentages turned into fractions; the gap depth is read from the first
        // series' group, so every series shares one value.
        float size = chartRenderContext.getDefaultSize() / 100.0f;
        // The mask keeps only the low 16 bits, so the gap depth is treated as an unsigned value
        // before scaling.
        float gapDepth = (chartRenderContext.getChart().getChartData().getSeries().get_Item(0).getParentSeriesGroup().getGapDepth() & 0xffff) / 100.0f;
        List<ChartLabelPosition> labels = new List<>();
        boolean crossBetween = false;
        // A data table forces the between-tick layout even when the axis itself does not cross
        // between categories.
        if (chartRenderContext.getPrimaryCategoriesAxis().isCrossBetween() || chartRenderContext.getChart().hasDataTable()) {
            crossBetween = true;
        }
        // Between-tick layout gives each category its own slot, while on-tick layout spans only
        // the intervals between first and last category, e.g. 5 categories give 5 slots or 4.
        int slotCount;
        if (crossBetween) {
            slotCount = categoryCount;
        } else {
            slotCount = categoryCount - 1;
            if (slotCount == 0) {
                slotCount = 1;
            }
        }
        // Example: a 400-wide wall with 4 categories crossing between gives 100 per slot; a size
        // of 150 and gap depth of 150 then give a bar width of 1.5 * 100 / 2.5 = 60.
        float slotWidth = chartRenderContext.getEmptyWall().getWidth() / slotCount;
        float barWidth = size * slotWidth / (gapDepth + 1.0f);
        List<PointF2[]> polygons = new List<>();
        // Rotations in [0, 90) and [180, 270) share this loop, and [90, 180) and [270, 360) share
        // the next one; a rotation outside both ranges draws nothing at all.
        if (chartRenderContext.getClampedRotationY() >= 0 && chartRenderContext.getClampedRotationY() < 90
                || chartRenderContext.getClampedRotationY() >= 180 && chartRenderContext.getClampedRotationY() < 270) {
            for (int s = 0; s < allSeries.size(); s++) {
                // Series start from the last one in [0, 90) and from the first one in [180, 270),
                // and a reversed series axis flips that order again. Example with 3 series at
                // rotation 45: s = 0, 1, 2 picks positions 2, 1, 0.
                int seriesPosition = allSeries.size() - 1 - s;
                if (chartRenderContext.getClampedRotationY() >= 180 && chartRenderContext.getClampedRotationY() < 270) {
                    seriesPosition = allSeries.size() - 1 - seriesPosition;
                }
                if (chartRenderContext.getSeriesAxis2().getAxis().isPlotOrderReversed()) {
                    seriesPosition = allSeries.size() - 1 - seriesPosition;
                }
                SeriesAdapter seriesGroupItem = allSeries.get_Item(seriesPosition);
                int index = seriesGroupItem.getIndex();
                List<DataPoint> dataPoints = seriesGroupItem.getDataPoints();
                // Ends up as the last non-missing point met in walk order and supplies the fill
                // and outline for the whole series band.
                DataPoint lastPoint = null;
                int c = 0;
                // In [180, 270) categories are walked right to left, so cross-sections enter the
                // list in reverse screen order; resolveSegmentCrossings joins consecutive entries
                // in whatever order they arrive.
                while (c < categoryCount) {
                    int category;
                    if (chartRenderContext.getClampedRotationY() >= 180 && chartRenderContext.getClampedRotationY() < 270) {
                        category = categoryCount - 1 - c;
                    } else {
                        category = c;
                    }
                    // x comes from the slot before the reversed-axis flip below, so slots stay in
                    // screen order while the data index is mirrored; between-tick layout then
                    // centers the cross-section in its slot.
                    float offset = category * slotWidth;
                    float x = chartRenderContext.getEmptyWall().getLeft() + offset;
                    if (crossBetween) {
                        x += slotWidth / 2.0f;
                    }
                    if (chartRenderContext.getPrimaryCategoriesAxis().getAxis().isPlotOrderReversed()) {
                        category = categoryCount - 1 - category;
                    }
                    // The data point list is indexed by category and has to hold at least
                    // categoryCount entries; a null entry is handled like a missing value.
                    DataPoint dataPoint = dataPoints.get_Item(category);
                    double value;
                    // Missing or null points are drawn at value 0 so the band keeps one
                    // cross-section per category, but they get no label and never become
                    // lastPoint.
                    if (dataPoint != null && !dataPoint.isMissingValue()) {
                        value = dataPoint.getYValueDouble();
                        lastPoint = dataPoint;
                    } else {
                        value = 0.0;
                    }
                    // The height is the signed distance from crossesAt, scaled from the value
                    // range to the wall height. Example: crossesAt 0, value 25, a range of 0 to
                    // 100 and a wall height of 200 give (0 - 25) / 100 * 200 = -50.
                    float delta = (float) (crossesAt - value);
                    float barHeight = delta / (float) (valueAxis.getMaxValueRaw() - valueAxis.getMinValueRaw())
                            * chartRenderContext.getEmptyWall().getHeight();
                    // A reversed value axis mirrors the sign of the height.
                    if (chartRenderContext.getPrimaryCrossAxis().getAxis().isPlotOrderReversed()) {
                        barHeight = -barHeight;
                    }
                    // BarGeometry receives a one-based series number together with the series
                    // count to place this series within the depth.
                    int seriesNumber = index + 1;
                    // Each category adds its base cross-section at height 0 and then its top one
                    // at barHeight; resolveSegmentCrossings depends on this strict base-then-top
                    // pairing.
                    PointF2[] basePolygon = BarGeometry.buildBarPolygons(origin, 0.0f, x, barWidth, seriesNumber, allSeries.size(), chartRenderContext);
                    polygons.addItem(basePolygon);
                    PointF2[] topPolygon = BarGeometry.buildBarPolygons(origin, barHeight, x, barWidth, seriesNumber, allSeries.size(), chartRenderContext);
                    polygons.addItem(topPolygon);
                    if (dataPoint != null && !dataPoint.isMissingValue()) {
                        PointF2 pointF2 = new PointF2(0.0f, 0.0f);
                        float baseY;
                        PointF2 topCorner;
                        // Between 90 and 270 the label uses corner 1 of both cross-sections,
                        // elsewhere corner 0, and sits at the midpoint of the base and top
                        // corners. Example: base corner (100, 200) and top corner (104, 150) put
                        // the label at (102, 175).
                        if (chartRenderContext.getClampedRotationY() >= 90 && chartRenderContext.getClampedRotationY() < 270) {
                            pointF2.setX((basePolygon[1].getX() + topPolygon[1].getX()) / 2.0f);
                            baseY = basePolygon[1].getY();
                            topCorner = topPolygon[1];
                        } else {
                            pointF2.setX((basePolygon[0].getX() + topPolygon[0].getX()) / 2.0f);
                            baseY = basePolygon[0].getY();
                            topCorner = topPolygon[0];
                        }
                        pointF2.setY((baseY + topCorner.getY()) / 2.0f);
                        // The label stores the data index after any reversal, so it refers to the
                        // data point that was actually drawn at this slot.
                        labels.addItem(new ChartLabelPosition(index, category, pointF2.copy()));
                    }
                    c++;
                }
                // The polygon and label lists are shared by all series, so they are flushed and
                // cleared after each one; without the clears a later series would repaint the
                // earlier cross-sections and labels.
                resolveSegmentCrossings(chartRenderContext, lastPoint, polygons);
                polygons.clear();
                BarGeometry.drawLabels(labels, chartRenderContext);
                labels.clear();
            }
        } else if (chartRenderContext.getClampedRotationY() >= 90 && chartRenderContext.getClampedRotationY() < 180
                || chartRenderContext.getClampedRotationY() >= 270 && chartRenderContext.getClampedRotationY() < 360) {
            // This branch walks series forward in [90, 180) and backward in [270, 360), mirrored
            // again for a reversed series axis; categories run right to left in [270, 360).
            for (int s = 0; s < allSeries.size(); s++) {
                int seriesPosition;
                if (chartRenderContext.getClampedRotationY() >= 270 && chartRenderContext.getClampedRotationY() < 360) {
                    seriesPosition = allSeries.size() - 1 - s;
                } else {
                    seriesPosition = s;
                }
                if (chartRenderContext.getSeriesAxis2().getAxis().isPlotOrderReversed()) {
                    seriesPosition = allSeries.size() - 1 - seriesPosition;
                }
                SeriesAdapter seriesGroupItem = allSeries.get_Item(seriesPosition);
                int index = seriesGroupItem.getIndex();
                List<DataPoint> dataPoints = seriesGroupItem.getDataPoints();
                DataPoint lastPoint = null;
                for (int c = 0; c < categoryCount; c++) {
                    int category;
                    if (chartRenderContext.getClampedRotationY() >= 270 && chartRenderContext.getClampedRotationY() < 360) {
                        category = categoryCount - 1 - c;
                    } else {
                        category = c;
                    }
                    float offset = category * slotWidth;
                    float x = chartRenderContext.getEmptyWall().getLeft() + offset;
                    if (crossBetween) {
                        x += slotWidth / 2.0f;
                    }
                    if (chartRenderContext.getPrimaryCategoriesAxis().getAxis().isPlotOrderReversed()) {
                        category = categoryCount - 1 - category;
                    }
                    DataPoint dataPoint = dataPoints.get_Item(category);
                    double value;
                    if (dataPoint != null && !dataPoint.isMissingValue()) {
                        value = dataPoint.getYValueDouble();
                        lastPoint = dataPoint;
                    } else {
                        value = 0.0;
                    }
                    // Same height rule as the first branch: signed distance from crossesAt over
                    // the value range, times the wall height, mirrored for a reversed value axis.
                    float barHeight = (float) (crossesAt - value) / (float) (valueAxis.getMaxValueRaw() - valueAxis.getMinValueRaw())
                            * chartRenderContext.getEmptyWall().getHeight();
                    if (chartRenderContext.getPrimaryCrossAxis().getAxis().isPlotOrderReversed()) {
                        barHeight = -barHeight;
                    }
                    int seriesNumber = index + 1;
                    PointF2[] basePolygon = BarGeometry.buildBarPolygons(origin, 0.0f, x, barWidth, seriesNumber, allSeries.size(), chartRenderContext);
                    polygons.addItem(basePolygon);
                    PointF2[] topPolygon = BarGeometry.buildBarPolygons(origin, barHeight, x, barWidth, seriesNumber, allSeries.size(), chartRenderContext);
                    polygons.addItem(topPolygon);
                    if (dataPoint != null && !dataPoint.isMissingValue()) {
                        PointF2 pointF2 = new PointF2(0.0f, 0.0f);
                        // The label corner follows the same 90 to 270 rule, with both coordinates
                        // taken as midpoints of the base and top corners.
                        if (chartRenderContext.getClampedRotationY() >= 90 && chartRenderContext.getClampedRotationY() < 270) {
                            pointF2.setX((basePolygon[1].getX() + topPolygon[1].getX()) / 2.0f);
                            pointF2.setY((basePolygon[1].getY() + topPolygon[1].getY()) / 2.0f);
                        } else {
                            pointF2.setX((basePolygon[0].getX() + topPolygon[0].getX()) / 2.0f);
                            pointF2.setY((basePolygon[0].getY() + topPolygon[0].getY()) / 2.0f);
                        }
                        labels.addItem(new ChartLabelPosition(index, category, pointF2.copy()));
                    }
                }
                // As in the first branch, each series is filled and labelled before the next one,
                // and the shared lists are cleared in between.
                resolveSegmentCrossings(chartRenderContext, lastPoint, polygons);
                polygons.clear();
                BarGeometry.drawLabels(labels, chartRenderContext);
                labels.clear();
            }
        }
    }

    /**
     * Builds one row of two-point cross-sections for the base and one per series, each series row
     * sitting at the running sum of its own and earlier series' values, then paints the stack with
     * drawConnectors and draws all labels once. With isPercent each level is scaled to the
     * category's total of absolute values.
     */
    static void layoutStackedBars(float origin, double crossesAt, int categoryCount, boolean isPercent, ChartRenderContext chartRenderContext) {
        if (categoryCount < 2) {
            return;
        }
        List allSeries = chartRenderContext.getAllSeries();
        AxisLayout valueAxis = chartRenderContext.getPrimaryCrossAxis();
        if (chartRenderContext.getPrimaryCategoriesAxis().getAxis().getCategoryAxisType() == 1) {
            layoutStackedBarsByDate(origin, crossesAt, isPercent, chartRenderContext);
            return;
        }
        float size = chartRenderContext.getDefaultSize() / 100.0f;
        // The collection is only used to read the gap depth from the first series' group.
        IChartSeriesCollection series = chartRenderContext.getChart().getChartData().getSeries();
        int category = 0;
        float gapDepth = (series.get_Item(0).getParentSeriesGroup().getGapDepth() & 0xffff) / 100.0f;
        // vertical position of the value axis zero line
        float baseline;
        // Example with wall bottom 300, height 200 and a range of -100 to 100: a normal axis gives
        // 300 - 200 + 0.5 * 200 = 200 and a reversed one 300 - 0.5 * 200 = 200; with a range of 0
        // to 100 they give 300 and 100.
        if (!chartRenderContext.getPrimaryCrossAxis().getAxis().isPlotOrderReversed()) {
            baseline = chartRenderContext.getEmptyWall().getBottom() - chartRenderContext.getEmptyWall().getHeight()
                    + (float) valueAxis.getMaxValueRaw() / (float) (valueAxis.getMaxValueRaw() - valueAxis.getMinValueRaw()) * chartRenderContext.getEmptyWall().getHeight();
        } else {
            baseline = chartRenderContext.getEmptyWall().getBottom()
                    - (float) valueAxis.getMaxValueRaw() / (float) (valueAxis.getMaxValueRaw() - valueAxis.getMinValueRaw()) * chartRenderContext.getEmptyWall().getHeight();
        }
        List<ChartLabelPosition> labels = new List<>();
        boolean crossBetween = false;
        if (chartRenderContext.getPrimaryCategoriesAxis().isCrossBetween() || chartRenderContext.getChart().hasDataTable()) {
            crossBetween = true;
        }
        // Slot count and bar width follow the same rules as in the clustered layout.
        int slotCount;
        if (crossBetween) {
            slotCount = categoryCount;
        } else {
            slotCount = categoryCount - 1;
            if (slotCount == 0) {
                slotCount = 1;
            }
        }
        float slotWidth = chartRenderContext.getEmptyWall().getWidth() / slotCount;
        float barWidth = size * slotWidth / (gapDepth + 1.0f);
        // rows holds the base row followed by one row per series in series order; every row holds
        // one two-point array per category, and drawConnectors pairs rows entry by entry.
        List rows = new List<>();
        List baseRow = new List<>();
        // The base row places every category's cross-section at origin, independent of any data.
        for (; category < categoryCount; category++) {
            float x = chartRenderContext.getEmptyWall().getLeft() + category * slotWidth;
            if (crossBetween) {
                x += slotWidth / 2.0f;
            }
            baseRow.addItem(buildBarPoints(chartRenderContext, x, barWidth, origin));
        }
        rows.addItem(baseRow);
        // For each series this keeps its last non-missing point in category order; drawConnectors
        // uses it as the fill source for that series' faces.
        DataPoint[] dataPointArr = new DataPoint[allSeries.size()];
        List previousRow = null;
        int s = 0;
        while (s < allSeries.size()) {
            SeriesAdapter seriesGroupItem = (SeriesAdapter) allSeries.get_Item(s);
            int index = seriesGroupItem.getIndex();
            List<DataPoint> dataPoints = seriesGroupItem.getDataPoints();
            List row = new List<>();
            // The first series measures its label midpoint against the base row; after each series
            // previousRow moves up to that series' row.
            if (s == 0) {
                previousRow = baseRow;
            }
            for (int c = 0; c < categoryCount; c++) {
                // As in the clustered layout, x follows slot c while the data index is mirrored
                // for a reversed category axis.
                float x = chartRenderContext.getEmptyWall().getLeft() + c * slotWidth;
                if (crossBetween) {
                    x += slotWidth / 2.0f;
                }
                int pointIndex;
                if (chartRenderContext.getPrimaryCategoriesAxis().getAxis().isPlotOrderReversed()) {
                    pointIndex = categoryCount - 1 - c;
                } else {
                    pointIndex = c;
                }
                DataPoint dataPoint = dataPoints.get_Item(pointIndex);
                double value;
                // The level is cumulative: the values of all earlier series at the same data index
                // are added to this one, e.g. values 30, 10 and 20 put the third series at 60. A
                // missing point in this series gives level 0 without adding lower values.
                if (dataPoint != null && !dataPoint.isMissingValue()) {
                    dataPointArr[s] = dataPoint;
                    value = dataPoint.getYValueDouble();
                    for (int below = 0; below < s; below++) {
                        DataPoint belowPoint = (DataPoint) ((SeriesAdapter) allSeries.get_Item(below)).getDataPoints().get_Item(pointIndex);
                        if (belowPoint != null) {
                            value += belowPoint.getYValueDouble();
                        }
                    }
                } else {
                    value = 0.0;
                }
                // The total sums absolute values over every series at this data index, this one
                // included, and is only read for the percent scale.
                double total = 0.0;
                for (int other = 0; other < allSeries.size(); other++) {
                    DataPoint otherPoint = (DataPoint) ((SeriesAdapter) allSeries.get_Item(other)).getDataPoints().get_Item(pointIndex);
                    if (otherPoint != null) {
                        total += MathHelper.abs(otherPoint.getYValueDouble());
                    }
                }
                float barHeight;
                // The height uses the magnitude of the cumulative value, and the sign only picks
                // the direction from the baseline below. Example: cumulative 40, range 0 to 100
                // and wall height 200 give 80.
                if (!isPercent) {
                    barHeight = (float) MathHelper.abs(value) / (float) (valueAxis.getMaxValueRaw() - valueAxis.getMinValueRaw())
                            * chartRenderContext.getEmptyWall().getHeight();
                } else {
                    if (total == 0.0) {
                        // When a category totals zero its bar gets zero height, so the row keeps
                        // one entry per category. This avoids dividing by zero.
                        barHeight = 0.0f;
                    } else {
                        // Example: values 30 and 10 give total 40; with range 0 to 100 and wall
                        // height 200 the first level is 30 * 100 / 40 / 100 * 200 = 150 and the
                        // second, cumulative 40, reaches 200, the full wall.
                        barHeight = (float) MathHelper.abs(value) * 100.0f / (float) total
                                / (float) (valueAxis.getMaxValueRaw() - valueAxis.getMinValueRaw()) * chartRenderContext.getEmptyWall().getHeight();
                    }
                }
                // Positive values go to baseline - barHeight on a normal value axis and zero or
                // negative values to baseline + barHeight; a reversed value axis swaps the two
                // cases.
                PointF2[] barPoints = buildBarPoints(chartRenderContext, x, barWidth,
                        (!chartRenderContext.getPrimaryCrossAxis().getAxis().isPlotOrderReversed() ? !(value <= 0.0) : value <= 0.0) ? baseline - barHeight
                        : barHeight + baseline);
                row.addItem(barPoints);
                if (dataPoint != null && !dataPoint.isMissingValue()) {
                    PointF2 pointF2 = new PointF2(0.0f, 0.0f);
                    // The label takes the cross-section's corner x and sits halfway in y between
                    // this level and the level of the row below, the middle of this series' own
                    // segment of the stack.
                    PointF2[] belowPoints = (PointF2[]) previousRow.get_Item(c);
                    if (chartRenderContext.getClampedRotationY() >= 90 && chartRenderContext.getClampedRotationY() < 270) {
                        pointF2.setX(barPoints[1].getX());
                        pointF2.setY((belowPoints[1].getY() + barPoints[1].getY()) / 2.0f);
                    } else {
                        pointF2.setX(barPoints[0].getX());
                        pointF2.setY((belowPoints[0].getY() + barPoints[0].getY()) / 2.0f);
                    }
                    labels.addItem(new ChartLabelPosition(index, pointIndex, pointF2.copy()));
                }
            }
            // Rows are added in series order, which drawConnectors relies on to pair each row with
            // the one below it.
            rows.addItem(row);
            s++;
            previousRow = row;
        }
        // Connectors and fills are drawn only once every row exists, because the top surface needs
        // the base row and the last row together.
        drawConnectors(dataPointArr, rows, chartRenderContext);
        // Labels are drawn after all fills, so they are painted over the stack.
        BarGeometry.drawLabels(labels, chartRenderContext);
    }

    /**
     * Date-axis version of the clustered layout. The loops and height rules match
     * layoutClusteredBars, but the category count comes from the axis category values and each
     * slot's x comes from the date distance to the axis minimum. It has no early return for fewer
     * than two categories; in that case resolveSegmentCrossings draws no fills and only labels
     * appear.
     */
    private static void layoutClusteredBarsByDate(float origin, double crossesAt, ChartRenderContext chartRenderContext) {
        List<SeriesAdapter> allSeries = chartRenderContext.getAllSeries();
        AxisLayout categoryAxis = chartRenderContext.getPrimaryCategoriesAxis();
        AxisLayout valueAxis = chartRenderContext.getPrimaryCrossAxis();
        float size = chartRenderContext.getDefaultSize() / 100.0f;
        float gapDepth = (chartRenderContext.getChart().getChartData().getSeries().get_Item(0).getParentSeriesGroup().getGapDepth() & 0xffff) / 100.0f;
        List<ChartLabelPosition> labels = new List<>();
        // The base unit scale is the unit in which every date distance below is measured.
        int baseUnitScale = categoryAxis.getAxis().getBaseUnitScale();
        boolean crossBetween = false;
        if (chartRenderContext.getPrimaryCategoriesAxis().isCrossBetween() || chartRenderContext.getChart().hasDataTable()) {
            crossBetween = true;
        }
        // Slots are sized by the axis base tick count, not by the number of categories, so gaps
        // between dates leave empty slots.
        int baseTickCount = chartRenderContext.getPrimaryCategoriesAxis().getBaseTickCount();
        float slotWidth = chartRenderContext.getEmptyWall().getWidth() / baseTickCount;
        float barWidth = size * slotWidth / (gapDepth + 1.0f);
        List<PointF2[]> polygons = new List<>();
        // The category values are read as integers, and their count drives both category loops.
        List<Integer> categoryValues = AxisHelper.getCategoryValues(chartRenderContext.getPrimaryCategories(), false);
        int categoryCount = categoryValues.size();
        if (chartRenderContext.getClampedRotationY() >= 0 && chartRenderContext.getClampedRotationY() < 90
                || chartRenderContext.getClampedRotationY() >= 180 && chartRenderContext.getClampedRotationY() < 270) {
            for (int s = 0; s < allSeries.size(); s++) {
                int seriesPosition = allSeries.size() - 1 - s;
                if (chartRenderContext.getClampedRotationY() >= 180 && chartRenderContext.getClampedRotationY() < 270) {
                    seriesPosition = allSeries.size() - 1 - seriesPosition;
                }
                if (chartRenderContext.getSeriesAxis2().getAxis().isPlotOrderReversed()) {
                    seriesPosition = allSeries.size() - 1 - seriesPosition;
                }
                SeriesAdapter seriesGroupItem = allSeries.get_Item(seriesPosition);
                int index = seriesGroupItem.getIndex();
                List<DataPoint> dataPoints = seriesGroupItem.getDataPoints();
                DataPoint lastPoint = null;
                for (int c = 0; c < categoryCount; c++) {
                    int category;
                    if (chartRenderContext.getClampedRotationY() >= 180 && chartRenderContext.getClampedRotationY() < 270) {
                        category = categoryCount - 1 - c;
                    } else {
                        category = c;
                    }
                    // The category value is converted to the base unit and measured from the axis
                    // minimum, and that distance times slotWidth gives the offset. Example: a
                    // distance of 3 units with slotWidth 50 places the cross-section 150 from the
                    // wall's left edge.
                    float offset = DateUnitConverter.distance(baseUnitScale, DateUnitConverter.convert(baseUnitScale, categoryValues.get_Item(category).intValue(), false),
                            TypeUtil.toInt32(categoryAxis.getMinValueRaw(), 14), false) * slotWidth;
                    float x = chartRenderContext.getEmptyWall().getLeft() + offset;
                    if (crossBetween) {
                        x += slotWidth / 2.0f;
                    }
                    if (chartRenderContext.getPrimaryCategoriesAxis().getAxis().isPlotOrderReversed()) {
                        category = categoryCount - 1 - category;
                    }
                    DataPoint dataPoint = dataPoints.get_Item(category);
                    double value;
                    if (dataPoint != null && !dataPoint.isMissingValue()) {
                        value = dataPoint.getYValueDouble();
                        lastPoint = dataPoint;
                    } else {
                        value = 0.0;
                    }
                    float barHeight = (float) (crossesAt - value) / (float) (valueAxis.getMaxValueRaw() - valueAxis.getMinValueRaw())
                            * chartRenderContext.getEmptyWall().getHeight();
                    if (chartRenderContext.getPrimaryCrossAxis().getAxis().isPlotOrderReversed()) {
                        barHeight = -barHeight;
                    }
                    int seriesNumber = index + 1;
                    PointF2[] basePolygon = BarGeometry.buildBarPolygons(origin, 0.0f, x, barWidth, seriesNumber, allSeries.size(), chartRenderContext);
                    polygons.addItem(basePolygon);
                    PointF2[] topPolygon = BarGeometry.buildBarPolygons(origin, barHeight, x, barWidth, seriesNumber, allSeries.size(), chartRenderContext);
                    polygons.addItem(topPolygon);
                    if (dataPoint != null && !dataPoint.isMissingValue()) {
                        PointF2 pointF2 = new PointF2(0.0f, 0.0f);
                        float baseY;
                        PointF2 topCorner;
                        if (chartRenderContext.getClampedRotationY() >= 90 && chartRenderContext.getClampedRotationY() < 270) {
                            pointF2.setX((basePolygon[1].getX() + topPolygon[1].getX()) / 2.0f);
                            baseY = basePolygon[1].getY();
                            topCorner = topPolygon[1];
                        } else {
                            pointF2.setX((basePolygon[0].getX() + topPolygon[0].getX()) / 2.0f);
                            baseY = basePolygon[0].getY();
                            topCorner = topPolygon[0];
                        }
                        pointF2.setY((baseY + topCorner.getY()) / 2.0f);
                        labels.addItem(new ChartLabelPosition(index, category, pointF2.copy()));
                    }
                }
                resolveSegmentCrossings(chartRenderContext, lastPoint, polygons);
                polygons.clear();
                BarGeometry.drawLabels(labels, chartRenderContext);
                labels.clear();
            }
        } else if (chartRenderContext.getClampedRotationY() >= 90 && chartRenderContext.getClampedRotationY() < 180
                || chartRenderContext.getClampedRotationY() >= 270 && chartRenderContext.getClampedRotationY() < 360) {
            for (int s = 0; s < allSeries.size(); s++) {
                int seriesPosition;
                if (chartRenderContext.getClampedRotationY() >= 270 && chartRenderContext.getClampedRotationY() < 360) {
                    seriesPosition = allSeries.size() - 1 - s;
                } else {
                    seriesPosition = s;
                }
                if (chartRenderContext.getSeriesAxis2().getAxis().isPlotOrderReversed()) {
                    seriesPosition = allSeries.size() - 1 - seriesPosition;
                }
                SeriesAdapter seriesGroupItem = allSeries.get_Item(seriesPosition);
                int index = seriesGroupItem.getIndex();
                List<DataPoint> dataPoints = seriesGroupItem.getDataPoints();
                DataPoint lastPoint = null;
                for (int c = 0; c < categoryCount; c++) {
                    int category;
                    if (chartRenderContext.getClampedRotationY() >= 270 && chartRenderContext.getClampedRotationY() < 360) {
                        category = categoryCount - 1 - c;
                    } else {
                        category = c;
                    }
                    // Same date-based offset as in the first rotation branch; categories are
                    // walked right to left in [270, 360).
                    float offset = DateUnitConverter.distance(baseUnitScale, DateUnitConverter.convert(baseUnitScale, categoryValues.get_Item(category).intValue(), false),
                            TypeUtil.toInt32(categoryAxis.getMinValueRaw(), 14), false) * slotWidth;
                    float x = chartRenderContext.getEmptyWall().getLeft() + offset;
                    if (crossBetween) {
                        x += slotWidth / 2.0f;
                    }
                    if (chartRenderContext.getPrimaryCategoriesAxis().getAxis().isPlotOrderReversed()) {
                        category = categoryCount - 1 - category;
                    }
                    DataPoint dataPoint = dataPoints.get_Item(category);
                    double value;
                    if (dataPoint != null && !dataPoint.isMissingValue()) {
                        value = dataPoint.getYValueDouble();
                        lastPoint = dataPoint;
                    } else {
                        value = 0.0;
                    }
                    float barHeight = (float) (crossesAt - value) / (float) (valueAxis.getMaxValueRaw() - valueAxis.getMinValueRaw())
                            * chartRenderContext.getEmptyWall().getHeight();
                    if (chartRenderContext.getPrimaryCrossAxis().getAxis().isPlotOrderReversed()) {
                        barHeight = -barHeight;
                    }
                    int seriesNumber = index + 1;
                    PointF2[] basePolygon = BarGeometry.buildBarPolygons(origin, 0.0f, x, barWidth, seriesNumber, allSeries.size(), chartRenderContext);
                    polygons.addItem(basePolygon);
                    PointF2[] topPolygon = BarGeometry.buildBarPolygons(origin, barHeight, x, barWidth, seriesNumber, allSeries.size(), chartRenderContext);
                    polygons.addItem(topPolygon);
                    if (dataPoint != null && !dataPoint.isMissingValue()) {
                        PointF2 pointF2 = new PointF2(0.0f, 0.0f);
                        if (chartRenderContext.getClampedRotationY() >= 90 && chartRenderContext.getClampedRotationY() < 270) {
                            pointF2.setX((basePolygon[1].getX() + topPolygon[1].getX()) / 2.0f);
                            pointF2.setY((basePolygon[1].getY() + topPolygon[1].getY()) / 2.0f);
                        } else {
                            pointF2.setX((basePolygon[0].getX() + topPolygon[0].getX()) / 2.0f);
                            pointF2.setY((basePolygon[0].getY() + topPolygon[0].getY()) / 2.0f);
                        }
                        labels.addItem(new ChartLabelPosition(index, category, pointF2.copy()));
                    }
                }
                resolveSegmentCrossings(chartRenderContext, lastPoint, polygons);
                polygons.clear();
                BarGeometry.drawLabels(labels, chartRenderContext);
                labels.clear();
            }
        }
    }

    /**
     * Date-axis version of the stacked layout, placing rows by date distance. Unlike
     * layoutStackedBars it has no early return for a small category count, and it leaves missing
     * points out of the percent total.
     */
    static void layoutStackedBarsByDate(float origin, double crossesAt, boolean isPercent, ChartRenderContext chartRenderContext) {
        List allSeries = chartRenderContext.getAllSeries();
        AxisLayout valueAxis = chartRenderContext.getPrimaryCrossAxis();
        AxisLayout categoryAxis = chartRenderContext.getPrimaryCategoriesAxis();
        float size = chartRenderContext.getDefaultSize() / 100.0f;
        float gapDepth = (chartRenderContext.getChart().getChartData().getSeries().get_Item(0).getParentSeriesGroup().getGapDepth() & 0xffff) / 100.0f;
        // vertical position of the value axis zero line
        float baseline;
        if (!chartRenderContext.getPrimaryCrossAxis().getAxis().isPlotOrderReversed()) {
            baseline = chartRenderContext.getEmptyWall().getBottom() - chartRenderContext.getEmptyWall().getHeight()
                    + (float) valueAxis.getMaxValueRaw() / (float) (valueAxis.getMaxValueRaw() - valueAxis.getMinValueRaw()) * chartRenderContext.getEmptyWall().getHeight();
        } else {
            baseline = chartRenderContext.getEmptyWall().getBottom()
                    - (float) valueAxis.getMaxValueRaw() / (float) (valueAxis.getMaxValueRaw() - valueAxis.getMinValueRaw()) * chartRenderContext.getEmptyWall().getHeight();
        }
        List<ChartLabelPosition> labels = new List<>();
        int baseUnitScale = categoryAxis.getAxis().getBaseUnitScale();
        // A data table forces the between-tick layout here as well.
        boolean crossBetween = chartRenderContext.getPrimaryCategoriesAxis().isCrossBetween() || chartRenderContext.getChart().hasDataTable();
        int baseTickCount = chartRenderContext.getPrimaryCategoriesAxis().getBaseTickCount();
        float slotWidth = chartRenderContext.getEmptyWall().getWidth() / baseTickCount;
        float barWidth = size * slotWidth / (gapDepth + 1.0f);
        List<Integer> categoryValues = AxisHelper.getCategoryValues(chartRenderContext.getPrimaryCategories(), false);
        // The number of category values, not the tick count, decides how many cross-sections each
        // row holds.
        int categoryCount = categoryValues.size();
        List rows = new List<>();
        // belowRow starts as the base row, which becomes the first entry of rows.
        List belowRow = new List<>();
        for (int c = 0; c < categoryCount; c++) {
            float offset = DateUnitConverter.distance(baseUnitScale, DateUnitConverter.convert(baseUnitScale, categoryValues.get_Item(c).intValue(), false),
                    TypeUtil.toInt32(categoryAxis.getMinValueRaw(), 14), false) * slotWidth;
            float x = chartRenderContext.getEmptyWall().getLeft() + offset;
            if (crossBetween) {
                x += slotWidth / 2.0f;
            }
            belowRow.addItem(buildBarPoints(chartRenderContext, x, barWidth, origin));
        }
        rows.addItem(belowRow);
        DataPoint[] dataPointArr = new DataPoint[allSeries.size()];
        List row = null;
        int s = 0;
        while (s < allSeries.size()) {
            SeriesAdapter seriesGroupItem = (SeriesAdapter) allSeries.get_Item(s);
            int index = seriesGroupItem.getIndex();
            List<DataPoint> dataPoints = seriesGroupItem.getDataPoints();
            // previousRow is the row built for the preceding series, and is null before the first
            // series.
            List previousRow = row;
            row = new List<>();
            // For every series after the first, belowRow points at the preceding series' row while
            // this row is built, so labels center on this series' own segment; the saved base row
            // is restored at the end of the iteration.
            List savedBelowRow = belowRow;
            if (s != 0) {
                belowRow = previousRow;
            }
            for (int c = 0; c < categoryCount; c++) {
                float offset = DateUnitConverter.distance(baseUnitScale, DateUnitConverter.convert(baseUnitScale, categoryValues.get_Item(c).intValue(), false),
                        TypeUtil.toInt32(categoryAxis.getMinValueRaw(), 14), false) * slotWidth;
                float x = chartRenderContext.getEmptyWall().getLeft() + offset;
                if (crossBetween) {
                    x += slotWidth / 2.0f;
                }
                int pointIndex;
                if (chartRenderContext.getPrimaryCategoriesAxis().getAxis().isPlotOrderReversed()) {
                    pointIndex = categoryCount - 1 - c;
                } else {
                    pointIndex = c;
                }
                DataPoint dataPoint = dataPoints.get_Item(pointIndex);
                double value;
                if (dataPoint != null && !dataPoint.isMissingValue()) {
                    dataPointArr[s] = dataPoint;
                    value = dataPoint.getYValueDouble();
                    for (int below = 0; below < s; below++) {
                        DataPoint belowPoint = (DataPoint) ((SeriesAdapter) allSeries.get_Item(below)).getDataPoints().get_Item(pointIndex);
                        if (belowPoint != null) {
                            value += belowPoint.getYValueDouble();
                        }
                    }
                } else {
                    value = 0.0;
                }
                double total = 0.0;
                for (int other = 0; other < allSeries.size(); other++) {
                    DataPoint otherPoint = (DataPoint) ((SeriesAdapter) allSeries.get_Item(other)).getDataPoints().get_Item(pointIndex);
                    // Missing points are skipped when totalling for the percent scale.
                    if (otherPoint != null && !otherPoint.isMissingValue()) {
                        total += MathHelper.abs(otherPoint.getYValueDouble());
                    }
                }
                float barHeight;
                if (!isPercent) {
                    barHeight = (float) MathHelper.abs(value)
                            / (float) (valueAxis.getMaxValueRaw() - valueAxis.getMinValueRaw()) * chartRenderContext.getEmptyWall().getHeight();
                } else {
                    if (total == 0.0) {
                        // A zero total gives a zero-height bar, so the row keeps one entry per
                        // category.
                        barHeight = 0.0f;
                    } else {
                        // Example: a cumulative value of 25 out of a total of 50 on a 0 to 100
                        // range gives 25 * 100 / 50 / 100 = 0.5, i.e. half the wall height.
                        float ratio = (float) MathHelper.abs(value) * 100.0f / (float) total
                                / (float) (valueAxis.getMaxValueRaw() - valueAxis.getMinValueRaw());
                        barHeight = chartRenderContext.getEmptyWall().getHeight() * ratio;
                    }
                }
                PointF2[] barPoints = buildBarPoints(chartRenderContext, x, barWidth,
                        (!chartRenderContext.getPrimaryCrossAxis().getAxis().isPlotOrderReversed() ? !(value <= 0.0) : value <= 0.0) ? baseline - barHeight
                        : baseline + barHeight);
                row.addItem(barPoints);
                if (dataPoint != null && !dataPoint.isMissingValue()) {
                    PointF2 pointF2 = new PointF2(0.0f, 0.0f);
                    // castTo turns the untyped row entry back into its two-point array.
                    PointF2[] belowPoints = TypeUtil.castTo(belowRow.get_Item(c), PointF2[].class);
                    if (chartRenderContext.getClampedRotationY() >= 90 && chartRenderContext.getClampedRotationY() < 270) {
                        pointF2.setX(barPoints[1].getX());
                        pointF2.setY((belowPoints[1].getY() + barPoints[1].getY()) / 2.0f);
                    } else {
                        pointF2.setX(barPoints[0].getX());
                        pointF2.setY((belowPoints[0].getY() + barPoints[0].getY()) / 2.0f);
                    }
                    labels.addItem(new ChartLabelPosition(index, pointIndex, pointF2.copy()));
                }
            }
            rows.addItem(row);
            s++;
            belowRow = savedBelowRow;
        }
        drawConnectors(dataPointArr, rows, chartRenderContext);
        BarGeometry.drawLabels(labels, chartRenderContext);
    }

    /**
     * Fills the band of one series from its base/top cross-section pairs. Consecutive categories
     * are joined into eight-corner boxes, with corners 0 to 3 on the base and 4 to 7 on the top,
     * each in the order start of previous, start of current, end of current, end of previous.
     * Nothing is drawn unless there are at least two pairs and the series has a non-missing point
     * to supply the fill.
     */
    private static void resolveSegmentCrossings(ChartRenderContext chartRenderContext, DataPoint dataPoint, List<PointF2[]> list) {
        if (list.size() >= 4 && dataPoint != null) {
            // Each category contributed exactly two polygons, so this is the number of categories.
            int size = list.size() / 2;
            PointF2[] baseStart = (PointF2[]) SystemArray.getStorage(SystemArray.newArray(TypeUtil.typeOf(PointF2.class), size));
            PointF2[] baseEnd = (PointF2[]) SystemArray.getStorage(SystemArray.newArray(TypeUtil.typeOf(PointF2.class), size));
            PointF2[] topStart = (PointF2[]) SystemArray.getStorage(SystemArray.newArray(TypeUtil.typeOf(PointF2.class), size));
            PointF2[] topEnd = (PointF2[]) SystemArray.getStorage(SystemArray.newArray(TypeUtil.typeOf(PointF2.class), size));
            // the list holds pairs of polygons: the bar base followed by the bar top
            for (int p = 0; p < list.size(); p += 2) {
                PointF2[] basePolygon = list.get_Item(p);
                PointF2[] topPolygon = list.get_Item(p + 1);
                // Only corners 0 and 1 of each cross-section are kept: the start and end edges of
                // the base and top lines.
                PointF2 first = basePolygon[0];
                int slot = p / 2;
                first.copyTo(baseStart[slot]);
                basePolygon[1].copyTo(baseEnd[slot]);
                topPolygon[0].copyTo(topStart[slot]);
                topPolygon[1].copyTo(topEnd[slot]);
            }
            // Each step joins category i - 1 to category i.
            for (int i = 1; i < size; i++) {
                PointF2[] box = (PointF2[]) SystemArray.getStorage(SystemArray.newArray(TypeUtil.typeOf(PointF2.class), 8));
                PointF2 startCrossing = new PointF2();
                PointF2 endCrossing = new PointF2();
                PointF2[] startResult = {startCrossing};
                int prev = i - 1;
                // The start edges are tested first: the base line from prev to i against the top
                // line over the same span. They cross where the band height changes sign between
                // the two categories, for example a value moving from one side of crossesAt to the
                // other.
                boolean crossesStart = computeIntersection(baseStart[prev].copy(), baseStart[i].copy(), topStart[prev].copy(),
                        topStart[i].copy(), startResult);
                startResult[0].copyTo(startCrossing);
                if (crossesStart) {
                    PointF2[] endResult = {endCrossing};
                    boolean crossesEnd = computeIntersection(baseEnd[prev].copy(), baseEnd[i].copy(), topEnd[prev].copy(),
                            topEnd[i].copy(), endResult);
                    endResult[0].copyTo(endCrossing);
                    // With both edges crossing, the segment is split at the crossings into two
                    // boxes that meet there, so each box keeps its base and top on one side of the
                    // crossing.
                    if (crossesEnd) {
                        baseStart[prev].copyTo(box[0]);
                        startCrossing.copyTo(box[1]);
                        endCrossing.copyTo(box[2]);
                        baseEnd[prev].copyTo(box[3]);
                        topStart[prev].copyTo(box[4]);
                        startCrossing.copyTo(box[5]);
                        endCrossing.copyTo(box[6]);
                        topEnd[prev].copyTo(box[7]);
                        applyFillFaces(chartRenderContext, dataPoint, box);
                        // The same box array is refilled for the second half, since applyFillFaces
                        // has already drawn the first one.
                        startCrossing.copyTo(box[0]);
                        baseStart[i].copyTo(box[1]);
                        baseEnd[i].copyTo(box[2]);
                        endCrossing.copyTo(box[3]);
                        startCrossing.copyTo(box[4]);
                        topStart[i].copyTo(box[5]);
                        topEnd[i].copyTo(box[6]);
                        endCrossing.copyTo(box[7]);
                        applyFillFaces(chartRenderContext, dataPoint, box);
                    }
                } else {
                    // Without a start crossing the whole segment is drawn as one box from prev to
                    // i.
                    baseStart[prev].copyTo(box[0]);
                    baseStart[i].copyTo(box[1]);
                    baseEnd[i].copyTo(box[2]);
                    baseEnd[prev].copyTo(box[3]);
                    topStart[prev].copyTo(box[4]);
                    topStart[i].copyTo(box[5]);
                    topEnd[i].copyTo(box[6]);
                    topEnd[prev].copyTo(box[7]);
                    applyFillFaces(chartRenderContext, dataPoint, box);
                }
            }
            // After all segment boxes, buildTrailingBand outlines the full band along one edge.
            buildTrailingBand(chartRenderContext, dataPoint, baseStart, baseEnd, topStart, topEnd);
        }
    }

    /**
     * Fills one eight-corner box: the base quad (corners 0 to 3) and the top quad (4 to 7) at
     * scale 0.6666667, then the side quad at the current category (1, 2, 6, 5) at scale 0.5. The
     * order of the two main quads depends on the X rotation and on which has the larger summed y,
     * so the quad painted second covers the first.
     */
    private static void applyFillFaces(ChartRenderContext chartRenderContext, DataPoint dataPoint, PointF2[] pointF2Arr) {
        new GraphicsPath().addPolyline(pointF2Arr);
        // Comparing sums of the four y values compares the quads' average screen heights without
        // dividing.
        boolean firstHigher = pointF2Arr[0].getY() + pointF2Arr[1].getY() + pointF2Arr[2].getY() + pointF2Arr[3].getY()
                > pointF2Arr[4].getY() + pointF2Arr[5].getY() + pointF2Arr[6].getY() + pointF2Arr[7].getY();
        GraphicsPath secondFace;
        // For a positive X rotation the quad with the larger summed y is painted first (the top
        // quad on a tie); otherwise the smaller one is painted first (the base quad on a tie).
        if (chartRenderContext.getClampedRotationX() > 0) {
            if (firstHigher) {
                GraphicsPath firstFace = new GraphicsPath();
                firstFace.addPolyline(new PointF2[]{pointF2Arr[0], pointF2Arr[1], pointF2Arr[2], pointF2Arr[3]});
                dataPoint.drawFillWithScale(firstFace, 0.6666667f);
                dataPoint.drawPieOutline(firstFace);
                secondFace = new GraphicsPath();
                secondFace.addPolyline(new PointF2[]{pointF2Arr[4], pointF2Arr[5], pointF2Arr[6], pointF2Arr[7]});
            } else {
                GraphicsPath firstFace = new GraphicsPath();
                firstFace.addPolyline(new PointF2[]{pointF2Arr[4], pointF2Arr[5], pointF2Arr[6], pointF2Arr[7]});
                dataPoint.drawFillWithScale(firstFace, 0.6666667f);
                dataPoint.drawPieOutline(firstFace);
                secondFace = new GraphicsPath();
                secondFace.addPolyline(new PointF2[]{pointF2Arr[0], pointF2Arr[1], pointF2Arr[2], pointF2Arr[3]});
            }
        } else if (!firstHigher) {
            GraphicsPath firstFace = new GraphicsPath();
            firstFace.addPolyline(new PointF2[]{pointF2Arr[0], pointF2Arr[1], pointF2Arr[2], pointF2Arr[3]});
            dataPoint.drawFillWithScale(firstFace, 0.6666667f);
            dataPoint.drawPieOutline(firstFace);
            secondFace = new GraphicsPath();
            secondFace.addPolyline(new PointF2[]{pointF2Arr[4], pointF2Arr[5], pointF2Arr[6], pointF2Arr[7]});
        } else {
            GraphicsPath firstFace = new GraphicsPath();
            firstFace.addPolyline(new PointF2[]{pointF2Arr[4], pointF2Arr[5], pointF2Arr[6], pointF2Arr[7]});
            dataPoint.drawFillWithScale(firstFace, 0.6666667f);
            dataPoint.drawPieOutline(firstFace);
            secondFace = new GraphicsPath();
            secondFace.addPolyline(new PointF2[]{pointF2Arr[0], pointF2Arr[1], pointF2Arr[2], pointF2Arr[3]});
        }
        dataPoint.drawFillWithScale(secondFace, 0.6666667f);
        dataPoint.drawPieOutline(secondFace);
        GraphicsPath sideFace;
        // Every branch below builds the same side quad; only a Y rotation above 360 returns before
        // it, leaving that box without a side face.
        if (chartRenderContext.getClampedRotationY() > 90 && chartRenderContext.getClampedRotationY() != 360) {
            if (chartRenderContext.getClampedRotationY() > 90 && chartRenderContext.getClampedRotationY() <= 180) {
                sideFace = new GraphicsPath();
                sideFace.addPolyline(new PointF2[]{pointF2Arr[1], pointF2Arr[2], pointF2Arr[6], pointF2Arr[5]});
            } else if (chartRenderContext.getClampedRotationY() > 180 && chartRenderContext.getClampedRotationY() <= 270) {
                sideFace = new GraphicsPath();
                sideFace.addPolyline(new PointF2[]{pointF2Arr[1], pointF2Arr[2], pointF2Arr[6], pointF2Arr[5]});
            } else {
                if (chartRenderContext.getClampedRotationY() <= 270 || chartRenderContext.getClampedRotationY() >= 360) {
                    return;
                }
                sideFace = new GraphicsPath();
                sideFace.addPolyline(new PointF2[]{pointF2Arr[1], pointF2Arr[2], pointF2Arr[6], pointF2Arr[5]});
            }
        } else {
            sideFace = new GraphicsPath();
            sideFace.addPolyline(new PointF2[]{pointF2Arr[1], pointF2Arr[2], pointF2Arr[6], pointF2Arr[5]});
        }
        dataPoint.drawFillWithScale(sideFace, 0.5f);
        dataPoint.drawPieOutline(sideFace);
    }

    /**
     * Outlines the whole band of a series as one closed polygon, forward along a base edge and
     * back along the matching top edge, then hands it to the data point through setPathData and
     * draws its outline. pointF2Arr and pointF2Arr3 are the base and top start corners,
     * pointF2Arr2 and pointF2Arr4 the end corners, each with one entry per category.
     */
    private static void buildTrailingBand(ChartRenderContext chartRenderContext, DataPoint dataPoint, PointF2[] pointF2Arr, PointF2[] pointF2Arr2, PointF2[] pointF2Arr3, PointF2[] pointF2Arr4) {
        int rotationY = chartRenderContext.getClampedRotationY();
        int i = 0;
        GraphicsPath graphicsPath;
        // Y rotations in (90, 270] use the end edge, rotations above 360 return without drawing,
        // and every other case, 360 included, uses the start edge.
        if (rotationY > 90 && chartRenderContext.getClampedRotationY() != 360
                && (chartRenderContext.getClampedRotationY() <= 270 || chartRenderContext.getClampedRotationY() >= 360)) {
            if ((chartRenderContext.getClampedRotationY() <= 90 || chartRenderContext.getClampedRotationY() > 180)
                    && (chartRenderContext.getClampedRotationY() <= 180 || chartRenderContext.getClampedRotationY() > 270)) {
                return;
            }
            // Example with 3 categories: the outline runs base 0, base 1, base 2, then top 2, top
            // 1, top 0, filling the second half from the back.
            PointF2[] outline = (PointF2[]) SystemArray.getStorage(SystemArray.newArray(TypeUtil.typeOf(PointF2.class), pointF2Arr2.length * 2));
            for (; i < pointF2Arr2.length; i++) {
                pointF2Arr2[i].copyTo(outline[i]);
                pointF2Arr4[i].copyTo(outline[outline.length - 1 - i]);
            }
            graphicsPath = new GraphicsPath();
            graphicsPath.addPolyline(outline);
        } else {
            PointF2[] outline = (PointF2[]) SystemArray.getStorage(SystemArray.newArray(TypeUtil.typeOf(PointF2.class), pointF2Arr.length * 2));
            for (; i < pointF2Arr.length; i++) {
                pointF2Arr[i].copyTo(outline[i]);
                pointF2Arr3[i].copyTo(outline[outline.length - 1 - i]);
            }
            graphicsPath = new GraphicsPath();
            graphicsPath.addPolyline(outline);
        }
        dataPoint.setPathData(graphicsPath);
        dataPoint.drawPieOutline(graphicsPath);
    }

    public BarLayoutCalculator() {
    }

    /**
     * There is no state to copy, so Dup, Clone and clone each return a new empty instance.
     */
    @Override
    public Object Clone() {
        return Dup();
    }

    @Override
    public void CloneTo(Object obj) {
        CloneTo((BarLayoutCalculator) obj);
    }

    /**
     * Nothing to copy, as the type declares no fields.
     */
    public void CloneTo(BarLayoutCalculator barLayoutCalculator) {
    }

    @Override
    public Object clone() {
        return Dup();
    }

    /**
     * Paints a stacked chart from its rows, where row 0 is the base and each later row belongs to
     * one series. It draws the top surface of the last row between consecutive categories, then an
     * end side for each series segment, then a band outline between each series row and the row
     * below. dataPoints[k] supplies the fill for series k, the space between rows k and k + 1.
     */
    private static void drawConnectors(DataPoint[] dataPoints, List<List<PointF2[]>> rows, ChartRenderContext chartRenderContext) {
        // With only the base row there is no series to draw.
        if (rows.size() < 2) {
            return;
        }
        List firstRow = rows.get_Item(0);
        if (rows.size() >= 2) {
            List lastRow = rows.get_Item(rows.size() - 1);
            PointF2[] crossings = null;
            for (int i = 1; i < firstRow.size(); i++) {
                // The top surface is only drawn for a non-negative X rotation; the side and band
                // passes below run for any rotation.
                if (chartRenderContext.getClampedRotationX() >= 0) {
                    int lastIndex = rows.size() - 1;
                    // The surface belongs to the last series, whose point sits at lastIndex - 1
                    // because row 0 is the base.
                    DataPoint dataPoint = dataPoints[lastIndex - 1];
                    PointF2[][] crossingsResult = {crossings};
                    boolean intersects = intersectsNeighbors(lastRow, firstRow, i, crossingsResult);
                    crossings = crossingsResult[0];
                    GraphicsPath face;
                    // On a normal value axis a top quad is drawn only where the last row lies
                    // above the base row (smaller y) at both categories; the quad uses both
                    // corners of the two neighbouring cross-sections.
                    if (!chartRenderContext.getPrimaryCrossAxis().getAxis().isPlotOrderReversed()) {
                        if (!segmentsSeparated(lastRow, firstRow, i)) {
                            continue;
                        }
                        List topRow = rows.get_Item(lastIndex);
                        PointF2[] quad = (PointF2[]) SystemArray.getStorage(SystemArray.newArray(TypeUtil.typeOf(PointF2.class), 4));
                        PointF2[] previous = TypeUtil.castTo(topRow.get_Item(i - 1), PointF2[].class);
                        previous[0].copyTo(quad[0]);
                        previous[1].copyTo(quad[1]);
                        PointF2[] current = (PointF2[]) topRow.get_Item(i);
                        current[1].copyTo(quad[2]);
                        current[0].copyTo(quad[3]);
                        face = new GraphicsPath();
                        face.addPolyline(quad);
                    } else {
                        // On a reversed value axis a pair of quads is drawn only where the
                        // corner-0 lines of the last row and the base row cross between the two
                        // categories, each quad running from one category to the crossing points.
                        if (!intersects) {
                            continue;
                        }
                        List topRow = rows.get_Item(lastIndex);
                        PointF2[] quad = (PointF2[]) SystemArray.getStorage(SystemArray.newArray(TypeUtil.typeOf(PointF2.class), 4));
                        int prev = i - 1;
                        PointF2[] previous = (PointF2[]) topRow.get_Item(prev);
                        GraphicsPath firstFace;
                        // When the crossing's y is at or beyond the last row's corner y at this
                        // category, the quad starts from the base row's cross-section instead of
                        // the last row's; the same test is repeated for the current category
                        // below.
                        if (crossings[0].getY() >= previous[0].getY()) {
                            PointF2[] bottom = (PointF2[]) firstRow.get_Item(prev);
                            bottom[0].copyTo(quad[0]);
                            bottom[1].copyTo(quad[1]);
                            crossings[1].copyTo(quad[2]);
                            crossings[0].copyTo(quad[3]);
                            firstFace = new GraphicsPath();
                        } else {
                            previous[0].copyTo(quad[0]);
                            previous[1].copyTo(quad[1]);
                            crossings[1].copyTo(quad[2]);
                            crossings[0].copyTo(quad[3]);
                            firstFace = new GraphicsPath();
                        }
                        firstFace.addPolyline(quad);
                        dataPoint.drawFillWithScale(firstFace, 0.6666667f);
                        dataPoint.drawPieOutline(firstFace);
                        PointF2[] current = (PointF2[]) topRow.get_Item(i);
                        if (crossings[0].getY() >= current[0].getY()) {
                            PointF2[] bottom = (PointF2[]) firstRow.get_Item(i);
                            bottom[0].copyTo(quad[0]);
                            bottom[1].copyTo(quad[1]);
                            crossings[1].copyTo(quad[2]);
                            crossings[0].copyTo(quad[3]);
                            face = new GraphicsPath();
                        } else {
                            current[0].copyTo(quad[0]);
                            current[1].copyTo(quad[1]);
                            crossings[1].copyTo(quad[2]);
                            crossings[0].copyTo(quad[3]);
                            face = new GraphicsPath();
                        }
                        face.addPolyline(quad);
                    }
                    dataPoint.drawFillWithScale(face, 0.6666667f);
                    dataPoint.drawPieOutline(face);
                }
            }
            // Side pass: for each series, the cross-section of its last category (Y up to 180) or
            // its first category (beyond 180) is joined to the one in the row below.
            for (int i = 1; i < rows.size(); i++) {
                int prev = i - 1;
                DataPoint dataPoint = dataPoints[prev];
                List lowerRow = rows.get_Item(prev);
                List upperRow = rows.get_Item(i);
                PointF2[] lower;
                Object upperItem;
                if (chartRenderContext.getClampedRotationY() <= 180) {
                    lower = (PointF2[]) lowerRow.get_Item(lowerRow.size() - 1);
                    upperItem = upperRow.get_Item(upperRow.size() - 1);
                } else {
                    lower = (PointF2[]) lowerRow.get_Item(0);
                    upperItem = upperRow.get_Item(0);
                }
                PointF2[] upper = (PointF2[]) upperItem;
                GraphicsPath side = new GraphicsPath();
                // The quad runs along the lower cross-section and back along the upper one, so the
                // two edges close into one face.
                side.addPolyline(new PointF2[]{lower[0], lower[1], upper[1], upper[0]});
                dataPoint.drawFillWithScale(side, 0.5f);
                dataPoint.drawPieOutline(side);
            }
            // Band pass: each series gets a closed outline along one corner of the row below and
            // back along the same corner of its own row.
            for (int i = 1; i < rows.size(); i++) {
                int prev = i - 1;
                DataPoint dataPoint = dataPoints[prev];
                List lowerRow = rows.get_Item(prev);
                List upperRow = rows.get_Item(i);
                // All rows hold one entry per category, so twice the row size fits the lower edge
                // forward and the upper edge in reverse.
                int outlineLength = upperRow.size() * 2;
                PointF2[] outline = (PointF2[]) SystemArray.getStorage(SystemArray.newArray(TypeUtil.typeOf(PointF2.class), outlineLength));
                for (int c = 0; c < lowerRow.size(); c++) {
                    PointF2[] lower = (PointF2[]) lowerRow.get_Item(c);
                    PointF2[] upper = (PointF2[]) upperRow.get_Item(c);
                    PointF2 source;
                    PointF2 target;
                    // Corner 1 is used for Y in (90, 270] or above 360 and corner 0 otherwise, the
                    // same edge choice as buildTrailingBand.
                    if (chartRenderContext.getClampedRotationY() > 90 && chartRenderContext.getClampedRotationY() != 360
                            && (chartRenderContext.getClampedRotationY() <= 270 || chartRenderContext.getClampedRotationY() >= 360)) {
                        lower[1].copyTo(outline[c]);
                        source = upper[1];
                        target = outline[outlineLength - c - 1];
                    } else {
                        lower[0].copyTo(outline[c]);
                        source = upper[0];
                        target = outline[outlineLength - c - 1];
                    }
                    source.copyTo(target);
                }
                GraphicsPath band = new GraphicsPath();
                band.addPolyline(outline);
                // The band path is given to the series' point through setPathData and then
                // outlined.
                dataPoint.setPathData(band);
                dataPoint.drawPieOutline(band);
            }
        }
    }

    /**
     * True when the first list's corner-0 y is smaller than the second list's at both i - 1 and i,
     * so the first line lies above the second on screen over the whole step.
     */
    private static boolean segmentsSeparated(List<PointF2[]> list, List<PointF2[]> list2, int i) {
        int prev = i - 1;
        PointF2 copy = list.get_Item(prev)[0].copy();
        PointF2 copy2 = list.get_Item(i)[0].copy();
        PointF2 copy3 = list2.get_Item(prev)[0].copy();
        PointF2 copy4 = list2.get_Item(i)[0].copy();
        return copy.getY() < copy3.getY() && copy2.getY() < copy4.getY();
    }

    /**
     * Intersects the corner-0 lines of the two lists over the step from i - 1 to i, then the
     * corner-1 lines, and returns both crossing points as a new two-element array through
     * pointF2ArrArr[0]. Only the corner-0 result decides the return value; the corner-1 point is
     * stored whether or not it falls inside the step.
     */
    private static boolean intersectsNeighbors(List<PointF2[]> list, List<PointF2[]> list2, int i, PointF2[][] pointF2ArrArr) {
        int prev = i - 1;
        PointF2 copy = list.get_Item(prev)[0].copy();
        PointF2 copy2 = list.get_Item(i)[0].copy();
        PointF2 copy3 = list2.get_Item(prev)[0].copy();
        PointF2 copy4 = list2.get_Item(i)[0].copy();
        PointF2 pointF2 = new PointF2();
        PointF2 pointF22 = new PointF2();
        PointF2[] pointF2Arr = {pointF2};
        // The one-element array works as an out parameter that receives the crossing point.
        boolean computeIntersection = computeIntersection(copy.copy(), copy2.copy(), copy3.copy(), copy4.copy(), pointF2Arr);
        pointF2Arr[0].copyTo(pointF2);
        list.get_Item(prev)[1].copyTo(copy);
        list.get_Item(i)[1].copyTo(copy2);
        list2.get_Item(prev)[1].copyTo(copy3);
        list2.get_Item(i)[1].copyTo(copy4);
        PointF2[] pointF2Arr2 = {pointF22};
        computeIntersection(copy.copy(), copy2.copy(), copy3.copy(), copy4.copy(), pointF2Arr2);
        pointF2Arr2[0].copyTo(pointF22);
        pointF2ArrArr[0] = (PointF2[]) SystemArray.getStorage(SystemArray.newArray(TypeUtil.typeOf(PointF2.class), 2));
        pointF2.copyTo(pointF2ArrArr[0][0]);
        pointF22.copyTo(pointF2ArrArr[0][1]);
        return computeIntersection;
    }

    /**
     * Intersects the infinite lines through the first two points and through the last two, writes
     * the point into pointF2Arr[0], and returns true only if its x lies strictly inside both spans
     * and both spans run in the same x direction. Example: (0,0)-(10,10) against (0,10)-(10,0)
     * gives slopes 1 and -1 with intercepts 0 and 10, so x = 10 / 2 = 5 and y = 5, inside both
     * spans, so true.
     */
    private static boolean computeIntersection(PointF2 pointF2, PointF2 pointF22, PointF2 pointF23, PointF2 pointF24, PointF2[] pointF2Arr) {
        // The out point is reset first, so a false return for a vertical or parallel case leaves
        // it at (0, 0).
        pointF2Arr[0] = new PointF2(0.0f, 0.0f);
        // Equal x values would divide by zero in the slope, so vertical segments never report a
        // crossing.
        if (pointF2.getX() == pointF22.getX() || pointF23.getX() == pointF24.getX()) {
            return false;
        }
        float slope = (pointF2.getY() - pointF22.getY()) / (pointF2.getX() - pointF22.getX());
        float intercept = pointF2.getY() - (pointF2.getX() * slope);
        float slope2 = (pointF23.getY() - pointF24.getY()) / (pointF23.getX() - pointF24.getX());
        float intercept2 = pointF23.getY() - (pointF23.getX() * slope2);
        // Equal slopes mean parallel or identical lines with no single crossing point.
        if (slope == slope2) {
            return false;
        }
        pointF2Arr[0].setX((intercept2 - intercept) / (slope - slope2));
        PointF2 crossing = pointF2Arr[0];
        crossing.setY((slope * crossing.getX()) + intercept);
        // Points exactly at a span's end x are excluded, and segments running in opposite x
        // directions never count even when they meet.
        return (pointF2.getX() < pointF2Arr[0].getX() && pointF22.getX() > pointF2Arr[0].getX() && pointF23.getX() < pointF2Arr[0].getX() && pointF24.getX() > pointF2Arr[0].getX()) || (pointF2.getX() > pointF2Arr[0].getX() && pointF22.getX() < pointF2Arr[0].getX() && pointF23.getX() > pointF2Arr[0].getX() && pointF24.getX() < pointF2Arr[0].getX());
    }

    /**
     * Builds the two-point cross-section for a bar at x and the given level. The distance from the
     * wall's center is doubled into the offset passed to BarGeometry.buildFace, and the face
     * indices depend on the side: 0 and 3 at or left of center, 1 and 2 right of it. Example:
     * center 200 and x 150 give offset 100 with faces 0 and 3; x 260 gives offset 120 with faces 1
     * and 2.
     */
    private static PointF2[] buildBarPoints(ChartRenderContext chartRenderContext, float x, float barWidth, float level) {
        PointF2[] pointF2Arr = (PointF2[]) SystemArray.getStorage(SystemArray.newArray(TypeUtil.typeOf(PointF2.class), 2));
        float centerX = chartRenderContext.getEmptyWall().getCenterX();
        if (x <= centerX) {
            float offset = (centerX - x) * 2.0f;
            BarGeometry.buildFace(chartRenderContext, level, offset, barWidth, 0).copyTo(pointF2Arr[0]);
            BarGeometry.buildFace(chartRenderContext, level, offset, barWidth, 3).copyTo(pointF2Arr[1]);
        } else {
            float offset = (x - centerX) * 2.0f;
            BarGeometry.buildFace(chartRenderContext, level, offset, barWidth, 1).copyTo(pointF2Arr[0]);
            BarGeometry.buildFace(chartRenderContext, level, offset, barWidth, 2).copyTo(pointF2Arr[1]);
        }
        return pointF2Arr;
    }

    /**
     * Returns a new instance; CloneTo has no fields to copy into it.
     */
    public BarLayoutCalculator Dup() {
        BarLayoutCalculator barLayoutCalculator = new BarLayoutCalculator();
        CloneTo(barLayoutCalculator);
        return barLayoutCalculator;
    }

    /**
     * Any two instances compare equal and null never does, since isEqual has no fields to compare.
     */
    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) {
            return false;
        }
        if (TypeHelper.referenceEquals(this, obj)) {
            return true;
        }
        if (obj instanceof BarLayoutCalculator) {
            return isEqual((BarLayoutCalculator) obj);
        }
        return false;
    }

    private boolean isEqual(BarLayoutCalculator barLayoutCalculator) {
        return true;
    }
}
