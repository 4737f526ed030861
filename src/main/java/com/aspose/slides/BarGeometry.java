/*
 * Lays out and paints three-dimensional bar shapes for a chart, together with their data labels.
 * Each layout method walks the categories and series held by a ChartRenderContext. It turns every
 * data point's value into a screen height measured against the value axis, then passes the
 * geometry to a drawing routine chosen by the series' bar3DShape number or, in the ribbon layouts,
 * to connectPolygons. Every projected point comes from buildFace, which centres a rotated
 * rectangle on the wall's horizontal centre and returns one corner, so a point at x is reached by
 * asking for length 2·|x − centerX|. Boxes become eight corners drawn by drawBox, and round shapes
 * become angle-keyed rings drawn by buildDiskFaces. Paint order follows the Y rotation, and label
 * anchors gathered during layout are handed to drawLabels once the related shapes are painted.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.runtime.ValueType;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

/**
 * Declares no instance fields; the cloning and equality members override ValueType, and all layout
 * and drawing work is done by static methods that take a ChartRenderContext.
 */
class BarGeometry extends ValueType {
    /**
     * Finds, over every series, the largest distance above and below the cross value, then returns
     * the share of that largest distance left over once dp's own clamped distance is removed.
     * Example with cross 0 and values 10, -4 and 6: maxAbove is 10 and maxBelow is 4, so the point
     * 6 gives (10 − 6) / 10 = 0.4, and both 10 and -4 give 0.
     */
    static double calcRatio(DataPoint dp, ChartRenderContext ctx) {
        double crossValue = ctx.getPrimaryCrossAxis().getCrossValue();
        List<SeriesAdapter> seriesList = ctx.getAllSeries();
        double maxBelow = 0.0;
        double maxAbove = 0.0;
        // The outer bound is the point count of dp's own series, and at each index the point of
        // every series is read, so the two maxima cover the whole chart, not only dp's category.
        for (int pointIndex = 0; pointIndex < dp.getSeries().getDataPoints().size(); pointIndex++) {
            for (int seriesIndex = 0; seriesIndex < seriesList.size(); seriesIndex++) {
                DataPoint other = seriesList.get_Item(seriesIndex).getDataPoints().get_Item(pointIndex);
                // Null points are skipped, and a value equal to the cross value raises neither
                // maximum.
                if (other != null) {
                    double otherValue = other.getYValueDouble();
                    if (otherValue > crossValue) {
                        double above = otherValue - crossValue;
                        if (maxAbove < above) {
                            maxAbove = above;
                        }
                    }
                    if (otherValue < crossValue) {
                        double below = crossValue - otherValue;
                        if (maxBelow < below) {
                            maxBelow = below;
                        }
                    }
                }
            }
        }
        // The distance uses the clamped value while the maxima use raw values. With cross 0, an
        // axis maximum of 100 and a value of 120, maxAbove is 120 and the ratio is (120 − 100) /
        // 120 ≈ 0.17, not 0.
        double clamped = ctx.getPrimaryCrossAxis().clampToRange(dp.getYValueDouble());
        double value = dp.getYValueDouble();
        // Stays 1 when the maximum on the point's side is zero, for example when every value
        // equals the cross value, which avoids a division by zero.
        double ratio = 1.0;
        if (value >= crossValue) {
            if (maxAbove != 0) {
                ratio = (maxAbove - (clamped - crossValue)) / maxAbove;
            }
        } else {
            if (maxBelow != 0) {
                ratio = (maxBelow - (crossValue - clamped)) / maxBelow;
            }
        }
        return ratio;
    }

    /**
     * Builds a ribbon for each series. Each valid point becomes a pair of depth points at its
     * value height (from buildBarPolygons), and connectPolygons fills a quadrilateral between
     * every two neighbouring pairs. A series is finished, including its labels, before the next
     * series starts, so the series order chosen below is the paint order.
     */
    static void layoutBars(float baseline, double crossValue, int categoryCount, ChartRenderContext context) {
        List<SeriesAdapter> seriesList = context.getAllSeries();
        AxisLayout categoryAxis = context.getPrimaryCategoriesAxis();
        AxisLayout valueAxis = context.getPrimaryCrossAxis();
        // Category axis type 1 is handed to layoutOverlapped, which places points by the axis base
        // unit rather than by index.
        if (context.getPrimaryCategoriesAxis().getAxis().getCategoryAxisType() == 1) {
            layoutOverlapped(baseline, crossValue, context);
            return;
        }
        // The default size and the gap depth are percentages. The gap depth is masked to its low
        // 16 bits so it is read as unsigned before being divided by 100.
        float depthRatio = context.getDefaultSize() / 100f;
        float gapDepth = (context.getChart().getChartData().getSeries().get_Item(0).getParentSeriesGroup().getGapDepth() & 65535) / 100f;
        List<ChartLabelPosition> labelPositions = new List<ChartLabelPosition>();
        double maxValue = valueAxis.getMaxValueRaw();
        double minValue = valueAxis.getMinValueRaw();
        // On a logarithmic axis the cross value is converted with toLogScale, so the height
        // subtraction below compares it with values on the same scale as getMaxScaled and
        // getMinScaled.
        if (valueAxis.getAxis().isLogarithmic()) {
            crossValue = valueAxis.toLogScale(crossValue);
        }
        // A data table forces the cross-between layout just as the axis flag does.
        boolean crossBetween = categoryAxis.isCrossBetween() || context.getChart().hasDataTable();
        int slotCount = categoryCount;
        // Without cross-between, points sit on slot edges, so n categories span n − 1 slots. For
        // example, 5 categories give 4 slots, and a single category would give 0 slots and a
        // division by zero, so it is raised to 1.
        if (!crossBetween) {
            slotCount -= 1;
            if (slotCount == 0) {
                slotCount = 1;
            }
        }
        float slotWidth = (context.getEmptyWall().getWidth() / slotCount);
        // The depth of one ribbon is its share of a slot after the gap. With a default size of 100
        // (ratio 1), a slot width of 50 and a gap depth of 150 (1.5), barDepth is 1 × 50 / 2.5 =
        // 20.
        float barDepth = (depthRatio * slotWidth / (gapDepth + 1));
        List<PointFaces> polygons = new List<PointFaces>();
        // Covers the quadrants [0, 90) and [180, 270); the other two quadrants are handled in the
        // else-if branch. A Y rotation outside 0..359 matches neither branch and draws nothing.
        if ((context.getClampedRotationY() >= 0 && context.getClampedRotationY() < 90) || (context.getClampedRotationY() >= 180 && context.getClampedRotationY() < 270)) {
            for (int s = 0; s < seriesList.size(); s++) {
                // Series run from last to first in [0, 90), flip back to first-to-last in [180,
                // 270), and flip again when the series axis is reversed. Later series paint over
                // earlier ones.
                int seriesPosition = seriesList.size() - 1 - s;
                if (context.getClampedRotationY() >= 180 && context.getClampedRotationY() < 270) {
                    seriesPosition = seriesList.size() - 1 - seriesPosition;
                }
                if (context.getSeriesAxis2().getAxis().isPlotOrderReversed()) {
                    seriesPosition = seriesList.size() - 1 - seriesPosition;
                }
                SeriesAdapter series = seriesList.get_Item(seriesPosition);
                int seriesIndex = series.getIndex();
                List<DataPoint> points = series.getDataPoints();
                for (int c = 0; c < categoryCount; c++) {
                    int pointIndex = c;
                    // Categories are walked right to left in [180, 270) so the points are appended
                    // in the order connectPolygons should join them.
                    if (context.getClampedRotationY() >= 180 && context.getClampedRotationY() < 270) {
                        pointIndex = categoryCount - 1 - pointIndex;
                    }
                    // x is fixed from the walk position before the category-axis reversal below,
                    // so a reversed axis changes which point is drawn at a slot but not where the
                    // slot lies.
                    float offset = pointIndex * slotWidth;
                    float x = context.getEmptyWall().getX() + offset;
                    if (crossBetween) {
                        // In cross-between mode the point sits in the middle of its slot instead
                        // of on its left edge.
                        x += slotWidth / 2;
                    }
                    if (categoryAxis.getAxis().isPlotOrderReversed()) {
                        pointIndex = categoryCount - 1 - pointIndex;
                    }
                    DataPoint point = points.get_Item(pointIndex);
                    // A missing or absent point adds a null placeholder, which makes
                    // connectPolygons break the ribbon at that category instead of joining its
                    // neighbours.
                    if (point != null && !point.isMissingValue()) {
                        // Height is the distance from the cross value to the clamped value, as a
                        // share of the scaled axis range, times the wall height. With cross 0,
                        // value 25, range 0..100 and wall height 200, height is −50: values above
                        // the cross value give negative heights.
                        float height = (float)(crossValue - valueAxis.clampToRange(point.getYValueDouble())) / (float)(valueAxis.getMaxScaled() - valueAxis.getMinScaled()) * context.getEmptyWall().getHeight();
                        if (valueAxis.getAxis().isPlotOrderReversed()) {
                            height = -height;
                        }
                        // seriesIndex + 1 is passed because buildBarPolygons counts depth rows
                        // from 1.
                        PointFaces faces = new PointFaces(point, buildBarPolygons(baseline, height, x, barDepth, seriesIndex + 1, seriesList.size(), context));
                        polygons.addItem(faces);
                        // Selects which of the two depth points anchors the label: the second one,
                        // faces[1], in [90, 270), otherwise the first.
                        int faceIndex = (context.getClampedRotationY() >= 90 && context.getClampedRotationY() < 270) ? 1 : 0;
                        labelPositions.addItem(new ChartLabelPosition(seriesIndex, pointIndex, faces.getFaces()[faceIndex].copy()));
                    }
                    else {
                        polygons.addItem(null);
                    }
                }
                // Ribbon quads are drawn, and the lists are cleared, for each series in turn, so
                // no quad joins points of two different series.
                connectPolygons(context, polygons);
                polygons.clear();
                drawLabels(labelPositions, context);
                labelPositions.clear();
            }
        }
        else if ((context.getClampedRotationY() >= 90 && context.getClampedRotationY() < 180) || (context.getClampedRotationY() >= 270 && context.getClampedRotationY() < 360)) {
            for (int s = 0; s < seriesList.size(); s++) {
                // Series run first to last in [90, 180) and last to first in [270, 360), and flip
                // again when the series axis is reversed.
                int seriesPosition = s;
                if (context.getClampedRotationY() >= 270 && context.getClampedRotationY() < 360) {
                    seriesPosition = seriesList.size() - 1 - s;
                }
                if (context.getSeriesAxis2().getAxis().isPlotOrderReversed()) {
                    seriesPosition = seriesList.size() - 1 - seriesPosition;
                }
                SeriesAdapter series = seriesList.get_Item(seriesPosition);
                int seriesIndex = series.getIndex();
                List<DataPoint> points = series.getDataPoints();
                for (int c = 0; c < categoryCount; c++) {
                    int pointIndex = c;
                    if (context.getClampedRotationY() >= 270 && context.getClampedRotationY() < 360) {
                        pointIndex = categoryCount - 1 - c;
                    }
                    float offset = pointIndex * slotWidth;
                    float x = context.getEmptyWall().getX() + offset;
                    if (crossBetween) {
                        x += slotWidth / 2;
                    }
                    if (categoryAxis.getAxis().isPlotOrderReversed()) {
                        pointIndex = categoryCount - 1 - pointIndex;
                    }
                    DataPoint point = points.get_Item(pointIndex);
                    // In this branch a missing point adds nothing to polygons, so connectPolygons
                    // joins the valid points on either side of it.
                    if (point != null && !point.isMissingValue()) {
                        float height = (float)(crossValue - valueAxis.clampToRange(point.getYValueDouble())) / (float)(valueAxis.getMaxScaled() - valueAxis.getMinScaled()) * context.getEmptyWall().getHeight();
                        if (valueAxis.getAxis().isPlotOrderReversed()) {
                            height = -height;
                        }
                        PointFaces faces = new PointFaces(point, buildBarPolygons(baseline, height, x, barDepth, seriesIndex + 1, seriesList.size(), context));
                        polygons.addItem(faces);
                        int faceIndex = (context.getClampedRotationY() >= 90 && context.getClampedRotationY() < 270) ? 1 : 0;
                        labelPositions.addItem(new ChartLabelPosition(seriesIndex, pointIndex, faces.getFaces()[faceIndex].copy()));
                    }
                }
                connectPolygons(context, polygons);
                polygons.clear();
                drawLabels(labelPositions, context);
                labelPositions.clear();
            }
        }
    }

    /**
     * Draws columns that share one slot per category, with every value expressed as a percentage
     * of its category total (MathUtils.categoryTotal). Each category's pieces are ordered with
     * insertSorted and then shaded and drawn through applyShading, and the category's labels are
     * drawn before the next category starts.
     */
    static void layoutColumns(double crossValue, int categoryCount, ChartRenderContext context) {
        List<SeriesAdapter> seriesList = context.getAllSeries();
        AxisLayout categoryAxis = context.getPrimaryCategoriesAxis();
        AxisLayout valueAxis = context.getPrimaryCrossAxis();
        float wallY;
        double edgeValue;
        // Both branches start from the wall's Y coordinate; only the axis end used as the baseline
        // value changes with the value axis direction.
        if (context.getPrimaryCrossAxis().getAxis().isPlotOrderReversed()) {
            wallY = context.getEmptyWall().getY();
            edgeValue = valueAxis.getMaxScaled();
        }
        else {
            wallY = context.getEmptyWall().getY();
            edgeValue = valueAxis.getMinScaled();
        }
        // The baseline sits above wallY by the axis end's share of the scaled range times the wall
        // height. With min −20, max 80, a wall height of 200 and wallY 300, the baseline is 300 −
        // 0.2 × 200 = 260.
        float baseline = wallY - (float) MathHelper.abs(edgeValue / (float)(valueAxis.getMaxScaled() - valueAxis.getMinScaled())) * context.getEmptyWall().getHeight();
        // Category axis type 1 is handed to layoutRadialColumns, which places categories by the
        // axis base unit.
        if (context.getPrimaryCategoriesAxis().getAxis().getCategoryAxisType() == 1) {
            layoutRadialColumns(baseline, crossValue, context);
            return;
        }
        List<ChartLabelPosition> labelPositions = new List<ChartLabelPosition>();
        float slotWidth = (context.getEmptyWall().getWidth() / categoryCount);
        // computeOffset gets a series count of 1 because all series of a category share a single
        // column width.
        float barWidth = context.getEmptyWall().computeOffset(false, categoryCount, 1);
        float gapOffset = context.getEmptyWall().getGapOffset();
        // The gap width percentage is applied to the bar width. With a gap of 150 and barWidth 40,
        // gapWidth is 60, and x below starts 30 into the slot.
        float gapWidth = (context.getChart().getChartData().getSeries().get_Item(0).getParentSeriesGroup().getGapWidth() & 65535) * barWidth / 100f;
        for (int c = 0; c < categoryCount; c++) {
            int category = c;
            // Above a Y rotation of 180 the categories are walked from last to first, which
            // reverses the paint order of the columns.
            if (context.getClampedRotationY() > 180) {
                category = categoryCount - 1 - c;
            }
            float x = context.getEmptyWall().getX() + category * slotWidth + gapWidth / 2;
            // A fresh list per category collects the pieces so insertSorted can order them before
            // any of them is drawn.
            List<PointOffset> pointOffsets = new List<PointOffset>();
            for (int s = 0; s < seriesList.size(); s++) {
                SeriesAdapter series = seriesList.get_Item(s);
                int seriesIndex = series.getIndex();
                List<DataPoint> points = series.getDataPoints();
                int pointIndex;
                if (categoryAxis.getAxis().isPlotOrderReversed()) {
                    pointIndex = categoryCount - 1 - category;
                }
                else {
                    pointIndex = category;
                }
                DataPoint point = points.get_Item(pointIndex);
                if (point != null && !point.isMissingValue()) {
                    double total = MathUtils.categoryTotal(seriesList, pointIndex);
                    // A category whose values sum to zero is skipped, since every offset below
                    // divides by the total.
                    if (total != 0.0) {
                        double value = point.getYValueDouble();
                        // The one-element arrays act as in/out parameters: computeGroupRange reads
                        // the value and returns the start and end of this series' piece through
                        // them, and its boolean says whether the piece falls in the axis range.
                        double[] startHolder = {value};
                        double[] endHolder = {value};
                        boolean inRange = MathUtils.computeGroupRange(startHolder, endHolder, seriesList, s, pointIndex, total, valueAxis);
                        double start = startHolder[0];
                        double end = endHolder[0];
                        if (inRange) {
                            float totalValue = (float) total;
                            // The start and end become percentages of the category total, then a
                            // share of the scaled range, then pixels. With start 30, total 60,
                            // range 0..100 and wall height 200: 30 × 100 / 60 = 50%, and 50 / 100
                            // × 200 = 100.
                            float startOffset = (float) start * 100f / totalValue / (float)(valueAxis.getMaxScaled() - valueAxis.getMinScaled()) * context.getEmptyWall().getHeight();
                            float endOffset = (float) end * 100f / totalValue / (float)(valueAxis.getMaxScaled() - valueAxis.getMinScaled()) * context.getEmptyWall().getHeight();
                            boolean plotOrderReversed = valueAxis.getAxis().isPlotOrderReversed();
                            float length = endOffset - startOffset;
                            float barTop;
                            // On a reversed value axis the piece grows downward from the baseline.
                            // Otherwise its top is above the baseline, and startOffset is negated
                            // to stay signed in the same direction.
                            if (plotOrderReversed) {
                                barTop = length + baseline;
                            }
                            else {
                                startOffset = -startOffset;
                                barTop = baseline - length;
                            }
                            // PointOffset keeps barTop in its width field, startOffset in its
                            // angle field and the end value in its y field; applyShading reads
                            // them back in that order as top, height and stackTop.
                            insertSorted(start, new PointOffset(point, x, barTop, startOffset, end), pointOffsets, valueAxis);
                            // The label anchor is the middle of the piece's visible edge, built
                            // from the same top and offset passed to applyShading.
                            PointF2 anchor = buildEdgeSegment(context, x, barWidth, gapOffset, barTop, startOffset).copy();
                            labelPositions.addItem(new ChartLabelPosition(seriesIndex, pointIndex, anchor.copy()));
                        }
                    }
                }
            }
            // Pieces are drawn in the order insertSorted gave them. applyShading reads the shade
            // holder as the taper ratio only for zero-valued points.
            double shade = 1.0;
            for (int k = 0; k < pointOffsets.size(); k++) {
                PointOffset pointOffset = pointOffsets.get_Item(k);
                double[] shadeHolder = {shade};
                applyShading(pointOffset.getPoint(), pointOffset.getX(), barWidth, gapOffset, pointOffset.getWidth(), pointOffset.getAngle(), pointOffset.getY(), shadeHolder, context);
                shade = shadeHolder[0];
            }
            pointOffsets.clear();
            drawLabels(labelPositions, context);
            labelPositions.clear();
        }
    }

    /**
     * Moves value away from its row's edge by size × (1 − scale), subtracting for front rows and
     * adding otherwise. With size 10 and scale 0.25 the shift is 7.5; a scale of 1 leaves value
     * unchanged.
     */
    private static float offsetBySign(float value, boolean negative, float size, float scale) {
        float shift = size * (1.0F - scale);
        return negative ? value - shift : value + shift;
    }

    /**
     * Same percent-of-total column drawing as layoutColumns, but categories come from
     * CategoryHelper.toIntegerList and are placed by the base unit, so the slot count follows the
     * axis span rather than the number of categories.
     */
    private static void layoutRadialColumns(float baseline, double crossValue, ChartRenderContext context) {
        List<SeriesAdapter> seriesList = context.getAllSeries();
        AxisLayout categoryAxis = context.getPrimaryCategoriesAxis();
        AxisLayout valueAxis = context.getPrimaryCrossAxis();
        List<ChartLabelPosition> labelPositions = new List<ChartLabelPosition>();
        // The axis limits are rounded to integers, and the slot count is the base-unit distance
        // between them plus one, so both end values get a slot.
        int maxCategory = TypeUtil.roundToInt(categoryAxis.getMaxScaled(), 14);
        int minCategory = TypeUtil.roundToInt(categoryAxis.getMinScaled(), 14);
        int baseUnitScale = categoryAxis.getAxis().getBaseUnitScale();
        int slotCount = AxisHelper.scaleBetween(baseUnitScale, maxCategory, minCategory, false) + 1;
        float slotWidth = (context.getEmptyWall().getWidth() / slotCount);
        float barWidth = context.getEmptyWall().computeOffset(false, slotCount, 1);
        float gapOffset = context.getEmptyWall().getGapOffset();
        float gapWidth = (context.getChart().getChartData().getSeries().get_Item(0).getParentSeriesGroup().getGapWidth() & 65535) * barWidth / 100f;
        List<Integer> categories = CategoryHelper.toIntegerList(context.getPrimaryCategories(), false);
        int categoryCount = categories.size();
        for (int c = 0; c < categoryCount; c++) {
            int category = c;
            if (context.getClampedRotationY() > 180) {
                category = categoryCount - 1 - c;
            }
            // A category's slot index is the base-unit distance, from AxisHelper.scaleBetween,
            // between its mapped value and the rounded axis minimum; multiplying by slotWidth
            // turns it into pixels.
            float offset = AxisHelper.scaleBetween(baseUnitScale, AxisHelper.mapToScaled(baseUnitScale, categories.get_Item(category).intValue(), false), TypeUtil.roundToInt(categoryAxis.getMinScaled(), 14), false) * slotWidth;
            float x = (context.getEmptyWall().getX() + gapWidth / 2 + offset);
            List<PointOffset> pointOffsets = new List<PointOffset>();
            for (int s = 0; s < seriesList.size(); s++) {
                SeriesAdapter series = seriesList.get_Item(s);
                int seriesIndex = series.getIndex();
                List<DataPoint> points = series.getDataPoints();
                int pointIndex;
                // The point index is mirrored for a reversed category axis after the slot position
                // has been fixed.
                if (categoryAxis.getAxis().isPlotOrderReversed()) {
                    pointIndex = categoryCount - 1 - category;
                }
                else {
                    pointIndex = category;
                }
                DataPoint point = points.get_Item(pointIndex);
                if (point != null && !point.isMissingValue()) {
                    double total = MathUtils.categoryTotal(seriesList, pointIndex);
                    // As in layoutColumns, a zero category total skips the point to avoid dividing
                    // by zero.
                    if (total != 0.0) {
                        double value = point.getYValueDouble();
                        double[] startHolder = {value};
                        double[] endHolder = {value};
                        boolean inRange = MathUtils.computeGroupRange(startHolder, endHolder, seriesList, s, pointIndex, total, valueAxis);
                        double start = startHolder[0];
                        double end = endHolder[0];
                        if (inRange) {
                            float totalValue = (float) total;
                            float startOffset = (float) start * 100f / totalValue / (float)(valueAxis.getMaxScaled() - valueAxis.getMinScaled()) * context.getEmptyWall().getHeight();
                            float endOffset = (float) end * 100f / totalValue / (float)(valueAxis.getMaxScaled() - valueAxis.getMinScaled()) * context.getEmptyWall().getHeight();
                            boolean plotOrderReversed = valueAxis.getAxis().isPlotOrderReversed();
                            float length = endOffset - startOffset;
                            float barTop;
                            if (plotOrderReversed) {
                                barTop = baseline + length;
                            }
                            else {
                                barTop = baseline - length;
                                startOffset = -startOffset;
                            }
                            insertSorted(start, new PointOffset(point, x, barTop, startOffset, end), pointOffsets, valueAxis);
                            PointF2 anchor = buildEdgeSegment(context, x, barWidth, gapOffset, barTop, startOffset).copy();
                            labelPositions.addItem(new ChartLabelPosition(seriesIndex, pointIndex, anchor.copy()));
                        }
                    }
                }
            }
            double shade = 1.0;
            for (int k = 0; k < pointOffsets.size(); k++) {
                PointOffset pointOffset = pointOffsets.get_Item(k);
                double[] shadeHolder = {shade};
                applyShading(pointOffset.getPoint(), pointOffset.getX(), barWidth, gapOffset, pointOffset.getWidth(), pointOffset.getAngle(), pointOffset.getY(), shadeHolder, context);
                shade = shadeHolder[0];
            }
            pointOffsets.clear();
            drawLabels(labelPositions, context);
            labelPositions.clear();
        }
    }

    /**
     * Draws one solid 3D shape per point, with each series in its own depth row. drawPoint3D
     * chooses the shape from the series' bar3DShape number, and each label is drawn right after
     * its shape so later shapes paint over earlier labels.
     */
    static void layoutStackedBars(float baseline, double crossValue, int categoryCount, ChartRenderContext context) {
        List<SeriesAdapter> seriesList = context.getAllSeries();
        AxisLayout categoryAxis = context.getPrimaryCategoriesAxis();
        AxisLayout valueAxis = context.getPrimaryCrossAxis();
        // Category axis type 1 is handed to layoutGrid, which places categories by the axis base
        // unit.
        if (context.getPrimaryCategoriesAxis().getAxis().getCategoryAxisType() == 1) {
            layoutGrid(baseline, crossValue, context);
            return;
        }
        float depthRatio = context.getDefaultSize() / 100f;
        float gapDepth = (context.getChart().getChartData().getSeries().get_Item(0).getParentSeriesGroup().getGapDepth() & 65535) / 100f;
        float gapWidth = (context.getChart().getChartData().getSeries().get_Item(0).getParentSeriesGroup().getGapWidth() & 65535) / 100f;
        List<ChartLabelPosition> labelPositions = new List<ChartLabelPosition>();
        float slotWidth = (context.getEmptyWall().getWidth() / categoryCount);
        // The slot is split into the bar and the gap: barWidth = slotWidth / (gap + 1) and gapSize
        // = barWidth × gap, which add up to slotWidth. With slotWidth 50 and a gap of 150,
        // barWidth is 20, gapSize is 30 and the bar starts 15 into its slot.
        float barWidth = (slotWidth / (gapWidth + 1));
        float gapSize = (barWidth * gapWidth);
        float barDepth = (depthRatio * slotWidth / (gapDepth + 1));
        // In [0, 90) and [180, 270) series are the outer loop, so every point of one depth row is
        // drawn before the next row.
        if ((context.getClampedRotationY() >= 0 && context.getClampedRotationY() < 90) || (context.getClampedRotationY() >= 180 && context.getClampedRotationY() < 270)) {
            for (int s = 0; s < seriesList.size(); s++) {
                // The reversal rules match layoutBars: last to first in [0, 90), first to last in
                // [180, 270), flipped again for a reversed series axis.
                int seriesPosition = seriesList.size() - 1 - s;
                if (context.getClampedRotationY() >= 180 && context.getClampedRotationY() < 270) {
                    seriesPosition = seriesList.size() - 1 - seriesPosition;
                }
                if (context.getSeriesAxis2().getAxis().isPlotOrderReversed()) {
                    seriesPosition = seriesList.size() - 1 - seriesPosition;
                }
                SeriesAdapter series = seriesList.get_Item(seriesPosition);
                int seriesIndex = series.getIndex();
                List<DataPoint> points = series.getDataPoints();
                for (int c = 0; c < categoryCount; c++) {
                    int pointIndex = c;
                    if (context.getClampedRotationY() >= 180 && context.getClampedRotationY() < 270) {
                        pointIndex = categoryCount - 1 - c;
                    }
                    // Half the gap is added so the bar is centred in its slot; x is taken before
                    // the category-axis reversal.
                    float offset = (pointIndex * slotWidth + gapSize / 2);
                    float x = context.getEmptyWall().getX() + offset;
                    if (categoryAxis.getAxis().isPlotOrderReversed()) {
                        pointIndex = categoryCount - 1 - pointIndex;
                    }
                    DataPoint point = points.get_Item(pointIndex);
                    // Missing points are skipped with no placeholder, since shapes here are not
                    // joined.
                    if (point == null || point.isMissingValue()) {
                        continue;
                    }
                    // Same height rule as layoutBars, through MathUtils.subtract: the distance
                    // from the cross value to the clamped value, scaled to the wall height,
                    // negative for values above the cross value.
                    float height = (float) MathUtils.subtract(crossValue, valueAxis.clampToRange(point.getYValueDouble())) / (float)(valueAxis.getMaxScaled() - valueAxis.getMinScaled()) * context.getEmptyWall().getHeight();
                    if (valueAxis.getAxis().isPlotOrderReversed()) {
                        height = -height;
                    }
                    int seriesNumber = seriesIndex + 1;
                    drawPoint3D(point, baseline, height, x, barWidth, barDepth, seriesNumber, seriesList.size(), context);
                    // The sign decides whether buildDepthAnchor moves the label up or down from
                    // the bar's end.
                    boolean negative = MathUtils.subtract(height, 0.0) < 0;
                    PointF2 anchor = buildDepthAnchor(baseline, height, x, barWidth, barDepth, seriesNumber, seriesList.size(), negative, context).copy();
                    // The list is cleared before each point, so drawLabels only places this
                    // point's label.
                    labelPositions.clear();
                    labelPositions.addItem(new ChartLabelPosition(seriesIndex, pointIndex, anchor.copy(), negative));
                    drawLabels(labelPositions, context);
                }
            }
        }
        else if ((context.getClampedRotationY() >= 90 && context.getClampedRotationY() < 180) || (context.getClampedRotationY() >= 270 && context.getClampedRotationY() < 360)) {
            for (int c = 0; c < categoryCount; c++) {
                int category = c;
                // The category walk is reversed in [270, 360), and within it the series order is
                // reversed too.
                if (context.getClampedRotationY() >= 270 && context.getClampedRotationY() < 360) {
                    category = categoryCount - 1 - c;
                }
                for (int s = 0; s < seriesList.size(); s++) {
                    int seriesPosition = s;
                    if (context.getClampedRotationY() >= 270 && context.getClampedRotationY() < 360) {
                        seriesPosition = seriesList.size() - 1 - s;
                    }
                    if (context.getSeriesAxis2().getAxis().isPlotOrderReversed()) {
                        seriesPosition = seriesList.size() - 1 - seriesPosition;
                    }
                    SeriesAdapter series = seriesList.get_Item(seriesPosition);
                    int seriesIndex = series.getIndex();
                    // The bar's x depends only on the category and is the same for every series,
                    // since series are separated by depth, not width.
                    float x = context.getEmptyWall().getX() + (category * slotWidth + gapSize / 2);
                    List<DataPoint> points = series.getDataPoints();
                    int pointIndex;
                    if (categoryAxis.getAxis().isPlotOrderReversed()) {
                        pointIndex = categoryCount - 1 - category;
                    }
                    else {
                        pointIndex = category;
                    }
                    DataPoint point = points.get_Item(pointIndex);
                    if (point == null || point.isMissingValue()) {
                        continue;
                    }
                    float height = (float) MathUtils.subtract(crossValue, valueAxis.clampToRange(point.getYValueDouble())) / (float)(valueAxis.getMaxScaled() - valueAxis.getMinScaled()) * context.getEmptyWall().getHeight();
                    if (valueAxis.getAxis().isPlotOrderReversed()) {
                        height = -height;
                    }
                    int seriesNumber = seriesIndex + 1;
                    drawPoint3D(point, baseline, height, x, barWidth, barDepth, seriesNumber, seriesList.size(), context);
                    boolean negative = MathUtils.subtract(height, 0.0) < 0;
                    PointF2 anchor = buildDepthAnchor(baseline, height, x, barWidth, barDepth, seriesNumber, seriesList.size(), negative, context).copy();
                    labelPositions.clear();
                    labelPositions.addItem(new ChartLabelPosition(seriesIndex, pointIndex, anchor.copy(), negative));
                    drawLabels(labelPositions, context);
                }
            }
        }
    }

    /**
     * Picks the depth of a ring point by adding or subtracting delta from offset. The sign depends
     * on whether the point lies on the front row and on which half of the circle its angle falls.
     * Example: front, offset 10, delta 4 gives 6 at angle 90 and 14 at angle 270.
     */
    private static float pickSlice(int angle, boolean front, float offset, float delta) {
        if (front) {
            if (angle <= 180) {
                return offset - delta;
            }
            else {
                return offset + delta;
            }
        }
        else {
            if (angle <= 180) {
                return offset + delta;
            }
            else {
                return offset - delta;
            }
        }
    }

    /**
     * Draws stacked columns for category axis type 1. It matches layoutRadialColumns except that
     * each piece's start and end come from MathUtils.computeStackedRange within the axis limits,
     * with no conversion to a percentage of the category total.
     */
    private static void layoutRadialAlt(float baseline, double crossValue, ChartRenderContext context) {
        List<SeriesAdapter> seriesList = context.getAllSeries();
        AxisLayout categoryAxis = context.getPrimaryCategoriesAxis();
        AxisLayout valueAxis = context.getPrimaryCrossAxis();
        List<ChartLabelPosition> labelPositions = new List<ChartLabelPosition>();
        int maxCategory = TypeUtil.roundToInt(categoryAxis.getMaxScaled(), 14);
        int minCategory = TypeUtil.roundToInt(categoryAxis.getMinScaled(), 14);
        int baseUnitScale = categoryAxis.getAxis().getBaseUnitScale();
        int slotCount = AxisHelper.scaleBetween(baseUnitScale, maxCategory, minCategory, false) + 1;
        float slotWidth = (context.getEmptyWall().getWidth() / slotCount);
        float barWidth = context.getEmptyWall().computeOffset(false, slotCount, 1);
        float gapOffset = context.getEmptyWall().getGapOffset();
        float gapWidth = (context.getChart().getChartData().getSeries().get_Item(0).getParentSeriesGroup().getGapWidth() & 65535) * barWidth / 100f;
        List<Integer> categories = CategoryHelper.toIntegerList(context.getPrimaryCategories(), false);
        int categoryCount = categories.size();
        for (int c = 0; c < categoryCount; c++) {
            int category = c;
            if (context.getClampedRotationY() > 180) {
                category = categoryCount - 1 - c;
            }
            float offset = AxisHelper.scaleBetween(baseUnitScale, AxisHelper.mapToScaled(baseUnitScale, categories.get_Item(category).intValue(), false), TypeUtil.roundToInt(categoryAxis.getMinScaled(), 14), false) * slotWidth;
            float x = (context.getEmptyWall().getX() + gapWidth / 2 + offset);
            List<PointOffset> pointOffsets = new List<PointOffset>();
            for (int s = 0; s < seriesList.size(); s++) {
                SeriesAdapter series = seriesList.get_Item(s);
                int seriesIndex = series.getIndex();
                List<DataPoint> points = series.getDataPoints();
                int pointIndex;
                if (categoryAxis.getAxis().isPlotOrderReversed()) {
                    pointIndex = categoryCount - 1 - category;
                }
                else {
                    pointIndex = category;
                }
                DataPoint point = points.get_Item(pointIndex);
                if (point != null && !point.isMissingValue()) {
                    // startHolder goes in holding the point's value and endHolder goes in at 0.
                    // computeStackedRange returns the piece's stacked start and end through them,
                    // and its boolean says whether the piece is visible within the axis limits.
                    double[] startHolder = {point.getYValueDouble()};
                    double[] endHolder = {0.0};
                    boolean inRange = MathUtils.computeStackedRange(startHolder, endHolder, seriesList, s, pointIndex, valueAxis.getMaxScaled(), valueAxis.getMinScaled());
                    double start = startHolder[0];
                    double end = endHolder[0];
                    if (inRange) {
                        // Stack values are turned straight into pixels as a share of the scaled
                        // range. With start 20, range 0..100 and wall height 200, startOffset is
                        // 40.
                        float startOffset = (float) start / (float)(valueAxis.getMaxScaled() - valueAxis.getMinScaled()) * context.getEmptyWall().getHeight();
                        float endOffset = (float) end / (float)(valueAxis.getMaxScaled() - valueAxis.getMinScaled()) * context.getEmptyWall().getHeight();
                        boolean plotOrderReversed = valueAxis.getAxis().isPlotOrderReversed();
                        float length = endOffset - startOffset;
                        float barTop;
                        if (plotOrderReversed) {
                            barTop = baseline + length;
                        }
                        else {
                            barTop = baseline - length;
                            startOffset = -startOffset;
                        }
                        insertSorted(start, new PointOffset(point, x, barTop, startOffset, end), pointOffsets, valueAxis);
                        PointF2 anchor = buildEdgeSegment(context, x, barWidth, gapOffset, barTop, startOffset).copy();
                        labelPositions.addItem(new ChartLabelPosition(seriesIndex, pointIndex, anchor.copy()));
                    }
                }
            }
            double shade = 1.0;
            for (int k = 0; k < pointOffsets.size(); k++) {
                PointOffset pointOffset = pointOffsets.get_Item(k);
                double[] shadeHolder = {shade};
                applyShading(pointOffset.getPoint(), pointOffset.getX(), barWidth, gapOffset, pointOffset.getWidth(), pointOffset.getAngle(), pointOffset.getY(), shadeHolder, context);
                shade = shadeHolder[0];
            }
            pointOffsets.clear();
            drawLabels(labelPositions, context);
            labelPositions.clear();
        }
    }

    /**
     * Builds the bottom and top rings of a round shape, keyed by whole angles 0..360, and passes
     * them to buildDiskFaces. The top ring is scaled by topScale: 0 shrinks it to the bar's
     * centre, 1 keeps it the same size as the bottom ring.
     */
    private static void buildRadialFaces(DataPoint point, float baseline, float height, float x, float width, float depth, int seriesNumber, int seriesCount, float topScale, ChartRenderContext context) {
        float centerX = context.getEmptyWall().getCenterX();
        Dictionary<Integer, PointF2> bottom = new Dictionary<Integer, PointF2>();
        Dictionary<Integer, PointF2> top = new Dictionary<Integer, PointF2>();
        float radius = width / 2.0F;
        float centerOfBar = x + radius;
        IChartSeriesCollection chartSeries = context.getChart().getChartData().getSeries();
        int angle = 0;
        // The gap depth is a percentage of the bar depth, for example 150 × 10 / 100 = 15.
        float gapDepth = (chartSeries.get_Item(0).getParentSeriesGroup().getGapDepth() & 0xffff) * depth / 100.0F;
        // The total depth is split evenly among the series. Rows up to the middle count as front
        // rows unless the series axis is reversed, and a reversed axis renumbers row n as
        // seriesCount + 1 − n.
        float depthExtent = context.getEmptyWall().getBarSize();
        float count = seriesCount;
        float rowDepth = depthExtent / count;
        float middle = count / 2.0F;
        float row = context.getSeriesAxis2().getAxis().isPlotOrderReversed() ? seriesCount + 1 - seriesNumber : seriesNumber;
        boolean front = row <= middle && !context.getSeriesAxis2().getAxis().isPlotOrderReversed();
        // The row's depth offset from the centre is doubled because buildFace spreads its depth
        // around the centre line, just as lengths are doubled. With 4 series and barSize 80:
        // rowDepth 20, middle 2.
        float depthOffset = ((row - middle) * rowDepth - gapDepth / 2.0F - depth / 2.0F) * 2.0F;
        int nearFace;
        int farFace;
        // Front rows negate the offset and use corners 0 (left) and 1 (right); the other rows use
        // 3 (left) and 2 (right).
        if (front) {
            depthOffset = -depthOffset;
            farFace = 0;
            nearFace = 1;
        }
        else {
            farFace = 3;
            nearFace = 2;
        }
        // Only half the circle is computed. Each angle also fills its mirror 360 − angle, so
        // angles 0..180 fill keys 0..360.
        for (; angle <= 180; angle++) {
            double radians = angle * 3.141592653589793 / 180.0;
            float sliceDepth = (float)(depth * MathHelper.sin(radians));
            double center = centerOfBar;
            float ringX = (float)(radius * MathHelper.cos(radians) + center);
            // A ring point left of the wall centre is the left corner of a centred rectangle 2 ×
            // (centerX − ringX) long; a point to the right uses the right corner.
            if (ringX <= centerX) {
                float length = (centerX - ringX) * 2.0F;
                int mirrored = 360 - angle;
                // The containsKey checks stop a key from being added twice. This happens at angle
                // 180, whose mirror is 180 itself.
                if (!bottom.containsKey(mirrored)) {
                    bottom.addItem(Integer.valueOf(mirrored), buildFace(context, baseline, length, pickSlice(mirrored, front, depthOffset, sliceDepth), farFace).copy());
                }
                if (!bottom.containsKey(angle)) {
                    bottom.addItem(Integer.valueOf(angle), buildFace(context, baseline, length, pickSlice(angle, front, depthOffset, sliceDepth), farFace).copy());
                }
            }
            else {
                float length = (ringX - centerX) * 2.0F;
                int mirrored = 360 - angle;
                if (!bottom.containsKey(mirrored)) {
                    bottom.addItem(Integer.valueOf(mirrored), buildFace(context, baseline, length, pickSlice(mirrored, front, depthOffset, sliceDepth), nearFace).copy());
                }
                if (!bottom.containsKey(angle)) {
                    bottom.addItem(Integer.valueOf(angle), buildFace(context, baseline, length, pickSlice(angle, front, depthOffset, sliceDepth), nearFace).copy());
                }
            }
            // The top ring uses the same centre, with its radius and depth swing multiplied by
            // topScale.
            float topRingX = (float)(center + radius * topScale * MathHelper.cos(radians));
            float topSliceDepth = (float)(depth * topScale * MathHelper.sin(radians));
            PointF2 face;
            if (topRingX <= centerX) {
                float length = (centerX - topRingX) * 2.0F;
                int mirrored = 360 - angle;
                if (!top.containsKey(mirrored)) {
                    PointF2 mirroredFace = buildFace(context, baseline, length, pickSlice(mirrored, front, depthOffset, topSliceDepth), farFace).copy();
                    // Top points are built at the baseline and then moved down the screen by
                    // height.
                    mirroredFace.setY(mirroredFace.getY() + height);
                    top.addItem(Integer.valueOf(mirrored), mirroredFace.copy());
                }
                // When the angle's own key already exists, the rest of this pass is skipped; the
                // next angle still runs.
                if (top.containsKey(angle)) {
                    continue;
                }
                face = buildFace(context, baseline, length, pickSlice(angle, front, depthOffset, topSliceDepth), farFace);
            }
            else {
                float length = (topRingX - centerX) * 2.0F;
                int mirrored = 360 - angle;
                if (!top.containsKey(mirrored)) {
                    PointF2 mirroredFace = buildFace(context, baseline, length, pickSlice(mirrored, front, depthOffset, topSliceDepth), nearFace).copy();
                    mirroredFace.setY(mirroredFace.getY() + height);
                    top.addItem(Integer.valueOf(mirrored), mirroredFace.copy());
                }
                if (top.containsKey(angle)) {
                    continue;
                }
                face = buildFace(context, baseline, length, pickSlice(angle, front, depthOffset, topSliceDepth), nearFace);
            }
            PointF2 raised = face.copy();
            raised.setY(raised.getY() + height);
            top.addItem(Integer.valueOf(angle), raised.copy());
        }
        // The finished rings go to buildDiskFaces, which draws the side surface, gradient, caps
        // and silhouette.
        buildDiskFaces(point, bottom, top, height);
    }

    /**
     * Creates a new instance and passes it to copyFields; with no fields to copy, the result
     * equals the original.
     */
    public BarGeometry deepClone() {
        BarGeometry copy = new BarGeometry();
        copyFields(copy);
        return copy;
    }

    /**
     * Places a label anchor just beyond the end of a 3D bar, on its front or back face, with the
     * face chosen by the octant of the Y rotation and by the bar's depth row.
     */
    private static PointF2 buildDepthAnchor(float baseline, float height, float x, float width, float depth, int seriesNumber, int seriesCount, boolean negative, ChartRenderContext context) {
        // Rotation / 45 gives the octant. Octants 0, 7 and 8 anchor at half the width with no
        // depth shift; 1 and 2 shift by half the depth; 3 and 4 take half the width and shift by
        // the full depth.
        int octant = context.getClampedRotationY() / 45;
        float depthShift = 0.0F;
        switch (octant) {
            case 0:
            case 7:
            case 8:
                width /= 2.0F;
                break;
            case 1:
            case 2:
                depthShift = depth / 2.0F;
                break;
            case 3:
            case 4:
                width /= 2.0F;
                depthShift = depth;
                break;
            case 5:
            case 6:
                depthShift = depth / 2.0F;
                // falls through
            default:
                width = 0.0F;
                break;
        }
        // anchorX is the bar's left edge plus the width kept by the switch; it is compared with
        // the wall centre to pick a left or right corner.
        float centerX = context.getEmptyWall().getCenterX();
        float anchorX = x + width;
        float spacing = ChartLayoutDefaults.DEFAULT_SPACING;
        float shiftedHeight;
        // The spacing moves the anchor further in the direction the bar extends: upward (more
        // negative) for negative heights, downward otherwise.
        if (negative) {
            shiftedHeight = height - spacing;
        }
        else {
            shiftedHeight = spacing + height;
        }
        PointF2 result = new PointF2();
        // The row geometry matches buildBarPolygons and drawTaperedBox, so the anchor lines up
        // with the drawn shape.
        float gapDepth = (context.getChart().getChartData().getSeries().get_Item(0).getParentSeriesGroup().getGapDepth() & 0xffff) * depth / 100.0F;
        float depthExtent = context.getEmptyWall().getBarSize();
        float count = seriesCount;
        float rowDepth = depthExtent / count;
        float middle = count / 2.0F;
        float row = context.getSeriesAxis2().getAxis().isPlotOrderReversed() ? seriesCount + 1 - seriesNumber : seriesNumber;
        PointF2 face;
        if (row <= middle && !context.getSeriesAxis2().getAxis().isPlotOrderReversed()) {
            // For front rows the offset grows toward the front by half the gap plus the depth,
            // minus depthShift, then is doubled for buildFace. Corners 0 and 1 are the left and
            // right choices.
            float depthOffset = ((middle - row) * rowDepth + gapDepth / 2.0F + depth - depthShift) * 2.0F;
            face = anchorX <= centerX ? buildFace(context, baseline + shiftedHeight, (centerX - anchorX) * 2.0F, depthOffset, 0)
                    : buildFace(context, baseline + shiftedHeight, (anchorX - centerX) * 2.0F, depthOffset, 1);
        }
        else {
            // Back rows use the mirrored offset and corners 3 and 2.
            float depthOffset = ((row - middle) * rowDepth - gapDepth / 2.0F - depth + depthShift) * 2.0F;
            face = anchorX <= centerX ? buildFace(context, baseline + shiftedHeight, (centerX - anchorX) * 2.0F, depthOffset, 3)
                    : buildFace(context, baseline + shiftedHeight, (anchorX - centerX) * 2.0F, depthOffset, 2);
        }
        // The chosen corner is copied into a new PointF2 before it is returned.
        face.copyTo(result);
        return result;
    }

    /**
     * Builds the rings of a round shape for column layouts, using the width-derived position and
     * no depth rows. The bottom ring is scaled by baseScale and the top ring by topScale, which
     * lets applyShading taper a shape from its base to its top.
     */
    private static void buildRadialPolygon(DataPoint point, ChartRenderContext context, float x, float width, float depth, float top, float height, float topScale, float baseScale) {
        float centerX = context.getEmptyWall().getCenterX();
        Dictionary<Integer, PointF2> bottom = new Dictionary<Integer, PointF2>();
        Dictionary<Integer, PointF2> upper = new Dictionary<Integer, PointF2>();
        float centerOfBar = x + width / 2.0F;
        // As in buildRadialFaces, each angle 0..180 also fills 360 − angle, which covers keys
        // 0..360.
        for (int angle = 0; angle <= 180; angle++) {
            double radians = angle * 3.141592653589793 / 180.0;
            float sliceDepth = (float)(depth * MathHelper.sin(radians));
            double center = centerOfBar;
            // The ring radius is half the width times baseScale. With width 20 and baseScale 0.6,
            // the radius is 6 around centerOfBar.
            float ringX = (float)(width * baseScale / 2.0F * MathHelper.cos(radians) + center);
            if (ringX <= centerX) {
                float length = (centerX - ringX) * 2.0F;
                int mirrored = 360 - angle;
                if (!bottom.containsKey(mirrored)) {
                    // Mirrored keys use corners 0 and 1 and direct keys use 3 and 2, so the two
                    // halves of the ring lie at opposite depths.
                    bottom.addItem(Integer.valueOf(mirrored), buildFace(context, top, length, sliceDepth * baseScale, 0).copy());
                }
                if (!bottom.containsKey(angle)) {
                    bottom.addItem(Integer.valueOf(angle), buildFace(context, top, length, sliceDepth * baseScale, 3).copy());
                }
            }
            else {
                float length = (ringX - centerX) * 2.0F;
                int mirrored = 360 - angle;
                if (!bottom.containsKey(mirrored)) {
                    bottom.addItem(Integer.valueOf(mirrored), buildFace(context, top, length, sliceDepth * baseScale, 1).copy());
                }
                if (!bottom.containsKey(angle)) {
                    bottom.addItem(Integer.valueOf(angle), buildFace(context, top, length, sliceDepth * baseScale, 2).copy());
                }
            }
            // The top ring uses topScale for both its radius and its depth, and each point is then
            // moved down the screen by height.
            float topRingX = (float)(center + width * topScale / 2.0F * MathHelper.cos(radians));
            if (topRingX <= centerX) {
                float length = (centerX - topRingX) * 2.0F;
                int mirrored = 360 - angle;
                if (!upper.containsKey(mirrored)) {
                    PointF2 face = buildFace(context, top, length, sliceDepth * topScale, 0).copy();
                    face.setY(face.getY() + height);
                    upper.addItem(Integer.valueOf(mirrored), face.copy());
                }
                if (!upper.containsKey(angle)) {
                    PointF2 face = buildFace(context, top, length, sliceDepth * topScale, 3).copy();
                    face.setY(face.getY() + height);
                    upper.addItem(Integer.valueOf(angle), face.copy());
                }
            }
            else {
                float length = (topRingX - centerX) * 2.0F;
                int mirrored = 360 - angle;
                if (!upper.containsKey(mirrored)) {
                    PointF2 face = buildFace(context, top, length, sliceDepth * topScale, 1).copy();
                    face.setY(face.getY() + height);
                    upper.addItem(Integer.valueOf(mirrored), face.copy());
                }
                if (!upper.containsKey(angle)) {
                    PointF2 face = buildFace(context, top, length, sliceDepth * topScale, 2).copy();
                    face.setY(face.getY() + height);
                    upper.addItem(Integer.valueOf(angle), face.copy());
                }
            }
        }
        // Both rings are finished, so the side surface and caps can be drawn.
        buildDiskFaces(point, bottom, upper, height);
    }

    /**
     * Returns a label anchor halfway along a column piece's height (top + height / 2). The octant
     * of the Y rotation decides how much of the width and depth count and which rectangle corner
     * is used. Example: top 150 and height −40 put the anchor at y 130.
     */
    static PointF2 buildEdgeSegment(ChartRenderContext context, float x, float width, float depth, float top, float height) {
        int octant = context.getClampedRotationY() / 45;
        // Named corner indexes: 2 is chosen for right-hand anchors when side is not 0, and 0 for
        // left-hand anchors when side is 0.
        int backRight = 2;
        int frontLeft = 0;
        int side;
        switch (octant) {
            case 0:
            case 7:
            case 8:
                width /= 2.0F;
                side = 0;
                break;
            case 5:
            case 6:
                width = 0.0F;
                // falls through
            case 1:
            case 2:
                depth = 0.0F;
                side = 0;
                break;
            case 3:
                width /= 2.0F;
                side = 1;
                break;
            case 4:
                width /= 2.0F;
                side = 2;
                break;
            default:
                width = 0.0F;
                side = 0;
                break;
        }
        // Left of the wall centre a non-zero side picks corner 3, otherwise corner 0; right of the
        // centre side 0 picks corner 1, otherwise backRight.
        float centerX = context.getEmptyWall().getCenterX();
        float anchorX = x + width;
        if (anchorX <= centerX) {
            return buildFace(context, top + height / 2.0F, (centerX - anchorX) * 2.0F, depth, side != 0 ? 3 : frontLeft);
        }
        return buildFace(context, top + height / 2.0F, (anchorX - centerX) * 2.0F, depth, side == 0 ? 1 : backRight);
    }

    /**
     * BarGeometry declares no fields, so any two instances count as equal.
     */
    private boolean isEqualTo(BarGeometry other) {
        return true;
    }

    /**
     * Returns a label anchor at the middle of a flat column's front edge, moved by the default
     * spacing beyond the column's end. The depth passed to buildFace is 0, so the anchor lies on
     * the front plane.
     */
    private static PointF2 buildFlatSegment(ChartRenderContext context, float x, float width, float baseline, float height, boolean negative) {
        float halfWidth = width / 2.0F;
        float spacing = ChartLayoutDefaults.DEFAULT_SPACING;
        float shiftedHeight;
        // Negative heights move the anchor further up and positive ones further down, keeping the
        // label just outside the column.
        if (negative) {
            shiftedHeight = height - spacing;
        }
        else {
            shiftedHeight = height + spacing;
        }
        float centerX = context.getEmptyWall().getCenterX();
        float anchorX = x + halfWidth;
        if (anchorX <= centerX) {
            return buildFace(context, baseline + shiftedHeight, (centerX - anchorX) * 2.0F, 0.0F, 0);
        }
        return buildFace(context, baseline + shiftedHeight, (anchorX - centerX) * 2.0F, 0.0F, 1);
    }

    // Projects a horizontal rectangle at the given height and returns one of its four corners.
    static PointF2 buildFace(ChartRenderContext context, float y, float length, float depth, int cornerIndex) {
        // The rectangle is always centred on the wall's horizontal middle at height y, so callers
        // pick a side with the corner index and encode distance from the centre in length.
        PointF2 center = new PointF2(context.getEmptyWall().getX() + context.getEmptyWall().getWidth() / 2.0F, y);
        // The rotation within its quarter turn is folded to 0..45. For example, 70 becomes 20 and
        // 20 stays 20.
        int angle = context.getClampedRotationY() % 90;
        if (angle >= 45) {
            angle = 90 - angle;
        }
        // In octants 0, 3, 4, 7 and 8 the rectangle's span along the screen is length and its
        // slanted side is depth; in the other octants they swap.
        int octant = context.getClampedRotationY() / 45;
        float span;
        if (octant != 0 && octant != 3 && octant != 4 && octant != 7 && octant != 8) {
            span = depth;
        }
        else {
            span = length;
            length = depth;
        }
        // slant is the horizontal skew and lift is the vertical rise of the slanted side, from the
        // folded Y angle and the X rotation. With Y 20, X 15 and a slanted side D: slant ≈ 0.342·D
        // and lift ≈ 0.259·D.
        float slant = (float) MathHelper.sin(angle * 3.141592653589793 / 180.0) * length;
        float lift = length * (float) MathHelper.sin(context.getClampedRotationX() * 3.141592653589793 / 180.0);
        PointF2[] corners = (PointF2[]) SystemArray.toJavaArray(SystemArray.createInstance(TypeUtil.typeOf(PointF2.class), 4));
        // Each octant orders the corners differently around the rectangle, so an index asks for
        // the same corner relative to the view in every octant. Octants not listed leave the new
        // array unchanged.
        switch (octant) {
            // For example, in octants 0 and 8 corners 0 and 1 form the lower edge, half a lift
            // below y, and corners 3 and 2 the edge raised by lift and shifted right by slant.
            case 0:
            case 8:
                corners[0].setX(center.getX() - (span + slant) / 2.0F);
                corners[1].setX(corners[0].getX() + span);
                corners[2].setX(corners[1].getX() + slant);
                corners[3].setX(corners[0].getX() + slant);
                corners[0].setY(center.getY() + lift / 2.0F);
                corners[1].setY(corners[0].getY());
                corners[2].setY(corners[1].getY() - lift);
                corners[3].setY(corners[2].getY());
                break;
            case 1:
                corners[0].setX(center.getX() - (span + slant) / 2.0F);
                corners[1].setX(corners[0].getX() + slant);
                corners[2].setX(corners[1].getX() + span);
                corners[3].setX(corners[0].getX() + span);
                corners[0].setY(center.getY() - lift / 2.0F);
                corners[1].setY(corners[0].getY() + lift);
                corners[2].setY(corners[1].getY());
                corners[3].setY(corners[0].getY());
                break;
            case 2:
                corners[1].setX(center.getX() - (span + slant) / 2.0F);
                corners[0].setX(corners[1].getX() + slant);
                corners[2].setX(corners[1].getX() + span);
                corners[3].setX(corners[0].getX() + span);
                corners[0].setY(center.getY() - lift / 2.0F);
                corners[1].setY(corners[0].getY() + lift);
                corners[2].setY(corners[1].getY());
                corners[3].setY(corners[0].getY());
                break;
            case 3:
                corners[1].setX(center.getX() - (span + slant) / 2.0F);
                corners[0].setX(corners[1].getX() + span);
                corners[2].setX(corners[1].getX() + slant);
                corners[3].setX(corners[2].getX() + span);
                corners[0].setY(center.getY() - lift / 2.0F);
                corners[1].setY(corners[0].getY());
                corners[2].setY(corners[1].getY() + lift);
                corners[3].setY(corners[2].getY());
                break;
            case 4:
                corners[0].setX(center.getX() + (span + slant) / 2.0F);
                corners[1].setX(corners[0].getX() - span);
                corners[2].setX(corners[1].getX() - slant);
                corners[3].setX(corners[2].getX() + span);
                corners[0].setY(center.getY() - lift / 2.0F);
                corners[1].setY(corners[0].getY());
                corners[2].setY(corners[1].getY() + lift);
                corners[3].setY(corners[2].getY());
                break;
            case 5:
                corners[0].setX(center.getX() + (span + slant) / 2.0F);
                corners[1].setX(corners[0].getX() - slant);
                corners[2].setX(corners[1].getX() - span);
                corners[3].setX(corners[0].getX() - span);
                corners[0].setY(center.getY() + lift / 2.0F);
                corners[1].setY(corners[0].getY() - lift);
                corners[2].setY(corners[1].getY());
                corners[3].setY(corners[0].getY());
                break;
            case 6:
                corners[1].setX(center.getX() + (span + slant) / 2.0F);
                corners[0].setX(corners[1].getX() - slant);
                corners[2].setX(corners[1].getX() - span);
                corners[3].setX(corners[0].getX() - span);
                corners[0].setY(center.getY() + lift / 2.0F);
                corners[1].setY(corners[0].getY() - lift);
                corners[2].setY(corners[1].getY());
                corners[3].setY(corners[0].getY());
                break;
            case 7:
                corners[1].setX(center.getX() + (span + slant) / 2.0F);
                corners[0].setX(corners[1].getX() - span);
                corners[2].setX(corners[1].getX() - slant);
                corners[3].setX(corners[2].getX() - span);
                corners[0].setY(center.getY() + lift / 2.0F);
                corners[1].setY(corners[0].getY());
                corners[2].setY(corners[1].getY() - lift);
                corners[3].setY(corners[2].getY());
                break;
            default:
                break;
        }
        // Only the requested corner is returned; callers copy it before changing it.
        return corners[cornerIndex];
    }

    /**
     * Draws stacked columns whose stack may start from an axis end instead of zero.
     * CategoryHelper.getStackBaseKind picks the base (1 for the axis minimum, 2 for the maximum,
     * otherwise 0), and the baseline and the first series' piece are shifted to match.
     */
    static void layoutStackedColumns(double crossValue, int categoryCount, ChartRenderContext context) {
        List<SeriesAdapter> seriesList = context.getAllSeries();
        AxisLayout categoryAxis = context.getPrimaryCategoriesAxis();
        AxisLayout valueAxis = context.getPrimaryCrossAxis();
        int baseKind = CategoryHelper.getStackBaseKind(seriesList);
        double baseValue;
        if (baseKind == 1) {
            baseValue = valueAxis.getMinScaled();
        }
        else if (baseKind == 2) {
            baseValue = valueAxis.getMaxScaled();
        }
        else {
            baseValue = 0.0;
        }
        float wallY;
        double edgeValue;
        if (valueAxis.getAxis().isPlotOrderReversed()) {
            wallY = context.getEmptyWall().getY();
            edgeValue = valueAxis.getMaxScaled();
        }
        else {
            wallY = context.getEmptyWall().getY();
            edgeValue = valueAxis.getMinScaled();
        }
        // The baseline is moved by the distance between the axis end and the base value, as a
        // share of the range. With a base kind of 1 the two are equal, so the baseline stays at
        // wallY.
        float baseline = wallY - (float) MathHelper.abs((edgeValue - baseValue) / (float)(valueAxis.getMaxScaled() - valueAxis.getMinScaled())) * context.getEmptyWall().getHeight();
        // Category axis type 1 is handed to layoutRadialAlt, which stacks without the base value
        // shift.
        if (context.getPrimaryCategoriesAxis().getAxis().getCategoryAxisType() == 1) {
            layoutRadialAlt(baseline, crossValue, context);
            return;
        }
        List<ChartLabelPosition> labelPositions = new List<ChartLabelPosition>();
        float slotWidth = context.getEmptyWall().getWidth() / categoryCount;
        float barWidth = context.getEmptyWall().computeOffset(false, categoryCount, 1);
        float gapOffset = context.getEmptyWall().getGapOffset();
        float gapWidth = (context.getChart().getChartData().getSeries().get_Item(0).getParentSeriesGroup().getGapWidth() & 0xffff) * barWidth / 100.0F;
        for (int c = 0; c < categoryCount; c++) {
            int category;
            if (context.getClampedRotationY() > 180) {
                category = categoryCount - 1 - c;
            }
            else {
                category = c;
            }
            float x = context.getEmptyWall().getX() + category * slotWidth + gapWidth / 2.0F;
            List<PointOffset> pointOffsets = new List<PointOffset>();
            for (int s = 0; s < seriesList.size(); s++) {
                SeriesAdapter series = seriesList.get_Item(s);
                int seriesIndex = series.getIndex();
                List<DataPoint> points = series.getDataPoints();
                int pointIndex;
                if (categoryAxis.getAxis().isPlotOrderReversed()) {
                    pointIndex = categoryCount - 1 - category;
                }
                else {
                    pointIndex = category;
                }
                DataPoint point = points.get_Item(pointIndex);
                if (point != null && !point.isMissingValue()) {
                    double[] startHolder = {point.getYValueDouble()};
                    double[] endHolder = {0.0};
                    boolean inRange = MathUtils.computeStackedRange(startHolder, endHolder, seriesList, s, pointIndex, valueAxis.getMaxScaled(), valueAxis.getMinScaled());
                    double start = startHolder[0];
                    double end = endHolder[0];
                    if (inRange) {
                        // Only the first series' start is moved by the base value; later pieces
                        // start where the previous piece ended.
                        if (baseKind == 1 && s == 0) {
                            start -= baseValue;
                        }
                        else if (baseKind == 2 && s == 0) {
                            start -= baseValue;
                        }
                        float startOffset = (float) start / (float)(valueAxis.getMaxScaled() - valueAxis.getMinScaled()) * context.getEmptyWall().getHeight();
                        // The end is measured from the base value, so the length endOffset −
                        // startOffset covers only this piece's part of the stack.
                        float endOffset = (float)(end - baseValue) / (float)(valueAxis.getMaxScaled() - valueAxis.getMinScaled()) * context.getEmptyWall().getHeight();
                        boolean plotOrderReversed = valueAxis.getAxis().isPlotOrderReversed();
                        float length = endOffset - startOffset;
                        float barTop;
                        if (plotOrderReversed) {
                            barTop = baseline + length;
                        }
                        else {
                            barTop = baseline - length;
                            startOffset = -startOffset;
                        }
                        insertSorted(start, new PointOffset(point, x, barTop, startOffset, end), pointOffsets, valueAxis);
                        PointF2 anchor = buildEdgeSegment(context, x, barWidth, gapOffset, barTop, startOffset).copy();
                        labelPositions.addItem(new ChartLabelPosition(seriesIndex, pointIndex, anchor.copy()));
                    }
                }
            }
            double shade = 1.0;
            for (int k = 0; k < pointOffsets.size(); k++) {
                PointOffset pointOffset = pointOffsets.get_Item(k);
                double[] shadeHolder = {shade};
                applyShading(pointOffset.getPoint(), pointOffset.getX(), barWidth, gapOffset, pointOffset.getWidth(), pointOffset.getAngle(), pointOffset.getY(), shadeHolder, context);
                shade = shadeHolder[0];
            }
            pointOffsets.clear();
            drawLabels(labelPositions, context);
            labelPositions.clear();
        }
    }

    // Inserts the bar into the drawing order, keyed by its rounded top position.
    private static void insertSorted(double value, PointOffset pointOffset, List<PointOffset> pointOffsets, AxisLayout valueAxis) {
        // Keeps pointOffsets sorted by the rounded sum of each piece's top and start offset:
        // descending when the X rotation is at least 0, ascending otherwise. Pieces later in the
        // list paint over earlier ones.
        ChartRenderContext context = valueAxis.getChartRef();
        // For example, a top of 152.3 and a start offset of −40.1 give 112.7 before rounding.
        int key = TypeUtil.roundToInt(pointOffset.getWidth() + pointOffset.getAngle() + 0.5F, 13);
        if (pointOffsets.size() != 0) {
            for (int i = 0; i < pointOffsets.size(); i++) {
                PointOffset existing = pointOffsets.get_Item(i);
                int existingKey = TypeUtil.roundToInt(existing.getWidth() + existing.getAngle() + 0.5F, 13);
                if (context.getClampedRotationX() >= 0) {
                    // A smaller key is passed over, or appended when the end of the list is
                    // reached; a larger key is inserted in place at i.
                    if (key <= existingKey) {
                        if (key != existingKey) {
                            if (i == pointOffsets.size() - 1) {
                                pointOffsets.addItem(pointOffset);
                                return;
                            }
                            continue;
                        }
                        // On equal keys a non-negative value (on a normal axis) goes after the
                        // existing piece and a negative value goes before it; a reversed axis
                        // swaps the test.
                        if (valueAxis.getAxis().isPlotOrderReversed() ? !(value > 0.0) : !(value < 0.0)) {
                            i++;
                        }
                    }
                }
                else if (key >= existingKey) {
                    if (key != existingKey) {
                        if (i == pointOffsets.size() - 1) {
                            pointOffsets.addItem(pointOffset);
                            return;
                        }
                        continue;
                    }
                    if (!valueAxis.getAxis().isPlotOrderReversed() ? !(value > 0.0) : !(value < 0.0)) {
                        i++;
                    }
                }
                // Insertion at i moves the existing piece and all later ones back by one.
                pointOffsets.insertItem(i, pointOffset);
                return;
            }
            return;
        }
        // An empty list just receives the piece.
        pointOffsets.addItem(pointOffset);
    }

    /**
     * Draws flat clustered columns: each category's slot holds one column per series side by side.
     * Each column is drawn through applyShading with scale 1 and NaN as its stack top, and every
     * label is drawn once at the end.
     */
    static void layoutClusteredColumns(float baseline, double crossValue, int categoryCount, ChartRenderContext context) {
        List<SeriesAdapter> seriesList = context.getAllSeries();
        int seriesCount = seriesList.size();
        AxisLayout categoryAxis = context.getPrimaryCategoriesAxis();
        AxisLayout valueAxis = context.getPrimaryCrossAxis();
        if (context.getPrimaryCategoriesAxis().getAxis().getCategoryAxisType() == 1) {
            layoutClusteredDateColumns(baseline, crossValue, context);
            return;
        }
        List<ChartLabelPosition> labelPositions = new List<ChartLabelPosition>();
        float slotWidth = context.getEmptyWall().getWidth() / categoryCount;
        // computeOffset gets the series count so the slot's usable width is divided among all
        // columns.
        float barWidth = context.getEmptyWall().computeOffset(false, categoryCount, seriesCount);
        float gapOffset = context.getEmptyWall().getGapOffset();
        float gapWidth = (context.getChart().getChartData().getSeries().get_Item(0).getParentSeriesGroup().getGapWidth() & 0xffff) * barWidth / 100.0F;
        for (int c = 0; c < categoryCount; c++) {
            int category;
            if (context.getClampedRotationY() > 180) {
                category = categoryCount - 1 - c;
            }
            else {
                category = c;
            }
            double shade = 1.0;
            for (int s = 0; s < seriesList.size(); s++) {
                int seriesPosition;
                // Above a Y rotation of 180 both categories and series are walked in reverse,
                // which reverses the paint order.
                if (context.getClampedRotationY() > 180) {
                    seriesPosition = seriesList.size() - 1 - s;
                }
                else {
                    seriesPosition = s;
                }
                SeriesAdapter series = seriesList.get_Item(seriesPosition);
                int seriesIndex = series.getIndex();
                // A column's x is the slot start, plus half the gap, plus one bar width for each
                // series ahead of it. For example, slot 2 of width 100 with gapWidth 60 and
                // barWidth 20 puts series 1 at 200 + 30 + 20 = 250.
                float x = context.getEmptyWall().getX() + (category * slotWidth + gapWidth / 2.0F + seriesPosition * barWidth);
                List<DataPoint> points = series.getDataPoints();
                int pointIndex;
                if (categoryAxis.getAxis().isPlotOrderReversed()) {
                    pointIndex = categoryCount - 1 - category;
                }
                else {
                    pointIndex = category;
                }
                // Series shorter than the category count are skipped at the missing indexes.
                if (pointIndex <= series.getDataPoints().size() - 1) {
                    DataPoint point = points.get_Item(pointIndex);
                    if (point != null && !point.isMissingValue()) {
                        float height = (float) MathUtils.subtract(crossValue, valueAxis.clampToRange(point.getYValueDouble()))
                                / (float)(valueAxis.getMaxScaled() - valueAxis.getMinScaled()) * context.getEmptyWall().getHeight();
                        if (valueAxis.getAxis().isPlotOrderReversed()) {
                            height = -height;
                        }
                        double[] shadeHolder = {shade};
                        applyShading(point, x, barWidth, gapOffset, baseline, height, Double.NaN, shadeHolder, context);
                        shade = shadeHolder[0];
                        // Here a zero height counts as negative, which places the label above the
                        // baseline.
                        boolean negative = MathUtils.subtract(height, 0.0) <= 0.0;
                        PointF2 anchor = buildFlatSegment(context, x, barWidth, baseline, height, negative).copy();
                        labelPositions.addItem(new ChartLabelPosition(seriesIndex, pointIndex, anchor.copy(), negative));
                    }
                }
            }
        }
        // Labels for every category are placed in one pass after all columns are drawn.
        drawLabels(labelPositions, context);
    }

    /**
     * The clustered layout for category axis type 1: slots come from the axis base unit, and each
     * category is placed at its base-unit distance from the axis minimum.
     */
    private static void layoutClusteredDateColumns(float baseline, double crossValue, ChartRenderContext context) {
        List<SeriesAdapter> seriesList = context.getAllSeries();
        int seriesCount = seriesList.size();
        AxisLayout categoryAxis = context.getPrimaryCategoriesAxis();
        AxisLayout valueAxis = context.getPrimaryCrossAxis();
        List<ChartLabelPosition> labelPositions = new List<ChartLabelPosition>();
        int maxCategory = TypeUtil.roundToInt(categoryAxis.getMaxScaled(), 14);
        int minCategory = TypeUtil.roundToInt(categoryAxis.getMinScaled(), 14);
        int baseUnitScale = categoryAxis.getAxis().getBaseUnitScale();
        int slotCount = AxisHelper.scaleBetween(baseUnitScale, maxCategory, minCategory, false) + 1;
        float slotWidth = context.getEmptyWall().getWidth() / slotCount;
        float barWidth = context.getEmptyWall().computeOffset(false, slotCount, seriesCount);
        float gapOffset = context.getEmptyWall().getGapOffset();
        float gapWidth = (context.getChart().getChartData().getSeries().get_Item(0).getParentSeriesGroup().getGapWidth() & 0xffff) * barWidth / 100.0F;
        List<Integer> categories = CategoryHelper.toIntegerList(context.getPrimaryCategories(), false);
        int categoryCount = categories.size();
        for (int c = 0; c < categoryCount; c++) {
            int category;
            if (context.getClampedRotationY() > 180) {
                category = categoryCount - 1 - c;
            }
            else {
                category = c;
            }
            // slotX is the category's slot start plus half the gap; each series then adds its own
            // bar width.
            float slotX = AxisHelper.scaleBetween(baseUnitScale, AxisHelper.mapToScaled(baseUnitScale, categories.get_Item(category).intValue(), false),
                    TypeUtil.roundToInt(categoryAxis.getMinScaled(), 14), false) * slotWidth
                    + (context.getEmptyWall().getX() + gapWidth / 2.0F);
            double shade = 1.0;
            for (int s = 0; s < seriesList.size(); s++) {
                int seriesPosition;
                if (context.getClampedRotationY() > 180) {
                    seriesPosition = seriesList.size() - 1 - s;
                }
                else {
                    seriesPosition = s;
                }
                SeriesAdapter series = seriesList.get_Item(seriesPosition);
                int seriesIndex = series.getIndex();
                float x = seriesPosition * barWidth + slotX;
                List<DataPoint> points = series.getDataPoints();
                int pointIndex;
                if (categoryAxis.getAxis().isPlotOrderReversed()) {
                    pointIndex = categoryCount - 1 - category;
                }
                else {
                    pointIndex = category;
                }
                DataPoint point = points.get_Item(pointIndex);
                if (point != null && !point.isMissingValue()) {
                    float height = (float) MathUtils.subtract(crossValue, valueAxis.clampToRange(point.getYValueDouble())) / (float)(valueAxis.getMaxScaled() - valueAxis.getMinScaled())
                            * context.getEmptyWall().getHeight();
                    if (valueAxis.getAxis().isPlotOrderReversed()) {
                        height = -height;
                    }
                    double[] shadeHolder = {shade};
                    applyShading(point, x, barWidth, gapOffset, baseline, height, Double.NaN, shadeHolder, context);
                    shade = shadeHolder[0];
                    // Unlike layoutClusteredColumns, a zero height counts as positive here.
                    boolean negative = MathUtils.subtract(height, 0.0) < 0.0;
                    PointF2 anchor = buildFlatSegment(context, x, barWidth, baseline, height, negative).copy();
                    labelPositions.addItem(new ChartLabelPosition(seriesIndex, pointIndex, anchor.copy(), negative));
                }
            }
        }
        drawLabels(labelPositions, context);
    }

    // Finds the points with the largest and the smallest X coordinate and their angle keys.
    private static void findExtremes(Dictionary<Integer, PointF2> points, PointF2[] rightmost, PointF2[] leftmost, int[] rightmostKey, int[] leftmostKey) {
        // The output arrays hold one element each and are reset before the scan. PointF2.EMPTY
        // marks an unset extreme, so the first entry fills both; on ties the earlier entry is kept
        // because the comparisons are strict.
        PointF2.EMPTY.copyTo(rightmost[0]);
        PointF2.EMPTY.copyTo(leftmost[0]);
        rightmostKey[0] = 0;
        leftmostKey[0] = 0;
        Dictionary.Enumerator enumerator = points.iterator();
        try {
            while (enumerator.hasNext()) {
                KeyValuePair pair = (KeyValuePair) enumerator.next();
                // The rightmost point is replaced when none is set yet or the entry lies further
                // right, and its angle key is stored alongside.
                if (PointF2.areEqual(rightmost[0], PointF2.EMPTY)
                        || ((PointF2) pair.getValue()).getX() > rightmost[0].getX()) {
                    ((PointF2) pair.getValue()).copyTo(rightmost[0]);
                    rightmostKey[0] = (Integer) pair.getKey();
                }
                // The leftmost point is updated under the mirrored rule; otherwise the loop moves
                // on.
                if (!PointF2.areEqual(leftmost[0], PointF2.EMPTY)
                        && !(((PointF2) pair.getValue()).getX() < leftmost[0].getX())) {
                    continue;
                }
                ((PointF2) pair.getValue()).copyTo(leftmost[0]);
                leftmostKey[0] = (Integer) pair.getKey();
            }
        } finally {
            // The enumerator is disposed in the finally block when it implements IDisposable, even
            // if reading an entry throws.
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
    }

    /**
     * Sums the positive and the negative values of every series at one point index separately;
     * zeros add to neither. Values 5, −3 and 2 give positiveSum 7 and negativeSum −3.
     */
    static void sumAtCategory(List<SeriesAdapter> seriesList, int pointIndex, double[] positiveSum, double[] negativeSum) {
        positiveSum[0] = 0.0;
        negativeSum[0] = 0.0;
        for (int s = 0; s < seriesList.size(); s++) {
            double value = seriesList.get_Item(s).getDataPoints().get_Item(pointIndex).getYValueDouble();
            if (value > 0.0) {
                positiveSum[0] += value;
            }
            if (value < 0.0) {
                negativeSum[0] += value;
            }
        }
    }

    /**
     * Scans every category up to ChartRenderContext.getMaxCategoryCount and keeps the largest
     * positive sum and the most negative sum. Categories with sums (7, −3) and (4, −9) give 7 and
     * −9; both stay 0 if no category has values of that sign.
     */
    static void maxSumOverCategories(List<SeriesAdapter> seriesList, int pointIndex, double[] maxPositive, double[] minNegative, ChartRenderContext context) {
        maxPositive[0] = 0.0;
        minNegative[0] = 0.0;
        int categoryCount = ChartRenderContext.getMaxCategoryCount(seriesList);
        for (int c = 0; c < categoryCount; c++) {
            double[] positiveHolder = {0.0};
            double[] negativeHolder = {0.0};
            sumAtCategory(seriesList, c, positiveHolder, negativeHolder);
            double positive = positiveHolder[0];
            double negative = negativeHolder[0];
            if (positive > maxPositive[0]) {
                maxPositive[0] = positive;
            }
            if (negative < minNegative[0]) {
                minNegative[0] = negative;
            }
        }
    }

    /**
     * Places each collected label. The label's size comes from DataLabelLayout.getLabelPosition
     * and is used to centre it on its anchor, then DataLabelLayout lays it out.
     */
    static void drawLabels(List<ChartLabelPosition> labelPositions, ChartRenderContext context) {
        List<SeriesAdapter> seriesList = context.getAllSeries();
        for (int i = 0; i < labelPositions.size(); i++) {
            ChartLabelPosition labelPosition = labelPositions.get_Item(i);
            int seriesIndex = labelPosition.getSeriesIndex();
            int pointIndex = labelPosition.getPointIndex();
            PointF2 anchor = labelPosition.getPosition().copy();
            boolean anchored = labelPosition.isAnchored();
            boolean negative = labelPosition.isNegative();
            DataLabelRenderer2 label = context.getAllSeries().get_Item(seriesIndex).getDataPoints().get_Item(pointIndex).getDataLabelObject();
            SizeF size = DataLabelLayout.getLabelPosition(seriesList, seriesIndex, pointIndex,
                    TypeUtil.roundToInt(context.getEmptyWall().getWidth(), 13), context, context.getPrimaryCategoriesAxis())
                    .copy();
            // By default the label is centred on the anchor: a 40×20 label at (100, 50) starts at
            // (80, 40).
            float x = anchor.getX() - size.getWidth() / 2.0F;
            float y = anchor.getY() - size.getHeight() / 2.0F;
            // Anchored labels instead put their top edge on the anchor, or their bottom edge when
            // negative; in the example y becomes 50 or 30.
            if (anchored) {
                y = anchor.getY();
                if (negative) {
                    y -= size.getHeight();
                }
            }
            DataLabelLayout.positionLabel(x, y, label, size.copy(), context);
            DataLabelLayout.layoutLabel(seriesList, seriesIndex, pointIndex, label.labelPainter.fixedFill, context, context.getPrimaryCategoriesAxis());
        }
    }

    /**
     * Joins consecutive non-null entries with drawConnection. A null entry breaks the chain, so
     * the next valid entry only becomes the new starting point. Fewer than two entries draws
     * nothing.
     */
    private static void connectPolygons(ChartRenderContext context, List<PointFaces> polygons) {
        if (polygons.size() > 1) {
            int i = 0;
            PointF2[] previous;
            // Finds the first non-null entry to start the chain; if none exists, previous stays
            // null and the loop below draws nothing.
            while (true) {
                if (i >= polygons.size()) {
                    previous = null;
                    break;
                }
                if (polygons.get_Item(i) != null) {
                    previous = polygons.get_Item(i).getFaces();
                    i++;
                    break;
                }
                i++;
            }
            for (; i < polygons.size(); i++) {
                if (polygons.get_Item(i) != null) {
                    PointFaces faces = polygons.get_Item(i);
                    DataPoint point = faces.getPoint();
                    PointF2[] current = faces.getFaces();
                    drawConnection(context, point, previous, current);
                    previous = current;
                }
                else {
                    // After a null, the next valid entry only restarts the chain instead of being
                    // joined across the gap.
                    previous = null;
                }
            }
            return;
        }
    }

    // Corners 0-3 form the bottom of the box and corners 4-7 the top.
    private static void drawBox(ChartRenderContext context, DataPoint point, PointF2[] corners, float height) {
        new GraphicsPath().addPolygon(corners);
        // The four bottom edges are always registered on the point; the top and vertical edges
        // only when the box has height, since a zero-height box collapses onto its bottom.
        point.addEdge(corners[0].copy(), corners[1].copy());
        point.addEdge(corners[1].copy(), corners[2].copy());
        point.addEdge(corners[2].copy(), corners[3].copy());
        point.addEdge(corners[0].copy(), corners[3].copy());
        if (height != 0.0F) {
            point.addEdge(corners[4].copy(), corners[5].copy());
            point.addEdge(corners[5].copy(), corners[6].copy());
            point.addEdge(corners[6].copy(), corners[7].copy());
            point.addEdge(corners[4].copy(), corners[7].copy());
            point.addEdge(corners[0].copy(), corners[4].copy());
            point.addEdge(corners[1].copy(), corners[5].copy());
            point.addEdge(corners[2].copy(), corners[6].copy());
            point.addEdge(corners[3].copy(), corners[7].copy());
        }
        GraphicsPath cap;
        float capShade;
        // With height, one front face is filled in full colour and one side face at half
        // brightness. The Y rotation picks the pair in 45-degree steps.
        if (height != 0.0F) {
            sides: {
                GraphicsPath frontFace;
                GraphicsPath sideFace;
                // Rotations up to 45, and exactly 360, use the face 0-1-5-4 as front and 1-2-6-5
                // as side.
                if (context.getClampedRotationY() > 45 && context.getClampedRotationY() != 360) {
                    if (context.getClampedRotationY() > 45 && context.getClampedRotationY() <= 90) {
                        frontFace = new GraphicsPath();
                        frontFace.addPolygon(new PointF2[]{corners[1], corners[2], corners[6], corners[5]});
                        point.drawDefault(frontFace);
                        sideFace = new GraphicsPath();
                        sideFace.addPolygon(new PointF2[]{corners[0], corners[1], corners[5], corners[4]});
                    }
                    else if (context.getClampedRotationY() > 90 && context.getClampedRotationY() <= 135) {
                        frontFace = new GraphicsPath();
                        frontFace.addPolygon(new PointF2[]{corners[1], corners[2], corners[6], corners[5]});
                        point.drawDefault(frontFace);
                        sideFace = new GraphicsPath();
                        sideFace.addPolygon(new PointF2[]{corners[2], corners[3], corners[7], corners[6]});
                    }
                    else if (context.getClampedRotationY() > 135 && context.getClampedRotationY() <= 180) {
                        frontFace = new GraphicsPath();
                        frontFace.addPolygon(new PointF2[]{corners[2], corners[3], corners[7], corners[6]});
                        point.drawDefault(frontFace);
                        sideFace = new GraphicsPath();
                        sideFace.addPolygon(new PointF2[]{corners[1], corners[2], corners[6], corners[5]});
                    }
                    else if (context.getClampedRotationY() > 180 && context.getClampedRotationY() <= 225) {
                        frontFace = new GraphicsPath();
                        frontFace.addPolygon(new PointF2[]{corners[2], corners[3], corners[7], corners[6]});
                        point.drawDefault(frontFace);
                        sideFace = new GraphicsPath();
                        sideFace.addPolygon(new PointF2[]{corners[3], corners[0], corners[4], corners[7]});
                    }
                    else if (context.getClampedRotationY() > 225 && context.getClampedRotationY() <= 270) {
                        frontFace = new GraphicsPath();
                        frontFace.addPolygon(new PointF2[]{corners[3], corners[0], corners[4], corners[7]});
                        point.drawDefault(frontFace);
                        sideFace = new GraphicsPath();
                        sideFace.addPolygon(new PointF2[]{corners[2], corners[3], corners[7], corners[6]});
                    }
                    else if (context.getClampedRotationY() > 270 && context.getClampedRotationY() <= 315) {
                        frontFace = new GraphicsPath();
                        frontFace.addPolygon(new PointF2[]{corners[3], corners[0], corners[4], corners[7]});
                        point.drawDefault(frontFace);
                        sideFace = new GraphicsPath();
                        sideFace.addPolygon(new PointF2[]{corners[0], corners[1], corners[5], corners[4]});
                    }
                    else {
                        // Rotations between 315 and 360 use 0-1-5-4 and 3-0-4-7; any rotation left
                        // over skips the side faces and goes on to the caps.
                        if (context.getClampedRotationY() <= 315 || context.getClampedRotationY() >= 360) {
                            break sides;
                        }
                        frontFace = new GraphicsPath();
                        frontFace.addPolygon(new PointF2[]{corners[0], corners[1], corners[5], corners[4]});
                        point.drawDefault(frontFace);
                        sideFace = new GraphicsPath();
                        sideFace.addPolygon(new PointF2[]{corners[3], corners[0], corners[4], corners[7]});
                    }
                }
                else {
                    frontFace = new GraphicsPath();
                    frontFace.addPolygon(new PointF2[]{corners[0], corners[1], corners[5], corners[4]});
                    point.drawDefault(frontFace);
                    sideFace = new GraphicsPath();
                    sideFace.addPolygon(new PointF2[]{corners[1], corners[2], corners[6], corners[5]});
                }
                // The side face is filled at half scale, and both faces get their outlines.
                point.drawFillWithScale(sideFace, 0.5F);
                point.drawOutline(frontFace);
                point.drawOutline(sideFace);
            }
            GraphicsPath topFace;
            float topShade;
            // A positive X rotation shows caps at 2/3 scale: the top face 4-7 for bars with height
            // ≤ 0, the bottom face 0-3 otherwise.
            if (context.getClampedRotationX() > 0) {
                if (height <= 0.0F) {
                    topFace = new GraphicsPath();
                    topFace.addPolygon(new PointF2[]{corners[4], corners[5], corners[6], corners[7]});
                    topShade = 0.6666667F;
                    point.drawFillWithScale(topFace, topShade);
                    point.drawOutline(topFace);
                    return;
                }
                cap = new GraphicsPath();
                cap.addPolygon(new PointF2[]{corners[0], corners[1], corners[2], corners[3]});
                capShade = 0.6666667F;
            }
            else {
                // An X rotation of exactly 0 draws no cap. A negative one mirrors the rule with a
                // 1/3 scale.
                if (context.getClampedRotationX() >= 0) {
                    return;
                }
                if (!(height <= 0.0F)) {
                    topFace = new GraphicsPath();
                    topFace.addPolygon(new PointF2[]{corners[4], corners[5], corners[6], corners[7]});
                    topShade = 0.33333334F;
                    point.drawFillWithScale(topFace, topShade);
                    point.drawOutline(topFace);
                    return;
                }
                cap = new GraphicsPath();
                cap.addPolygon(new PointF2[]{corners[0], corners[1], corners[2], corners[3]});
                capShade = 0.33333334F;
            }
        }
        else {
            // A flat box only gets its bottom face, at 2/3 scale for a positive X rotation and 1/3
            // otherwise.
            cap = new GraphicsPath();
            cap.addPolygon(new PointF2[]{corners[0], corners[1], corners[2], corners[3]});
            capShade = context.getClampedRotationX() > 0 ? 0.6666667F : 0.33333334F;
        }
        point.drawFillWithScale(cap, capShade);
        point.drawOutline(cap);
    }

    /**
     * Fills the quadrilateral between two neighbouring depth edges and registers its four edges on
     * the point. The fill is 2/3 by default, or full (1) when the strip faces the viewer according
     * to the tests below.
     */
    private static void drawConnection(ChartRenderContext context, DataPoint point, PointF2[] previous, PointF2[] current) {
        if (previous != null && current != null && point != null) {
            GraphicsPath path = new GraphicsPath();
            // The quad runs from the previous front point to the current front point, then to the
            // current back point and the previous back point, which closes the ribbon piece.
            path.addPolygon(new PointF2[]{previous[0], current[0], current[1], previous[1]});
            path.closeFigure();
            int rotation = context.getClampedRotationY();
            float shade = 0.6666667F;
            // At rotations 0, 180 and 360 the strip is full when its back point is lower on screen
            // than its front, at 0 and 360, or the reverse at 180.
            if (rotation != 0 && context.getClampedRotationY() != 360 && context.getClampedRotationY() != 180) {
                if (context.getClampedRotationY() != 90 && context.getClampedRotationY() != 270) {
                    if (previous[1].getX() != current[1].getX() && previous[1].getY() != current[1].getY()) {
                        // The Y values are negated to work with y growing upward, and a line is
                        // fitted through the two back points. Example: (0, 10) and (10, 20) give
                        // slope −1 and intercept −10, so a front point (10, 5) has pointY −5 above
                        // lineY −20.
                        float slope = (0.0F - previous[1].getY() - (0.0F - current[1].getY()))
                                / (previous[1].getX() - current[1].getX());
                        float intercept = 0.0F - current[1].getY() - current[1].getX() * slope;
                        float pointY = 0.0F - current[0].getY();
                        float lineY = slope * current[0].getX() + intercept;
                        // With the example at a rotation in (0, 90), a front point above the line
                        // keeps 2/3. A front point on or below it, or a back edge that is vertical
                        // or horizontal, gives full shade.
                        if (context.getClampedRotationY() > 0 && context.getClampedRotationY() < 90
                                || context.getClampedRotationY() > 270 && context.getClampedRotationY() < 360 ? !(pointY > lineY)
                                : context.getClampedRotationY() <= 90 || context.getClampedRotationY() >= 270 || !(pointY < lineY)) {
                            shade = 1.0F;
                        }
                    }
                    else {
                        shade = 1.0F;
                    }
                }
                else if (current[0].getY() > previous[0].getY()) {
                    shade = 1.0F;
                }
            }
            else if (current[1].getY() > current[0].getY() ? context.getClampedRotationY() != 0 && context.getClampedRotationY() != 360
                    : context.getClampedRotationY() == 0 || context.getClampedRotationY() == 360) {
                shade = 1.0F;
            }
            point.drawFillWithScale(path, shade);
            point.addEdge(previous[0].copy(), current[0].copy());
            point.addEdge(current[0].copy(), current[1].copy());
            point.addEdge(current[1].copy(), previous[1].copy());
            point.addEdge(previous[1].copy(), previous[0].copy());
        }
    }

    /**
     * Nothing to copy, since BarGeometry has no fields.
     */
    public void copyFields(BarGeometry target) {}

    // Computes how far the top and the base of the shape taper and draws it.
    private static void applyShading(DataPoint point, float x, float width, float depth, float top, float height, double stackTop, double[] ratio, ChartRenderContext context) {
        // Turns the series' bar3DShape number into top and base scales, then draws a box or a
        // round shape. Shape 0 is a plain box, 3 an untapered round shape, 1 and 2 tapered round
        // shapes, 4 and 5 tapered boxes; any other number draws nothing.
        SeriesAdapter series = point.getSeries();
        int bar3DShape = series.getSeries().getBar3DShape();
        double baseRatio = 1.0;
        float topScale;
        float baseScale;
        if (bar3DShape != 0) {
            double topRatio = 0.0;
            float radialBase;
            float radialTop;
            // Shape 1 tapers only for stacked or percent-stacked series; otherwise topRatio stays
            // 0 and baseRatio 1.
            if (bar3DShape == 1) {
                if (ChartTypeCharacterizer.isStacked(series.getSeries().getType())
                        || ChartTypeCharacterizer.isPercentStacked(series.getSeries().getType())) {
                    double[] positiveHolder = {0.0};
                    double[] negativeHolder = {0.0};
                    sumAtCategory(series.getChartWrapper().getAllSeries(), point.getIndex(), positiveHolder, negativeHolder);
                    double positive = positiveHolder[0];
                    double negative = negativeHolder[0];
                    // A zero value uses the incoming ratio for both ends, so a flat piece matches
                    // the piece it sits on.
                    if (point.getYValueDouble() == 0.0) {
                        baseRatio = ratio[0];
                        topRatio = baseRatio;
                    }
                    else if (point.getYValueDouble() > 0.0) {
                        // The scales are the share of the category's same-sign sum left above each
                        // end. Sum 100, stackTop 60, value 20: top (100 − 60) / 100 = 0.4, base
                        // (100 − 40) / 100 = 0.6.
                        topRatio = positive == 0.0 ? 1.0 : (positive - stackTop) / positive;
                        if (positive != 0.0) {
                            baseRatio = (positive - (stackTop - point.getYValueDouble())) / positive;
                        }
                    }
                    else {
                        topRatio = negative == 0.0 ? 1.0 : (negative - stackTop) / negative;
                        if (negative != 0.0) {
                            baseRatio = (negative - (stackTop - point.getYValueDouble())) / negative;
                        }
                    }
                }
                // The ratios become the round shape's top and base scales.
                radialTop = (float) topRatio;
                radialBase = (float) baseRatio;
                buildRadialPolygon(point, context, x, width, depth, top, height, radialTop, radialBase);
                return;
            }
            // Shape 2 uses the largest sums over all categories when stacked, calcRatio when
            // neither stacked nor percent-stacked (leaving the base at 1), and the category's own
            // sums when percent-stacked.
            if (bar3DShape == 2) {
                double shapeRatio;
                if (ChartTypeCharacterizer.isStacked(series.getSeries().getType())) {
                    double[] positiveHolder = {0.0};
                    double[] negativeHolder = {0.0};
                    maxSumOverCategories(series.getChartWrapper().getAllSeries(), point.getIndex(), positiveHolder, negativeHolder, context);
                    double positive = positiveHolder[0];
                    double negative = negativeHolder[0];
                    if (point.getYValueDouble() != 0.0) {
                        if (point.getYValueDouble() > 0.0) {
                            shapeRatio = positive == 0.0 ? 1.0 : (positive - stackTop) / positive;
                            if (positive != 0.0) {
                                baseRatio = (positive - (stackTop - point.getYValueDouble())) / positive;
                            }
                        }
                        else {
                            shapeRatio = negative == 0.0 ? 1.0 : (negative - stackTop) / negative;
                            if (negative != 0.0) {
                                baseRatio = (negative - (stackTop - point.getYValueDouble())) / negative;
                            }
                        }
                    }
                    else {
                        shapeRatio = ratio[0];
                        baseRatio = shapeRatio;
                    }
                }
                else if (!ChartTypeCharacterizer.isPercentStacked(series.getSeries().getType())) {
                    // For plain series only the top is tapered, and the taper follows the point's
                    // distance from the cross value.
                    shapeRatio = (float) calcRatio(point, context);
                }
                else {
                    double[] positiveHolder = {0.0};
                    double[] negativeHolder = {0.0};
                    sumAtCategory(series.getChartWrapper().getAllSeries(), point.getIndex(), positiveHolder, negativeHolder);
                    double positive = positiveHolder[0];
                    double negative = negativeHolder[0];
                    if (point.getYValueDouble() != 0.0) {
                        if (point.getYValueDouble() > 0.0) {
                            shapeRatio = positive == 0.0 ? 1.0 : (positive - stackTop) / positive;
                            if (positive != 0.0) {
                                baseRatio = (positive - (stackTop - point.getYValueDouble())) / positive;
                            }
                        }
                        else {
                            shapeRatio = negative == 0.0 ? 1.0 : (negative - stackTop) / negative;
                            if (negative != 0.0) {
                                baseRatio = (negative - (stackTop - point.getYValueDouble())) / negative;
                            }
                        }
                    }
                    else {
                        shapeRatio = ratio[0];
                        baseRatio = shapeRatio;
                    }
                }
                radialTop = (float) shapeRatio;
                radialBase = (float) baseRatio;
                buildRadialPolygon(point, context, x, width, depth, top, height, radialTop, radialBase);
                return;
            }
            // Shape 3 keeps both scales at 1.
            if (bar3DShape == 3) {
                radialBase = 1.0F;
                radialTop = radialBase;
                buildRadialPolygon(point, context, x, width, depth, top, height, radialTop, radialBase);
                return;
            }
            // Shape 5 computes its top scale like shape 2 but is drawn as a box through
            // drawScaledBox.
            if (bar3DShape != 4) {
                if (bar3DShape != 5) {
                    return;
                }
                double shapeRatio;
                if (ChartTypeCharacterizer.isStacked(series.getSeries().getType())) {
                    double[] positiveHolder = {0.0};
                    double[] negativeHolder = {0.0};
                    maxSumOverCategories(series.getChartWrapper().getAllSeries(), point.getIndex(), positiveHolder, negativeHolder, context);
                    double positive = positiveHolder[0];
                    double negative = negativeHolder[0];
                    if (point.getYValueDouble() != 0.0) {
                        if (point.getYValueDouble() > 0.0) {
                            shapeRatio = positive == 0.0 ? 1.0 : (positive - stackTop) / positive;
                            if (positive != 0.0) {
                                baseRatio = (positive - (stackTop - point.getYValueDouble())) / positive;
                            }
                        }
                        else {
                            shapeRatio = negative == 0.0 ? 1.0 : (negative - stackTop) / negative;
                            if (negative != 0.0) {
                                baseRatio = (negative - (stackTop - point.getYValueDouble())) / negative;
                            }
                        }
                    }
                    else {
                        shapeRatio = ratio[0];
                        baseRatio = shapeRatio;
                    }
                }
                else if (!ChartTypeCharacterizer.isPercentStacked(series.getSeries().getType())) {
                    shapeRatio = (float) calcRatio(point, context);
                }
                else {
                    double[] positiveHolder = {0.0};
                    double[] negativeHolder = {0.0};
                    sumAtCategory(series.getChartWrapper().getAllSeries(), point.getIndex(), positiveHolder, negativeHolder);
                    double positive = positiveHolder[0];
                    double negative = negativeHolder[0];
                    if (point.getYValueDouble() != 0.0) {
                        if (point.getYValueDouble() > 0.0) {
                            shapeRatio = positive == 0.0 ? 1.0 : (positive - stackTop) / positive;
                            if (positive != 0.0) {
                                baseRatio = (positive - (stackTop - point.getYValueDouble())) / positive;
                            }
                        }
                        else {
                            shapeRatio = negative == 0.0 ? 1.0 : (negative - stackTop) / negative;
                            if (negative != 0.0) {
                                baseRatio = (negative - (stackTop - point.getYValueDouble())) / negative;
                            }
                        }
                    }
                    else {
                        shapeRatio = ratio[0];
                        baseRatio = shapeRatio;
                    }
                }
                topScale = (float) shapeRatio;
            }
            else {
                // Shape 4 with a stacked series tapers against the stack base from
                // getStackBaseKind, measuring sums from the base value instead of from zero.
                if (ChartTypeCharacterizer.isStacked(series.getSeries().getType())) {
                    List<SeriesAdapter> seriesList = context.getAllSeries();
                    SeriesAdapter firstSeries = seriesList.get_Item(0);
                    int baseKind = CategoryHelper.getStackBaseKind(seriesList);
                    double baseValue;
                    if (baseKind == 1) {
                        baseValue = context.getPrimaryCrossAxis().getMinScaled();
                    }
                    else if (baseKind == 2) {
                        baseValue = context.getPrimaryCrossAxis().getMaxScaled();
                    }
                    else {
                        baseValue = 0.0;
                    }
                    double[] positiveHolder = {0.0};
                    double[] negativeHolder = {0.0};
                    sumAtCategory(series.getChartWrapper().getAllSeries(), point.getIndex(), positiveHolder, negativeHolder);
                    double positive = positiveHolder[0];
                    double negative = negativeHolder[0];
                    if (point.getYValueDouble() != 0.0) {
                        double value = point.getYValueDouble();
                        double adjusted = point.getYValueDouble();
                        if (value > 0.0) {
                            // Only the first series' value is moved by the base value, matching
                            // layoutStackedColumns.
                            if (series == firstSeries) {
                                adjusted -= baseValue;
                            }
                            if (positive == 0.0) {
                                topRatio = 1.0;
                            }
                            else {
                                // Both ratios divide by the sum's distance from the base. Sum 100,
                                // base 20, stackTop 60 and value 40 in the first series: top (100
                                // − 60) / 80 = 0.5, base (100 − (60 − 20)) / 80 = 0.75.
                                topRatio = (positive - stackTop) / (positive - baseValue);
                            }
                            if (positive != 0.0) {
                                baseRatio = (positive - (stackTop - adjusted)) / (positive - baseValue);
                            }
                        }
                        else {
                            if (series == firstSeries) {
                                adjusted -= baseValue;
                            }
                            if (negative == 0.0) {
                                topRatio = 1.0;
                            }
                            else {
                                topRatio = (negative - stackTop) / (negative - baseValue);
                            }
                            if (negative != 0.0) {
                                baseRatio = (negative - (stackTop - adjusted)) / (negative - baseValue);
                            }
                        }
                    }
                    else {
                        // Shape 4 series that are neither stacked nor percent-stacked keep
                        // topRatio 0, so they taper to a point.
                        baseRatio = ratio[0];
                        topRatio = baseRatio;
                    }
                }
                else if (ChartTypeCharacterizer.isPercentStacked(series.getSeries().getType())) {
                    double[] positiveHolder = {0.0};
                    double[] negativeHolder = {0.0};
                    sumAtCategory(series.getChartWrapper().getAllSeries(), point.getIndex(), positiveHolder, negativeHolder);
                    double positive = positiveHolder[0];
                    double negative = negativeHolder[0];
                    if (point.getYValueDouble() != 0.0) {
                        if (point.getYValueDouble() > 0.0) {
                            topRatio = positive == 0.0 ? 1.0 : (positive - stackTop) / positive;
                            if (positive != 0.0) {
                                baseRatio = (positive - (stackTop - point.getYValueDouble())) / positive;
                            }
                        }
                        else {
                            topRatio = negative == 0.0 ? 1.0 : (negative - stackTop) / negative;
                            if (negative != 0.0) {
                                baseRatio = (negative - (stackTop - point.getYValueDouble())) / negative;
                            }
                        }
                    }
                    else {
                        baseRatio = ratio[0];
                        topRatio = baseRatio;
                    }
                }
                topScale = (float) topRatio;
            }
            // The base scale is set here for every tapered shape; only shape 0 reaches the else
            // branch and gets 1 for both.
            baseScale = (float) baseRatio;
        }
        else {
            baseScale = 1.0F;
            topScale = baseScale;
        }
        drawScaledBox(point, context, x, width, depth, top, height, topScale, baseScale);
    }

    /**
     * Builds the eight corners of a box whose top can shrink toward the bar's centre, placed in
     * the bar's depth row, and hands them to drawBox. topScale 1 gives a plain box and 0 pulls the
     * top corners into one point.
     */
    private static void drawTaperedBox(DataPoint point, float baseline, float height, float x, float width, float depth, int seriesNumber, int seriesCount, float topScale, ChartRenderContext context) {
        IChartSeriesCollection chartSeries = context.getChart().getChartData().getSeries();
        int farFace = 0;
        float gapDepth = (chartSeries.get_Item(0).getParentSeriesGroup().getGapDepth() & 0xffff) * depth / 100.0F;
        PointF2[] corners = (PointF2[]) SystemArray.toJavaArray(SystemArray.createInstance(TypeUtil.typeOf(PointF2.class), 8));
        float centerX = context.getEmptyWall().getCenterX();
        // The top edge starts inset by (1 − topScale) × width / 2, so with width 20 and topScale 0
        // it starts 10 in, at the bar's middle.
        float topX = x + (1.0F - topScale) * width / 2.0F;
        float depthExtent = context.getEmptyWall().getBarSize();
        float count = seriesCount;
        float rowDepth = depthExtent / count;
        float middle = count / 2.0F;
        float row = context.getSeriesAxis2().getAxis().isPlotOrderReversed() ? seriesCount + 1 - seriesNumber : seriesNumber;
        boolean front = row <= middle && !context.getSeriesAxis2().getAxis().isPlotOrderReversed();
        // The row offset uses the same depth-row rules as buildRadialFaces, with the full depth
        // subtracted instead of half.
        float rowOffset = ((row - middle) * rowDepth - gapDepth / 2.0F - depth) * 2.0F;
        int nearFace;
        float depthOffset;
        // Front rows use the negated offset with corners 0 and 1; other rows keep it and use
        // corners 3 and 2.
        if (front) {
            depthOffset = -rowOffset;
            nearFace = 1;
        }
        else {
            depthOffset = rowOffset;
            farFace = 3;
            nearFace = 2;
        }
        PointF2 corner = PointF2.EMPTY.copy();
        int side = 0;
        int step = 3;
        // Two passes, for the left edge at x and then the right edge at x + width. step is 3 in
        // the first pass and 1 in the second, so the bottom corners fill indexes 0 and 3, then 1
        // and 2, and the top corners the same indexes plus 4.
        while (side < 2) {
            if (x <= centerX) {
                float length = (centerX - x) * 2.0F;
                buildFace(context, baseline, length, depthOffset, farFace).copyTo(corners[side]);
                float fullDepth = depth * 2.0F;
                // The second bottom corner lies 2 × depth further along the row, toward the back
                // for front rows and toward the front otherwise.
                buildFace(context, baseline, length, front ? depthOffset - fullDepth : depthOffset + fullDepth, farFace).copyTo(corners[side + step]);
            }
            else {
                float length = (x - centerX) * 2.0F;
                buildFace(context, baseline, length, depthOffset, nearFace).copyTo(corners[side]);
                float fullDepth = depth * 2.0F;
                buildFace(context, baseline, length, front ? depthOffset - fullDepth : depthOffset + fullDepth, nearFace).copyTo(corners[side + step]);
            }
            float topOffset;
            if (front) {
                topOffset = -rowOffset;
            }
            else {
                topOffset = rowOffset;
            }
            if (topX <= centerX) {
                float length = (centerX - topX) * 2.0F;
                // offsetBySign moves a tapered top toward the middle of the row's depth by depth ×
                // (1 − topScale).
                buildFace(context, baseline, length, offsetBySign(topOffset, front, depth, topScale), farFace).copyTo(corner);
                int topIndex = side + 4;
                corners[topIndex].setX(corner.getX());
                corners[topIndex].setY(corner.getY() + height);
                // Only an untapered top spans the full depth. With a smaller topScale the second
                // top corner uses the same shifted offset as the first, which collapses the top's
                // depth.
                if (topScale == 1.0F) {
                    float fullDepth = depth * 2.0F;
                    if (front) {
                        topOffset -= fullDepth;
                    }
                    else {
                        topOffset += fullDepth;
                    }
                }
                buildFace(context, baseline, length, offsetBySign(topOffset, front, depth, topScale), farFace).copyTo(corner);
                int oppositeIndex = side + step + 4;
                corners[oppositeIndex].setX(corner.getX());
                corners[oppositeIndex].setY(corner.getY() + height);
            }
            else {
                float length = (topX - centerX) * 2.0F;
                buildFace(context, baseline, length, offsetBySign(topOffset, front, depth, topScale), nearFace).copyTo(corner);
                int topIndex = side + 4;
                corners[topIndex].setX(corner.getX());
                corners[topIndex].setY(corner.getY() + height);
                if (topScale == 1.0F) {
                    float fullDepth = depth * 2.0F;
                    if (front) {
                        topOffset -= fullDepth;
                    }
                    else {
                        topOffset += fullDepth;
                    }
                }
                buildFace(context, baseline, length, offsetBySign(topOffset, front, depth, topScale), nearFace).copyTo(corner);
                int oppositeIndex = side + step + 4;
                corners[oppositeIndex].setX(corner.getX());
                corners[oppositeIndex].setY(corner.getY() + height);
            }
            // The top and bottom move across by their own widths, and the depth offset returns to
            // the row's starting value for the second pass.
            topX += width * topScale;
            side++;
            step = 1;
            depthOffset = front ? -rowOffset : rowOffset;
            x += width;
        }
        drawBox(context, point, corners, height);
    }

    /**
     * Picks the 3D shape for one point: 0 is a plain box, 1 a round shape whose top shrinks to the
     * centre, 3 a round shape of constant size, 4 a box tapered to a point. Other numbers draw
     * nothing.
     */
    private static void drawPoint3D(DataPoint point, float baseline, float height, float x, float width, float depth, int seriesNumber, int seriesCount, ChartRenderContext context) {
        int bar3DShape = point.getSeries().getSeries().getBar3DShape();
        if (bar3DShape != 0) {
            if (bar3DShape != 1) {
                if (bar3DShape != 3) {
                    if (bar3DShape == 4) {
                        drawTaperedBox(point, baseline, height, x, width, depth, seriesNumber, seriesCount, 0.0F, context);
                    }
                }
                else {
                    buildRadialFaces(point, baseline, height, x, width, depth, seriesNumber, seriesCount, 1.0F, context);
                }
            }
            else {
                buildRadialFaces(point, baseline, height, x, width, depth, seriesNumber, seriesCount, 0.0F, context);
            }
        }
        else {
            drawTaperedBox(point, baseline, height, x, width, depth, seriesNumber, seriesCount, 1.0F, context);
        }
    }

    /**
     * Outlines the part of a ring between startAngle and endAngle, going forward and wrapping past
     * 360. Example: start 300 and end 60 become 300 to 420, which is 121 points at keys 300..359
     * and 0..60.
     */
    static void drawCapArc(DataPoint point, int endAngle, int startAngle, Dictionary<Integer, PointF2> ring) {
        if (startAngle > endAngle) {
            endAngle += 360;
        }
        // The array holds one point per whole degree, with both ends included.
        PointF2[] arc = (PointF2[]) SystemArray.toJavaArray(SystemArray.createInstance(TypeUtil.typeOf(PointF2.class),
                MathHelper.absInt(endAngle - startAngle + 1)));
        int index = 0;
        for (; startAngle <= endAngle; startAngle++) {
            ring.get_Item(startAngle % 360).copyTo(arc[index]);
            index++;
        }
        GraphicsPath path = new GraphicsPath();
        path.addLines(arc);
        point.drawOutline(path);
    }

    // Draws the side surface, the gradient and the visible cap of a round shape from its bottom and top rings.
    private static void buildDiskFaces(DataPoint point, Dictionary<Integer, PointF2> bottom,
            Dictionary<Integer, PointF2> top, float height) {
        // The shape's extreme left and right points on both rings give the silhouette lines and
        // the arc limits for the cap.
        ChartRenderContext context = point.getSeries().getChartWrapper();
        int rotation = context.getClampedRotationY();
        PointF2 bottomRight = new PointF2();
        PointF2 bottomLeft = new PointF2();
        PointF2[] bottomRightHolder = {bottomRight};
        PointF2[] bottomLeftHolder = {bottomLeft};
        int[] rightKeyHolder = {0};
        int[] leftKeyHolder = {0};
        findExtremes(bottom, bottomRightHolder, bottomLeftHolder, rightKeyHolder, leftKeyHolder);
        bottomRightHolder[0].copyTo(bottomRight);
        bottomLeftHolder[0].copyTo(bottomLeft);
        int rightKey = rightKeyHolder[0];
        int leftKey = leftKeyHolder[0];
        PointF2 topRight = new PointF2();
        PointF2 topLeft = new PointF2();
        PointF2[] topRightHolder = {topRight};
        PointF2[] topLeftHolder = {topLeft};
        // Only the top ring's extreme points are needed; its angle keys are discarded.
        findExtremes(top, topRightHolder, topLeftHolder, new int[]{0}, new int[]{0});
        topRightHolder[0].copyTo(topRight);
        topLeftHolder[0].copyTo(topLeft);
        // The outline gets the top ring from the Y rotation plus 180 up to plus 360, stored
        // forward, and the bottom ring over the same angles, stored from the end backward, which
        // forms one closed loop around the visible side.
        PointF2[] outline = (PointF2[]) SystemArray.toJavaArray(SystemArray.createInstance(TypeUtil.typeOf(PointF2.class),
                360));
        float start = rotation;
        int index = 0;
        // Angles are wrapped with % 360 and rounded to whole keys before the rings are looked up.
        for (float angle = start + 180.0F; angle <= start + 360.0F; angle += 1.0F) {
            int key = TypeUtil.roundToInt(angle % 360.0F, 13);
            PointF2 bottomPoint = bottom.get_Item(key).copy();
            top.get_Item(key).copy().copyTo(outline[index]);
            bottomPoint.copyTo(outline[outline.length - 1 - index]);
            index++;
        }
        GraphicsPath sideFace = new GraphicsPath();
        sideFace.addPolygon(outline);
        // The side is painted first with the point's normal fill, then painted again below with a
        // gradient.
        point.drawDefault(sideFace);
        GraphicsPath shadedSide = new GraphicsPath();
        shadedSide.addPolygon(outline);
        // The gradient is a linear fill at angle 0 built from the point's own colour.
        FillFormat format = new FillFormat(point.getPoint());
        format.setFillType((byte) 2);
        format.getGradientFormat().setGradientShape((byte) 0);
        format.getGradientFormat().setLinearGradientAngle(0.0F);
        Color2 baseColor = point.getPoint().getPointColor().copy();
        // The gradient stops depend on the viewing angle.
        if (rotation >= 0 && rotation < 30) {
            ((GradientStopCollection) format.getGradientFormat().getGradientStops())
                    .addStop(0.0F, Color2.fromArgb(143, 0, 0, 0).copy());
            ((GradientStopCollection) format.getGradientFormat().getGradientStops())
                    .addStop(0.64F, Color2.fromArgb(130, baseColor.getR() & 0xff,
                    baseColor.getG() & 0xff, baseColor.getB() & 0xff).copy());
            ((GradientStopCollection) format.getGradientFormat().getGradientStops())
                    .addStop(1.0F, Color2.fromArgb(0, 255, 255, 255).copy());
        }
        else if (rotation >= 30 && rotation < 160) {
            ((GradientStopCollection) format.getGradientFormat().getGradientStops())
                    .addStop(1.0F, Color2.fromArgb(143, 0, 0, 0).copy());
            ((GradientStopCollection) format.getGradientFormat().getGradientStops())
                    .addStop(0.36F, Color2.fromArgb(130, baseColor.getR() & 0xff,
                    baseColor.getG() & 0xff, baseColor.getB() & 0xff).copy());
            ((GradientStopCollection) format.getGradientFormat().getGradientStops())
                    .addStop(0.0F, Color2.fromArgb(0, 255, 255, 255).copy());
        }
        else if (rotation >= 160 && rotation < 200) {
            ((GradientStopCollection) format.getGradientFormat().getGradientStops())
                    .addStop(0.0F, Color2.fromArgb(143, 0, 0, 0).copy());
            ((GradientStopCollection) format.getGradientFormat().getGradientStops())
                    .addStop(0.64F, Color2.fromArgb(130, baseColor.getR() & 0xff,
                    baseColor.getG() & 0xff, baseColor.getB() & 0xff).copy());
            ((GradientStopCollection) format.getGradientFormat().getGradientStops())
                    .addStop(1.0F, Color2.fromArgb(0, 255, 255, 255).copy());
        }
        else if (rotation >= 200 && rotation < 240) {
            ((GradientStopCollection) format.getGradientFormat().getGradientStops())
                    .addStop(0.0F, Color2.fromArgb(170, 0, 0, 0).copy());
            ((GradientStopCollection) format.getGradientFormat().getGradientStops())
                    .addStop(0.64F, Color2.fromArgb(130, baseColor.getR() & 0xff,
                    baseColor.getG() & 0xff, baseColor.getB() & 0xff).copy());
            ((GradientStopCollection) format.getGradientFormat().getGradientStops())
                    .addStop(1.0F, Color2.fromArgb(0, 255, 255, 255).copy());
        }
        else if (rotation > 240 && rotation < 320) {
            ((GradientStopCollection) format.getGradientFormat().getGradientStops())
                    .addStop(0.0F, Color2.fromArgb(200, 0, 0, 0).copy());
            ((GradientStopCollection) format.getGradientFormat().getGradientStops())
                    .addStop(0.64F, Color2.fromArgb(130, baseColor.getR() & 0xff,
                    baseColor.getG() & 0xff, baseColor.getB() & 0xff).copy());
            ((GradientStopCollection) format.getGradientFormat().getGradientStops())
                    .addStop(1.0F, Color2.fromArgb(0, 255, 255, 255).copy());
        }
        else {
            // The remaining rotations use a dark stop with alpha 170 between 320 and 340, and 143
            // otherwise.
            int alpha;
            if (rotation >= 320 && rotation < 340) {
                alpha = 170;
            }
            else {
                alpha = 143;
            }
            ((GradientStopCollection) format.getGradientFormat().getGradientStops())
                    .addStop(0.0F, Color2.fromArgb(alpha, 0, 0, 0).copy());
            ((GradientStopCollection) format.getGradientFormat().getGradientStops())
                    .addStop(0.64F, Color2.fromArgb(130, baseColor.getR() & 0xff,
                    baseColor.getG() & 0xff, baseColor.getB() & 0xff).copy());
            ((GradientStopCollection) format.getGradientFormat().getGradientStops())
                    .addStop(1.0F, Color2.fromArgb(0, 255, 255, 255).copy());
        }
        // The gradient side is filled through ShapeFormatHelper with the chart wrapper of the
        // point's series.
        ShapeFormatHelper.drawFillWithShadow(Color2.EMPTY.copy(), point.getSeries().getChartWrapper(), shadedSide, format, 1.0F, null);
        GraphicsPath bottomPath = new GraphicsPath();
        GraphicsPath topPath = new GraphicsPath();
        // Both cap arrays are sized from the bottom ring, which holds keys 0..360, one for each
        // index of the loop below.
        PointF2[] bottomPoints = (PointF2[]) SystemArray.toJavaArray(SystemArray.createInstance(TypeUtil.typeOf(PointF2.class),
                bottom.size()));
        PointF2[] topPoints = (PointF2[]) SystemArray.toJavaArray(SystemArray.createInstance(TypeUtil.typeOf(PointF2.class),
                bottom.size()));
        for (int angle = 0; angle <= 360; angle++) {
            bottom.get_Item(angle).copyTo(bottomPoints[angle]);
            top.get_Item(angle).copyTo(topPoints[angle]);
        }
        bottomPath.addLines(bottomPoints);
        topPath.addLines(topPoints);
        float shade;
        // A positive X rotation fills one cap at 0.7 and outlines the visible part of the other
        // ring with drawCapArc; a zero height only gets the bottom ring.
        if (context.getClampedRotationX() > 0) {
            shade = 0.7F;
            if (height < 0.0F) {
                point.drawFillWithScale(topPath, shade);
                point.drawOutline(topPath);
                drawCapArc(point, rightKey, leftKey, bottom);
            }
            else if (!(height > 0.0F)) {
                point.drawFillWithScale(bottomPath, shade);
                point.drawOutline(bottomPath);
            }
            else {
                point.drawFillWithScale(bottomPath, shade);
                point.drawOutline(bottomPath);
                drawCapArc(point, rightKey, leftKey, top);
            }
        }
        else if (context.getClampedRotationX() >= 0) {
            GraphicsPath edges = new GraphicsPath();
            edges.addLine(bottomLeft.getX(), bottomLeft.getY(), bottomRight.getX(), bottomRight.getY());
            edges.addLine(topLeft.getX(), topLeft.getY(), topRight.getX(), topRight.getY());
            point.drawOutline(edges);
        }
        else {
            shade = 0.33333334F;
            if (!(height < 0.0F)) {
                if (height > 0.0F) {
                    point.drawFillWithScale(topPath, shade);
                    point.drawOutline(topPath);
                    drawCapArc(point, rightKey, leftKey, bottom);
                }
                else {
                    point.drawFillWithScale(bottomPath, shade);
                    point.drawOutline(bottomPath);
                }
            }
            else {
                point.drawFillWithScale(bottomPath, shade);
                point.drawOutline(bottomPath);
                drawCapArc(point, rightKey, leftKey, top);
            }
        }
        // The two vertical silhouette lines are only drawn when the shape has height.
        if (height != 0.0F) {
            GraphicsPath silhouette = new GraphicsPath();
            silhouette.startFigure();
            silhouette.addLine(bottomLeft.getX(), bottomLeft.getY(), topLeft.getX(), topLeft.getY());
            silhouette.startFigure();
            silhouette.addLine(bottomRight.getX(), bottomRight.getY(), topRight.getX(), topRight.getY());
            point.drawOutline(silhouette);
        }
    }

    /**
     * Builds the eight corners of a box whose base and top are each scaled around the bar's centre
     * and hands them to drawBox. Depth is scaled together with width, so the base and top shrink
     * in both directions.
     */
    private static void drawScaledBox(DataPoint point, ChartRenderContext context, float x, float width, float depth, float top, float height, float topScale, float baseScale) {
        PointF2[] corners = (PointF2[]) SystemArray.toJavaArray(SystemArray.createInstance(TypeUtil.typeOf(PointF2.class),
                8));
        float centerX = context.getEmptyWall().getCenterX();
        PointF2 corner = PointF2.EMPTY.copy();
        // Each end starts inset by (1 − scale) × width / 2. With width 20 and baseScale 0.6 the
        // base runs from x + 4 to x + 16.
        float topX = x + (1.0F - topScale) * width / 2.0F;
        float baseX = x + (1.0F - baseScale) * width / 2.0F;
        int side = 0;
        int step = 3;
        // As in drawTaperedBox, the first pass fills corners 0 and 3 and the second fills 1 and 2,
        // with the top corners at the same indexes plus 4.
        while (side < 2) {
            if (baseX <= centerX) {
                float length = (centerX - baseX) * 2.0F;
                float sliceDepth = depth * baseScale;
                buildFace(context, top, length, sliceDepth, 0).copyTo(corners[side]);
                buildFace(context, top, length, sliceDepth, 3).copyTo(corners[side + step]);
            }
            else {
                float length = (baseX - centerX) * 2.0F;
                float sliceDepth = depth * baseScale;
                buildFace(context, top, length, sliceDepth, 1).copyTo(corners[side]);
                buildFace(context, top, length, sliceDepth, 2).copyTo(corners[side + step]);
            }
            if (topX <= centerX) {
                float length = (centerX - topX) * 2.0F;
                float sliceDepth = depth * topScale;
                buildFace(context, top, length, sliceDepth, 0).copyTo(corner);
                int topIndex = side + 4;
                corners[topIndex].setX(corner.getX());
                corners[topIndex].setY(corner.getY() + height);
                buildFace(context, top, length, sliceDepth, 3).copyTo(corner);
                int oppositeIndex = step + side + 4;
                corners[oppositeIndex].setX(corner.getX());
                corners[oppositeIndex].setY(corner.getY() + height);
            }
            else {
                float length = (topX - centerX) * 2.0F;
                float sliceDepth = depth * topScale;
                buildFace(context, top, length, sliceDepth, 1).copyTo(corner);
                int topIndex = side + 4;
                corners[topIndex].setX(corner.getX());
                corners[topIndex].setY(corner.getY() + height);
                buildFace(context, top, length, sliceDepth, 2).copyTo(corner);
                int oppositeIndex = step + side + 4;
                corners[oppositeIndex].setX(corner.getX());
                corners[oppositeIndex].setY(corner.getY() + height);
            }
            // Each pass moves right by the scaled width of its end.
            baseX += width * baseScale;
            topX += width * topScale;
            side++;
            step = 1;
        }
        drawBox(context, point, corners, height);
    }

    /**
     * Returns two points at the bar's end height (baseline + height) across the full depth of its
     * series row: the row's front point and the point 2 × depth further along. The ribbon layouts
     * join these pairs into quads.
     */
    static PointF2[] buildBarPolygons(float baseline, float height, float x, float depth, int seriesNumber, int seriesCount, ChartRenderContext context) {
        float gapDepth = (context.getChart().getChartData().getSeries().get_Item(0).getParentSeriesGroup().getGapDepth() & 65535) * depth / 100f;
        PointF2[] faces = (PointF2[]) SystemArray.toJavaArray(SystemArray.createInstance(TypeUtil.typeOf(PointF2.class), 2));
        float centerX = context.getEmptyWall().getCenterX();
        float depthExtent = context.getEmptyWall().getBarSize();
        float count = seriesCount;
        float rowDepth = (depthExtent / count);
        float middle = (count / 2f);
        float row = context.getSeriesAxis2().getAxis().isPlotOrderReversed() ? seriesCount + 1 - seriesNumber : seriesNumber;
        // Front rows measure forward from the middle. Example: 4 series, barSize 80 gives rowDepth
        // 20 and middle 2; row 1 with depth 10 and a gap of 150 (15) gives depthOffset (20 + 7.5 +
        // 10) × 2 = 75 and a second point at 55.
        if (row <= middle && !context.getSeriesAxis2().getAxis().isPlotOrderReversed()) {
            float depthOffset = ((middle - row) * rowDepth + gapDepth / 2 + depth) * 2;
            if (x <= centerX) {
                float length = (centerX - x) * 2;
                float y = baseline + height;
                buildFace(context, y, length, depthOffset, 0).copyTo(faces[0]);
                buildFace(context, y, length, depthOffset - depth * 2, 0).copyTo(faces[1]);
            }
            else {
                float length = (x - centerX) * 2;
                float y = baseline + height;
                buildFace(context, y, length, depthOffset, 1).copyTo(faces[0]);
                buildFace(context, y, length, depthOffset - depth * 2, 1).copyTo(faces[1]);
            }
        }
        else {
            // Back rows measure backward and add 2 × depth for the second point, using corners 3
            // and 2 instead of 0 and 1.
            float depthOffset = ((row - middle) * rowDepth - gapDepth / 2 - depth) * 2;
            if (x <= centerX) {
                float length = (centerX - x) * 2;
                float y = baseline + height;
                buildFace(context, y, length, depthOffset, 3).copyTo(faces[0]);
                buildFace(context, y, length, depthOffset + depth * 2, 3).copyTo(faces[1]);
            }
            else {
                float length = (x - centerX) * 2;
                float y = baseline + height;
                buildFace(context, y, length, depthOffset, 2).copyTo(faces[0]);
                buildFace(context, y, length, depthOffset + depth * 2, 2).copyTo(faces[1]);
            }
        }
        return faces;
    }

    public BarGeometry() {}

    /**
     * The layoutStackedBars drawing for category axis type 1. Slots come from the axis base unit,
     * and each category is placed at its base-unit distance from the rounded axis minimum.
     */
    private static void layoutGrid(float baseline, double crossValue, ChartRenderContext context) {
        List<SeriesAdapter> seriesList = context.getAllSeries();
        AxisLayout categoryAxis = context.getPrimaryCategoriesAxis();
        AxisLayout valueAxis = context.getPrimaryCrossAxis();
        AxisLayout seriesAxis = context.getSeriesAxis2();
        float depthRatio = context.getDefaultSize() / 100f;
        float gapDepth = (context.getChart().getChartData().getSeries().get_Item(0).getParentSeriesGroup().getGapDepth() & 65535) / 100f;
        float gapWidth = (context.getChart().getChartData().getSeries().get_Item(0).getParentSeriesGroup().getGapWidth() & 65535) / 100f;
        List<ChartLabelPosition> labelPositions = new List<ChartLabelPosition>();
        int maxCategory = TypeUtil.roundToInt(categoryAxis.getMaxScaled(), 14);
        int minCategory = TypeUtil.roundToInt(categoryAxis.getMinScaled(), 14);
        int baseUnitScale = categoryAxis.getAxis().getBaseUnitScale();
        // The slot count covers the whole base-unit span of the axis plus one, so categories may
        // leave empty slots between them.
        int slotCount = AxisHelper.scaleBetween(baseUnitScale, maxCategory, minCategory, false) + 1;
        float slotWidth = (context.getEmptyWall().getWidth() / slotCount);
        float barWidth = (slotWidth / (gapWidth + 1));
        float gapSize = (barWidth * gapWidth);
        float barDepth = (depthRatio * slotWidth / (gapDepth + 1));
        List<Integer> categories = CategoryHelper.toIntegerList(context.getPrimaryCategories(), false);
        int categoryCount = categories.size();
        if ((context.getClampedRotationY() >= 0 && context.getClampedRotationY() < 90) || (context.getClampedRotationY() >= 180 && context.getClampedRotationY() < 270)) {
            for (int s = 0; s < seriesList.size(); s++) {
                int seriesPosition = seriesList.size() - 1 - s;
                if (context.getClampedRotationY() >= 180 && context.getClampedRotationY() < 270) {
                    seriesPosition = seriesList.size() - 1 - seriesPosition;
                }
                if (seriesAxis.getAxis().isPlotOrderReversed()) {
                    seriesPosition = seriesList.size() - 1 - seriesPosition;
                }
                SeriesAdapter series = seriesList.get_Item(seriesPosition);
                int seriesIndex = series.getIndex();
                List<DataPoint> points = series.getDataPoints();
                for (int c = 0; c < categoryCount; c++) {
                    int pointIndex = c;
                    if (context.getClampedRotationY() >= 180 && context.getClampedRotationY() < 270) {
                        pointIndex = categoryCount - 1 - c;
                    }
                    // The slot offset is looked up with the walk index before the category-axis
                    // reversal, so the position stays tied to the walk order.
                    float offset = AxisHelper.scaleBetween(baseUnitScale, AxisHelper.mapToScaled(baseUnitScale, categories.get_Item(pointIndex).intValue(), false), TypeUtil.roundToInt(categoryAxis.getMinScaled(), 14), false) * slotWidth;
                    float x = (context.getEmptyWall().getX() + offset + gapSize / 2);
                    if (categoryAxis.getAxis().isPlotOrderReversed()) {
                        pointIndex = categoryCount - 1 - pointIndex;
                    }
                    DataPoint point = points.get_Item(pointIndex);
                    if (point == null || point.isMissingValue()) {
                        continue;
                    }
                    float height = (float) MathUtils.subtract(crossValue, valueAxis.clampToRange(point.getYValueDouble())) / (float)(valueAxis.getMaxScaled() - valueAxis.getMinScaled()) * context.getEmptyWall().getHeight();
                    if (valueAxis.getAxis().isPlotOrderReversed()) {
                        height = -height;
                    }
                    int seriesNumber = seriesIndex + 1;
                    drawPoint3D(point, baseline, height, x, barWidth, barDepth, seriesNumber, seriesList.size(), context);
                    boolean negative = MathUtils.subtract(height, 0.0) < 0;
                    PointF2 anchor = buildDepthAnchor(baseline, height, x, barWidth, barDepth, seriesNumber, seriesList.size(), negative, context).copy();
                    labelPositions.clear();
                    labelPositions.addItem(new ChartLabelPosition(seriesIndex, pointIndex, anchor.copy(), negative));
                    drawLabels(labelPositions, context);
                }
            }
        }
        else if ((context.getClampedRotationY() >= 90 && context.getClampedRotationY() < 180) || (context.getClampedRotationY() >= 270 && context.getClampedRotationY() < 360)) {
            for (int c = 0; c < categoryCount; c++) {
                int category = c;
                if (context.getClampedRotationY() >= 270 && context.getClampedRotationY() < 360) {
                    category = categoryCount - 1 - c;
                }
                float offset = AxisHelper.scaleBetween(baseUnitScale, AxisHelper.mapToScaled(baseUnitScale, categories.get_Item(category).intValue(), false), TypeUtil.roundToInt(categoryAxis.getMinScaled(), 14), false) * slotWidth;
                // In the category-outer branch every series of a category shares this x.
                float x = (gapSize / 2 + (context.getEmptyWall().getX() + offset));
                for (int s = 0; s < seriesList.size(); s++) {
                    int seriesPosition = s;
                    if (context.getClampedRotationY() >= 270 && context.getClampedRotationY() < 360) {
                        seriesPosition = seriesList.size() - 1 - s;
                    }
                    if (seriesAxis.getAxis().isPlotOrderReversed()) {
                        seriesPosition = seriesList.size() - 1 - seriesPosition;
                    }
                    SeriesAdapter series = seriesList.get_Item(seriesPosition);
                    int seriesIndex = series.getIndex();
                    List<DataPoint> points = series.getDataPoints();
                    int pointIndex;
                    if (categoryAxis.getAxis().isPlotOrderReversed()) {
                        pointIndex = categoryCount - 1 - category;
                    }
                    else {
                        pointIndex = category;
                    }
                    DataPoint point = points.get_Item(pointIndex);
                    if (point == null || point.isMissingValue()) {
                        continue;
                    }
                    float height = (float) MathUtils.subtract(crossValue, valueAxis.clampToRange(point.getYValueDouble())) / (float)(valueAxis.getMaxScaled() - valueAxis.getMinScaled()) * context.getEmptyWall().getHeight();
                    if (valueAxis.getAxis().isPlotOrderReversed()) {
                        height = -height;
                    }
                    int seriesNumber = seriesIndex + 1;
                    drawPoint3D(point, baseline, height, x, barWidth, barDepth, seriesNumber, seriesList.size(), context);
                    boolean negative = MathUtils.subtract(height, 0.0) < 0;
                    PointF2 anchor = buildDepthAnchor(baseline, height, x, barWidth, barDepth, seriesNumber, seriesList.size(), negative, context).copy();
                    labelPositions.clear();
                    labelPositions.addItem(new ChartLabelPosition(seriesIndex, pointIndex, anchor.copy(), negative));
                    drawLabels(labelPositions, context);
                }
            }
        }
    }

    /**
     * The layoutBars ribbon drawing for category axis type 1. Slot width comes from the axis base
     * tick count, and each point is placed at its category's base-unit distance from the axis
     * minimum.
     */
    private static void layoutOverlapped(float baseline, double crossValue, ChartRenderContext context) {
        List<SeriesAdapter> seriesList = context.getAllSeries();
        AxisLayout categoryAxis = context.getPrimaryCategoriesAxis();
        AxisLayout valueAxis = context.getPrimaryCrossAxis();
        float depthRatio = context.getDefaultSize() / 100f;
        float gapDepth = (context.getChart().getChartData().getSeries().get_Item(0).getParentSeriesGroup().getGapDepth() & 65535) / 100f;
        List<ChartLabelPosition> labelPositions = new List<ChartLabelPosition>();
        int baseUnitScale = categoryAxis.getAxis().getBaseUnitScale();
        // The slot count is the axis base tick count, not the number of categories.
        int tickCount = categoryAxis.getBaseTickCount();
        boolean crossBetween = categoryAxis.isCrossBetween() || context.getChart().hasDataTable();
        float slotWidth = (context.getEmptyWall().getWidth() / tickCount);
        float barDepth = (depthRatio * slotWidth / (gapDepth + 1));
        List<PointFaces> polygons = new List<PointFaces>();
        List<Integer> categories = CategoryHelper.toIntegerList(context.getPrimaryCategories(), false);
        int categoryCount = categories.size();
        if ((context.getClampedRotationY() >= 0 && context.getClampedRotationY() < 90) || (context.getClampedRotationY() >= 180 && context.getClampedRotationY() < 270)) {
            for (int s = 0; s < seriesList.size(); s++) {
                int seriesPosition = seriesList.size() - 1 - s;
                if (context.getClampedRotationY() >= 180 && context.getClampedRotationY() < 270) {
                    seriesPosition = seriesList.size() - 1 - seriesPosition;
                }
                if (context.getSeriesAxis2().getAxis().isPlotOrderReversed()) {
                    seriesPosition = seriesList.size() - 1 - seriesPosition;
                }
                SeriesAdapter series = seriesList.get_Item(seriesPosition);
                int seriesIndex = series.getIndex();
                List<DataPoint> points = series.getDataPoints();
                for (int c = 0; c < categoryCount; c++) {
                    int pointIndex = c;
                    if (context.getClampedRotationY() >= 180 && context.getClampedRotationY() < 270) {
                        pointIndex = categoryCount - 1 - c;
                    }
                    // The offset is looked up from the category at the walk index, before any
                    // category-axis reversal.
                    float offset = AxisHelper.scaleBetween(baseUnitScale, AxisHelper.mapToScaled(baseUnitScale, categories.get_Item(pointIndex).intValue(), false), TypeUtil.roundToInt(categoryAxis.getMinScaled(), 14), false) * slotWidth;
                    float x = (context.getEmptyWall().getX() + offset);
                    if (crossBetween) {
                        x += slotWidth / 2;
                    }
                    if (categoryAxis.getAxis().isPlotOrderReversed()) {
                        pointIndex = categoryCount - 1 - pointIndex;
                    }
                    DataPoint point = points.get_Item(pointIndex);
                    if (point != null && !point.isMissingValue()) {
                        float height = (float)(crossValue - valueAxis.clampToRange(point.getYValueDouble())) / (float)(valueAxis.getMaxScaled() - valueAxis.getMinScaled()) * context.getEmptyWall().getHeight();
                        if (valueAxis.getAxis().isPlotOrderReversed()) {
                            height = -height;
                        }
                        PointFaces faces = new PointFaces(point, buildBarPolygons(baseline, height, x, barDepth, seriesIndex + 1, seriesList.size(), context));
                        polygons.addItem(faces);
                        int faceIndex = (context.getClampedRotationY() >= 90 && context.getClampedRotationY() < 270) ? 1 : 0;
                        labelPositions.addItem(new ChartLabelPosition(seriesIndex, pointIndex, faces.getFaces()[faceIndex].copy()));
                    }
                    else {
                        polygons.addItem(null);
                    }
                }
                connectPolygons(context, polygons);
                polygons.clear();
                drawLabels(labelPositions, context);
                labelPositions.clear();
            }
        }
        else if ((context.getClampedRotationY() >= 90 && context.getClampedRotationY() < 180) || (context.getClampedRotationY() >= 270 && context.getClampedRotationY() < 360)) {
            for (int s = 0; s < seriesList.size(); s++) {
                int seriesPosition = s;
                if (context.getClampedRotationY() >= 270 && context.getClampedRotationY() < 360) {
                    seriesPosition = seriesList.size() - 1 - s;
                }
                if (context.getSeriesAxis2().getAxis().isPlotOrderReversed()) {
                    seriesPosition = seriesList.size() - 1 - seriesPosition;
                }
                SeriesAdapter series = seriesList.get_Item(seriesPosition);
                int seriesIndex = series.getIndex();
                List<DataPoint> points = series.getDataPoints();
                for (int c = 0; c < categoryCount; c++) {
                    int pointIndex = c;
                    if (context.getClampedRotationY() >= 270 && context.getClampedRotationY() < 360) {
                        pointIndex = categoryCount - 1 - c;
                    }
                    float offset = AxisHelper.scaleBetween(baseUnitScale, AxisHelper.mapToScaled(baseUnitScale, categories.get_Item(pointIndex).intValue(), false), TypeUtil.roundToInt(categoryAxis.getMinScaled(), 14), false) * slotWidth;
                    float x = (context.getEmptyWall().getX() + offset);
                    if (crossBetween) {
                        x += slotWidth / 2;
                    }
                    if (categoryAxis.getAxis().isPlotOrderReversed()) {
                        pointIndex = categoryCount - 1 - pointIndex;
                    }
                    DataPoint point = points.get_Item(pointIndex);
                    if (point != null && !point.isMissingValue()) {
                        float height = (float)(crossValue - valueAxis.clampToRange(point.getYValueDouble())) / (float)(valueAxis.getMaxScaled() - valueAxis.getMinScaled()) * context.getEmptyWall().getHeight();
                        // The same sign rule as the other branch, written as one expression: a
                        // reversed value axis flips the height.
                        float signedHeight = valueAxis.getAxis().isPlotOrderReversed() ? -height : height;
                        PointFaces faces = new PointFaces(point, buildBarPolygons(baseline, signedHeight, x, barDepth, seriesIndex + 1, seriesList.size(), context));
                        polygons.addItem(faces);
                        int faceIndex = (context.getClampedRotationY() >= 90 && context.getClampedRotationY() < 270) ? 1 : 0;
                        labelPositions.addItem(new ChartLabelPosition(seriesIndex, pointIndex, faces.getFaces()[faceIndex].copy()));
                    }
                }
                connectPolygons(context, polygons);
                polygons.clear();
                drawLabels(labelPositions, context);
                labelPositions.clear();
            }
        }
    }

    /**
     * Returns a new instance from deepClone.
     */
    @Override
    public Object Clone() {
        return deepClone();
    }

    /**
     * Copies into the given object through copyFields, which has nothing to copy.
     */
    @Override
    public void CloneTo(Object that) {
        copyFields((BarGeometry) that);
    }

    @Override
    public Object clone() {
        return deepClone();
    }

    /**
     * Null is never equal and the same reference always is; any other BarGeometry is passed to
     * isEqualTo.
     */
    @Override
    public boolean equals(Object that) {
        if (TypeHelper.referenceEquals(null, that)) {
            return false;
        }
        if (TypeHelper.referenceEquals(this, that)) {
            return true;
        }
        if (!(that instanceof BarGeometry)) {
            return false;
        }
        return isEqualTo((BarGeometry) that);
    }

    /**
     * Holds one column piece until it is drawn. The constructor's parameter names do not match
     * what the callers pass: width holds the piece's top, angle its signed start offset and y its
     * stack end value.
     */
    private static class PointOffset {
        public PointOffset(DataPoint point, float x, float width, float angle, double y) {
            this.point = point;
            this.x = x;
            this.width = width;
            this.angle = angle;
            this.y = y;
        }
        private DataPoint point;
        public final DataPoint getPoint() { return point; }
        private float x;
        public final float getWidth() { return width; }
        private float width;
        public final float getX() { return x; }
        private float angle;
        public final float getAngle() { return angle; }
        private double y;
        public final double getY() { return y; }
    }

    /**
     * Pairs a data point with the two depth points of its ribbon edge, so connectPolygons knows
     * which point receives the fill and the edges.
     */
    private static class PointFaces {
        public PointFaces(DataPoint point, PointF2[] faces) {
            this.point = point;
            this.faces = faces;
        }
        private DataPoint point;
        public final DataPoint getPoint() { return point; }
        private PointF2[] faces;
        public final PointF2[] getFaces() { return faces; }
    }
}
