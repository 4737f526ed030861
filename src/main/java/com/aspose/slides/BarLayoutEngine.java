/*
 * Turns chart series values into projected 3D bar geometry, draws it, and then places data labels.
 * Each layout method walks categories and series and maps a value to a length as value / (axis max
 * − axis min) × wall height. It then either draws each bar at once or collects BarSegment entries
 * per category, orders them with insertBarSegment and draws them afterwards. drawBarShape picks
 * the geometry from the series' bar shape code: buildRadialSegments for elliptical rings and
 * drawShapeFaces for four-sided faces, both projecting points through BarGeometry.buildFace. Every
 * layout collects a ChartLabelPosition for each drawn point and calls applyLabelLayouts once,
 * after all its bars are drawn; category axis type 1 routes to the date-axis variants.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.ArrayHelper;
import com.aspose.slides.ms.System.IDisposable;

/**
 * Engine for laying out 3D bar charts.
 * <p>
 * This class computes the positions, sizes, and labels of bars
 * for various bar chart types: clustered, stacked, percent-stacked,
 * and date-axis variants.
 */
class BarLayoutEngine
{

    /**
     * Finds the label point for a bar that starts at bottom and spans height. The X comes from
     * projecting the bar end (bottom + height) through BarGeometry.buildFace. The Y comes from a
     * fixed projection at offset 1, minus half of barWidth plus the depth tilt. Negative heights
     * use face 0 (end at or under the wall center) or face 1 (above it); other heights use face 3
     * or 2.
     */
    private static PointF2 computeLabelAnchor(ChartRenderContext ctx, float x, float barWidth, float depth, float bottom, float height)
{
    PointF2 result = new PointF2();
    float top = (bottom + height);
    float axisCenterY = ctx.getEmptyWall().getCenter();
    PointF2 anchorA;
    if (top <= axisCenterY)
    {
        // The offset given to buildFace is twice the distance between the bar end and the wall
        // center; center 100 and end 70 give dy 60.
        float dy = (axisCenterY - top) * 2;
        int face = (bottom > top) ? 0 : 3;
        anchorA = BarGeometry.buildFace(ctx, x, dy, depth, face);
    }
    else
    {
        float dy = (top - axisCenterY) * 2;
        int face = (bottom > top) ? 1 : 2;
        anchorA = BarGeometry.buildFace(ctx, x, dy, depth, face);
    }
    anchorA.copyTo(result);

    // anchorB only supplies the Y reference; its X is ignored, and result keeps the X of the
    // bar-end projection.
    PointF2 anchorB = BarGeometry.buildFace(ctx, x, 1.0f, depth, 0).copy();
    // tilt is the vertical extent of the depth at the clamped X rotation: depth 40 at 30 degrees
    // gives 40 × 0.5 = 20, so with barWidth 20 the label sits (20 + 20) / 2 = 20 above anchorB.
    float tilt = depth * (float)com.aspose.slides.ms.System.MathHelper.sin(ctx.getClampedRotationX() * Math.PI / 180);

    return new PointF2(result.getX(), anchorB.getY() - (barWidth + tilt) / 2);
}

    /**
     * Returns the projected point at the middle of a segment running from top to top + height, on
     * its left edge xCenter − barWidth/2. Face 0 is used when that middle is no greater than the
     * wall center value, face 1 otherwise, and dy is twice the distance to the center. A negative
     * height moves the middle toward smaller coordinates.
     */
    private static PointF2 computeEdgeAnchor(ChartRenderContext ctx, float xCenter, float barWidth, float depth, float top, float height)
    {
        float yMid = top + height / 2f;
        float axisCenterY = ctx.getEmptyWall().getCenter();
        if (yMid <= axisCenterY)
        {
            float dy = (axisCenterY - yMid) * 2;
            return BarGeometry.buildFace(ctx, xCenter - barWidth / 2, dy, depth, 0);
        }
        else
        {
            float dy = (yMid - axisCenterY) * 2;
            return BarGeometry.buildFace(ctx, xCenter - barWidth / 2, dy, depth, 1);
        }
    }

    /**
     * Lays out bars where every series of a category shares one x position, with segment bounds
     * from MathUtils.computeSeriesRange. Each category thus becomes a single column of segments
     * that are ordered and drawn after all its series are read. Date category axes are handed to
     * layoutDateAxisBars, which does not receive categoryCount and recomputes it.
     */
    static void layoutClusteredBars(double axisMin, int categoryCount, ChartRenderContext ctx)
    {
        List<SeriesAdapter> seriesList = ctx.getAllSeries();
        AxisLayout catLayout = ctx.getPrimaryCategoriesAxis();
        AxisLayout valLayout = ctx.getPrimaryCrossAxis();

        // zeroX is the coordinate of value zero, measured from the wall width. Not reversed, with
        // min −10, max 30, width 50 and height 200, it is 50 + 200 − 30/40 × 200 = 100, which is
        // 10/40 of the height past the start. Reversed, it is 50 + 30/40 × 200 = 200.
        float zeroX = valLayout.getAxis().isPlotOrderReversed()
                ? (ctx.getEmptyWall().getWidth()
                + (float)com.aspose.slides.ms.System.MathHelper.abs(valLayout.getMaxValueRaw()
                / (float)(valLayout.getMaxValueRaw() - valLayout.getMinValueRaw()))
                * ctx.getEmptyWall().getHeight())
                : (ctx.getEmptyWall().getWidth()
                + ctx.getEmptyWall().getHeight()
                - (float)valLayout.getMaxValueRaw() / (float)(valLayout.getMaxValueRaw() - valLayout.getMinValueRaw())
                * ctx.getEmptyWall().getHeight());

        if (catLayout.getAxis().getCategoryAxisType() == 1)
        {
            layoutDateAxisBars(zeroX, axisMin, ctx);
        }
        else
        {
            List<ChartLabelPosition> labels = new List<ChartLabelPosition>();
            // slot divides the wall's bar extent evenly among categories. barW is sized for one
            // bar per category, whereas layoutStackedBars passes the series count.
            float slot = ctx.getEmptyWall().getBarSize() / (float)categoryCount;
            float barW = ctx.getEmptyWall().computeBarSize(true, categoryCount, 1);
            float depth = ctx.getEmptyWall().computeSeriesDepth();

            // The first series group's gap width, taken as a percentage of barW, becomes a length,
            // and half of it offsets every bar from its slot start: gap 150 and barW 20 give shift
            // 30 and an offset of 15. At least one series must exist in the chart data.
            float shift = TypeUtil.scaleToFloat(ctx.getChart().getChartData().getSeries()
                    .get_Item(0).getParentSeriesGroup().getGapWidth(), 8)
                    * barW / 100f;

            for (int i = 0; i < categoryCount; i++)
            {
                List<BarSegment> segmentsDrawn = new List<BarSegment>();
                for (int j = 0; j < seriesList.size(); j++)
                {
                    SeriesAdapter ser = seriesList.get_Item(j);
                    int seriesIdx = ser.getIndex();
                    // x does not depend on j, so all series of category i land at the same
                    // position, counted back from the wall depth; slot 40, shift 30 and i = 2 give
                    // depth − 95.
                    float x = ctx.getEmptyWall().getDepth() - (i * slot + shift / 2f);

                    // With a reversed category axis, slot i shows data point categoryCount − 1 −
                    // i, so the first slot holds the last point.
                    int pointIndex = catLayout.getAxis().isPlotOrderReversed() ? categoryCount - 1 - i : i;
                    DataPoint dp = ser.getDataPoints().get_Item(pointIndex);
                    // Null or missing points produce neither a segment nor a label.
                    if (dp == null || dp.isMissingValue())
                        continue;

                    double[]  y1Out = new double[]{ dp.getYValueDouble() };

                    double[] y2Out = new double[]{ 0 };

                    // y1 starts as the point value and y2 as zero, and computeSeriesRange rewrites
                    // both through the arrays; a false result skips the point. In the arithmetic
                    // below, y1 acts as the segment length and y2 as the value where the segment
                    // ends.
                    boolean isVal = MathUtils.computeSeriesRange( y1Out, y2Out, seriesList, j, pointIndex, valLayout.getMaxValueRaw(), valLayout.getMinValueRaw());
                    double y1 = y1Out[0];

                    double y2 = y2Out[0];

                    if (!isVal)
                        continue;

                    // Heights are value fractions of the axis span times the wall height. y1 10,
                    // y2 25, span 40 and height 200 give h 50 and hel 125, so the segment starts
                    // 75 past zeroX and ends 125 past it.
                    float h = ((float)y1) / (float)(valLayout.getMaxValueRaw() - valLayout.getMinValueRaw())
                            * ctx.getEmptyWall().getHeight();
                    float hel = ((float)y2) / (float)(valLayout.getMaxValueRaw() - valLayout.getMinValueRaw())
                            * ctx.getEmptyWall().getHeight();
                    boolean reversed = valLayout.getAxis().isPlotOrderReversed();
                    float height2 = hel - h;
                    float startY;
                    // A reversed value axis mirrors the start around zeroX and negates the height,
                    // so the segment runs the other way.
                    if (reversed)
                    {
                        startY = zeroX - height2;
                        h = -h;
                    }
                    else
                    {
                        startY = height2 + zeroX;
                        // A start before the wall width is moved up to the wall width, and the
                        // height shrinks by the same amount so the segment end stays put. Width
                        // 50, startY 40 and h 30 become startY 50 and h 20, still ending at 70.
                        if (startY < ctx.getEmptyWall().getWidth())
                        {
                            h -= ctx.getEmptyWall().getWidth() - startY;
                            startY = ctx.getEmptyWall().getWidth();
                        }
                    }

                    // Segments are not drawn yet. insertBarSegment keeps this category's list
                    // ordered by end coordinate, with the sign of y1 breaking ties. y2 is stored
                    // as the segment value and later reaches drawBarShape as its filler argument.
                    insertBarSegment(y1, new BarSegment(dp, x, startY, h, y2), segmentsDrawn, valLayout);
                    // The label anchor comes from the middle of the segment as placed. Labels
                    // store the series' own index, not the loop position j.
                    PointF2 anchor = computeEdgeAnchor(ctx, x, barW, depth, startY, h).copy();
                    labels.addItem(new ChartLabelPosition(seriesIdx, pointIndex, anchor.copy()));
                }

                // Drawing in list order paints segments that end farther along the value direction
                // later, over the ones drawn before them.
                for (int s = 0; s < segmentsDrawn.size(); s++)
                {
                    BarSegment seg = segmentsDrawn.get_Item(s);
                    drawBarShape(seg.getPoint(), seg.getX(), barW, depth, seg.getY(), seg.getHeight(), seg.getValue(), ctx);
                }
                segmentsDrawn.clear();
            }
            // Labels are laid out once for all categories, after every bar has been drawn.
            applyLabelLayouts(labels, ctx);
        }
    }

    /**
     * Follows the same traversal as layoutClusteredBars, but scales each point to its share of the
     * category total from MathUtils.computeTotalForPoint, times 100, before mapping it onto the
     * axis span. Unlike that method, it does not clip the start to the wall width.
     */
    static void layoutPercentStackedBars(double axisMin, int categoryCount, ChartRenderContext ctx)
    {
        List<SeriesAdapter> seriesList = ctx.getAllSeries();
        AxisLayout catLayout = ctx.getPrimaryCategoriesAxis();
        AxisLayout valLayout = ctx.getPrimaryCrossAxis();

        float zeroX;
        // Both branches add |bound / span| of the wall height to the wall width, using the max
        // bound when reversed and the min bound otherwise. Min 0 and max 100 put zero at the wall
        // width itself; min −100 and max 100 put it halfway along the height.
        if (valLayout.getAxis().isPlotOrderReversed())
        {
            zeroX = ctx.getEmptyWall().getWidth()
                    + (float)com.aspose.slides.ms.System.MathHelper.abs(valLayout.getMaxValueRaw()
                    / (float)(valLayout.getMaxValueRaw() - valLayout.getMinValueRaw()))
                    * ctx.getEmptyWall().getHeight();
        }
        else
        {
            zeroX = ctx.getEmptyWall().getWidth()
                    + (float)com.aspose.slides.ms.System.MathHelper.abs(valLayout.getMinValueRaw()
                    / (float)(valLayout.getMaxValueRaw() - valLayout.getMinValueRaw()))
                    * ctx.getEmptyWall().getHeight();
        }

        if (catLayout.getAxis().getCategoryAxisType() == 1)
        {
            layoutPercentDateBars(zeroX, axisMin, ctx);
        }
        else
        {
            List<ChartLabelPosition> labels = new List<ChartLabelPosition>();
            float slot = ctx.getEmptyWall().getBarSize() / (float)categoryCount;
            float barW = ctx.getEmptyWall().computeBarSize(true, categoryCount, 1);
            float depth = ctx.getEmptyWall().computeSeriesDepth();

            float shift = TypeUtil.scaleToFloat(ctx.getChart().getChartData().getSeries()
                    .get_Item(0).getParentSeriesGroup().getGapWidth(), 8)
                    * barW / 100f;

            for (int i = 0; i < categoryCount; i++)
            {
                List<BarSegment> segmentsDrawn = new List<BarSegment>();
                for (int j = 0; j < seriesList.size(); j++)
                {
                    SeriesAdapter ser = seriesList.get_Item(j);
                    int seriesIdx = ser.getIndex();
                    float x = ctx.getEmptyWall().getDepth() - (i * slot + shift / 2f);

                    int pointIndex = catLayout.getAxis().isPlotOrderReversed() ? categoryCount - 1 - i : i;
                    DataPoint dp = ser.getDataPoints().get_Item(pointIndex);
                    if (dp == null || dp.isMissingValue())
                        continue;

                    // A zero category total skips the point for every series, because the
                    // percentage below divides by total.
                    double total = MathUtils.computeTotalForPoint(seriesList, pointIndex);
                    if (total == 0)
                        continue;

                    double orig = dp.getYValueDouble();

                    double[] y1Out = new double[]{ orig };

                    double[] yorig = new double[]{ orig };

                    // Both arrays start with the raw value, and computeRangeWithPercent rewrites
                    // them using the total and the value axis layout; a false result drops the
                    // point.
                    boolean isVal = MathUtils.computeRangeWithPercent( y1Out, yorig, seriesList, j, pointIndex, total, valLayout);
                    double y1 = y1Out[0];

                    double y2 = yorig[0];

                    if (!isVal)
                        continue;

                    // y1 20 of total 80 is 25 percent; on a 0..100 axis with wall height 200 that
                    // maps to 25 / 100 × 200 = 50.
                    float h = (((float)y1) * 100f) / (float)total
                            / (float)(valLayout.getMaxValueRaw() - valLayout.getMinValueRaw())
                            * ctx.getEmptyWall().getHeight();
                    float hel = (((float)y2) * 100f) / (float)total
                            / (float)(valLayout.getMaxValueRaw() - valLayout.getMinValueRaw())
                            * ctx.getEmptyWall().getHeight();
                    boolean reversed = valLayout.getAxis().isPlotOrderReversed();
                    float height2 = hel - h;
                    float startY;
                    // A reversed value axis negates the height and mirrors the start around zeroX,
                    // as in the non-percent layout.
                    if (reversed)
                    {
                        h = -h;
                        startY = zeroX - height2;
                    }
                    else
                    {
                        startY = height2 + zeroX;
                    }

                    insertBarSegment(y1, new BarSegment(dp, x, startY, h, y2), segmentsDrawn, valLayout);
                    PointF2 anchor = computeEdgeAnchor(ctx, x, barW, depth, startY, h).copy();
                    labels.addItem(new ChartLabelPosition(seriesIdx, pointIndex, anchor.copy()));
                }

                for (int s = 0; s < segmentsDrawn.size(); s++)
                {
                    BarSegment seg = segmentsDrawn.get_Item(s);
                    drawBarShape(seg.getPoint(), seg.getX(), barW, depth, seg.getY(), seg.getHeight(), seg.getValue(), ctx);
                }
                segmentsDrawn.clear();
            }
            applyLabelLayouts(labels, ctx);
        }
    }

    /**
     * Inserts target into segments kept in ascending order of end coordinate (y + height). It goes
     * before the first segment with a larger end. On an equal end, the value axis direction and
     * the sign of orig choose before or after that segment. If no such segment exists, it is
     * appended. Ends 10 and 30 with a new end 20 give 10, 20, 30.
     */
    private static void insertBarSegment(double orig, BarSegment target, List<BarSegment> segments, AxisLayout layout)
        {
            float targetEnd = target.getY() + target.getHeight();
            if (segments.size() != 0)
            {
                for (int i = 0; i < segments.size(); i++)
                {
                    BarSegment current = segments.get_Item(i);
                    float currentEnd = current.getY() + current.getHeight();
                    if (targetEnd < currentEnd)
                    {
                        segments.insertItem(i, target);
                        break;
                    }
                    if (targetEnd == currentEnd)
                    {
                        // equal ends: the value's sign decides whether the segment goes before or after
                        boolean before = layout.getAxis().isPlotOrderReversed() ? (orig > 0) : (orig < 0);
                        // Not reversed, a negative orig goes before the equal segment; reversed, a
                        // positive one does. A zero orig goes after it in both cases.
                        segments.insertItem(before ? i : i + 1, target);
                        break;
                    }
                    // Reaching the last element without a larger or equal end means target has the
                    // largest end, so it is appended.
                    if (i == segments.size() - 1)
                    {
                        segments.addItem(target);
                        break;
                    }
                }
            }
            else
            {
                // An empty list simply receives the first segment.
                segments.addItem(target);
            }
        }

    /**
     * Date-axis counterpart of the non-date branch of layoutClusteredBars. Each category value is
     * placed by how many base units it lies past the rounded axis minimum, so gaps between dates
     * leave empty slots. originX is the zero coordinate computed by the caller. The start is not
     * clipped to the wall width.
     */
    private static void layoutDateAxisBars(float originX, double axisMin, ChartRenderContext ctx)
    {
        List<SeriesAdapter> seriesList = ctx.getAllSeries();
        AxisLayout catLayout = ctx.getPrimaryCategoriesAxis();
        AxisLayout valLayout = ctx.getPrimaryCrossAxis();
        List<ChartLabelPosition> labels = new List<ChartLabelPosition>();

        int maxCat = TypeUtil.roundToInt(catLayout.getMaxValueRaw(), 14);
        int minCat = TypeUtil.roundToInt(catLayout.getMinValueRaw(), 14);
        int baseUnit = catLayout.getAxis().getBaseUnitScale();
        // The slot count covers the whole axis range, not just the categories with data: if
        // countSteps finds 9 steps between minimum and maximum, there are 10 slots.
        int categoryCount = AxisHelper.countSteps(baseUnit, maxCat, minCat, false) + 1;

        float slot = ctx.getEmptyWall().getBarSize() / (float)categoryCount;
        float barW = ctx.getEmptyWall().computeBarSize(true, categoryCount, 1);
        float depth = ctx.getEmptyWall().computeSeriesDepth();

        float shift = TypeUtil.scaleToFloat(ctx.getChart().getChartData().getSeries()
                .get_Item(0).getParentSeriesGroup().getGapWidth(), 8)
                * barW / 100f;

        List<Integer> categories = ChartAxisScaler.toIntegerList(ctx.getPrimaryCategories(), false);
        int numCats = categories.size();
        for (int i = 0; i < numCats; i++)
        {
            List<BarSegment> segmentsDrawn = new List<BarSegment>();
            // steps is the distance in base units from the axis minimum to this category's value,
            // so x follows the date value rather than the list position i.
            int steps = AxisHelper.countSteps(baseUnit, AxisHelper.scaleToBaseUnit(baseUnit, categories.get_Item(i), false),
                    TypeUtil.roundToInt(catLayout.getMinValueRaw(), 14), false);
            float x = ctx.getEmptyWall().getDepth() - (steps * slot + shift / 2f);

            for (int j = 0; j < seriesList.size(); j++)
            {
                SeriesAdapter ser = seriesList.get_Item(j);
                int seriesIdx = ser.getIndex();
                // The point index is mirrored for a reversed category axis, while x still comes
                // from the category value at position i.
                int pointIndex = catLayout.getAxis().isPlotOrderReversed() ? numCats - 1 - i : i;
                DataPoint dp = ser.getDataPoints().get_Item(pointIndex);
                if (dp == null || dp.isMissingValue())
                    continue;

                double[]  y1Out = new double[]{ dp.getYValueDouble() };

                double[] y2Out = new double[]{ 0 };

                boolean isVal = MathUtils.computeSeriesRange( y1Out, y2Out, seriesList, j, pointIndex, valLayout.getMaxValueRaw(), valLayout.getMinValueRaw());
                double y1 = y1Out[0];

                double y2 = y2Out[0];

                if (!isVal)
                    continue;

                float h = ((float)y1) / (float)(valLayout.getMaxValueRaw() - valLayout.getMinValueRaw())
                        * ctx.getEmptyWall().getHeight();
                float hel = ((float)y2) / (float)(valLayout.getMaxValueRaw() - valLayout.getMinValueRaw())
                        * ctx.getEmptyWall().getHeight();
                boolean reversed = valLayout.getAxis().isPlotOrderReversed();
                float height2 = hel - h;
                float startY;
                if (reversed)
                {
                    startY = originX - height2;
                    h = -h;
                }
                else
                {
                    startY = originX + height2;
                }

                insertBarSegment(y1, new BarSegment(dp, x, startY, h, y2), segmentsDrawn, valLayout);
                PointF2 anchor = computeEdgeAnchor(ctx, x, barW, depth, startY, h).copy();
                labels.addItem(new ChartLabelPosition(seriesIdx, pointIndex, anchor.copy()));
            }

            for (int s = 0; s < segmentsDrawn.size(); s++)
            {
                BarSegment seg = segmentsDrawn.get_Item(s);
                drawBarShape(seg.getPoint(), seg.getX(), barW, depth, seg.getY(), seg.getHeight(), seg.getValue(), ctx);
            }
            segmentsDrawn.clear();
        }
        applyLabelLayouts(labels, ctx);
    }

    /**
     * Draws the series of a category side by side, each offset by one bar width. Every bar starts
     * at originY and extends by the clamped value's distance from axisMin. Bars are drawn
     * immediately instead of being ordered, and labels use computeLabelAnchor at the bar end. Date
     * category axes go to layoutStackedDateBars.
     */
    static void layoutStackedBars(float originY, double axisMin, int categoryCount, ChartRenderContext ctx)
    {
        List<SeriesAdapter> seriesList = ctx.getAllSeries();
        int seriesCount = seriesList.size();
        AxisLayout catLayout = ctx.getPrimaryCategoriesAxis();
        AxisLayout valLayout = ctx.getPrimaryCrossAxis();

        if (catLayout.getAxis().getCategoryAxisType() == 1)
        {
            layoutStackedDateBars(originY, axisMin, ctx);
        }
        else
        {
            List<ChartLabelPosition> labels = new List<ChartLabelPosition>();
            float slot = ctx.getEmptyWall().getBarSize() / (float)categoryCount;
            // barW is sized for seriesCount bars per category, since each series gets its own
            // position within the slot.
            float barW = ctx.getEmptyWall().computeBarSize(true, categoryCount, seriesCount);
            float depth = ctx.getEmptyWall().computeSeriesDepth();

            float shift = TypeUtil.scaleToFloat(ctx.getChart().getChartData().getSeries()
                    .get_Item(0).getParentSeriesGroup().getGapWidth(), 8)
                    * barW / 100f;

            // A reversed category axis flips the series order in place, so the side-by-side order
            // flips too. It is flipped back before applyLabelLayouts fetches the series list from
            // ctx again.
            if (catLayout.getAxis().isPlotOrderReversed())
                seriesList.reverse();
            for (int i = 0; i < categoryCount; i++)
            {

                for (int j = 0; j < seriesList.size(); j++)
                {
                    SeriesAdapter ser = seriesList.get_Item(j);
                    int seriesIdx = ser.getIndex();
                    // Series j sits j bar widths further back than the category start: slot 60,
                    // shift 12, barW 16, i 1 and j 2 give depth − (60 + 6 + 32) = depth − 98.
                    float x = ctx.getEmptyWall().getDepth() - (i * slot + shift / 2f + j * barW);

                    int pointIndex = catLayout.getAxis().isPlotOrderReversed() ? categoryCount - 1 - i : i;
                    DataPoint dp = ser.getDataPoints().get_Item(pointIndex);
                    if (dp == null || dp.isMissingValue())
                        continue;

                    // The value is first brought into the axis range by clampToRange and then
                    // measured from axisMin. Clamped 30, axisMin 10, span 40 and wall height 200
                    // give 20 / 40 × 200 = 100.
                    double clamped = valLayout.clampToRange(dp.getYValueDouble());

                    float barHeight = ((float)(clamped - axisMin)) / (float)(valLayout.getMaxValueRaw() - valLayout.getMinValueRaw())
                            * ctx.getEmptyWall().getHeight();

                    // A reversed value axis negates the height so the bar extends the other way
                    // from originY.
                    if (valLayout.getAxis().isPlotOrderReversed())
                        barHeight = -barHeight;

                    // Double.NaN is passed as filler because these bars carry no segment end
                    // value; drawBarShape reads filler only in its stacked and percent-stacked
                    // branches.
                    drawBarShape(dp, x, barW, depth, originY, barHeight, Double.NaN, ctx);
                    PointF2 anchor = computeLabelAnchor(ctx, x, barW, depth, originY, barHeight).copy();
                    labels.addItem(new ChartLabelPosition(seriesIdx, pointIndex, anchor.copy()));
                }
            }
            // Restores the series order reversed above so later readers of the list see the
            // original sequence.
            if (catLayout.getAxis().isPlotOrderReversed())
                seriesList.reverse();
            applyLabelLayouts(labels, ctx);
        }
    }

    /**
     * Builds the geometry for radial bar-shape segments around an axis,
     * connecting inner and outer arcs and generating the visual faces.
     */

    private static void buildRadialSegments(
    		DataPoint dp, 
    		ChartRenderContext ctx, 
    		float x, 
    		float barW, 
    		float slopeY, 
    		float originY, 
    		float barHeight, 
    		float scaleA, 
    		float scaleB)
{
    // Builds two rings of points keyed by angle 0..360. innerPts lies at originY and is scaled by
    // scaleB; outerPts lies at originY + barHeight and is scaled by scaleA. From drawBarShape,
    // slopeY carries the depth and originY the start coordinate.
    float cy = ctx.getEmptyWall().getCenter();

    Dictionary<Integer, PointF2> innerPts = new Dictionary<Integer, PointF2>();
    Dictionary<Integer, PointF2> outerPts = new Dictionary<Integer, PointF2>();
    float leftEdge = x - barW / 2;

    // Each angle a in 0..90 fills four symmetric keys, 180 − a, 180 + a, a and 360 − a, so one
    // quarter covers the whole ellipse and yields 361 keys. containsKey skips the keys hit twice:
    // 180 at a = 0, and 90 and 270 at a = 90.
    for (int a = 0; a <= 90; a++)
    {
        // Horizontal offset grows with sin and depth shrinks with cos, both around leftEdge = x −
        // barW/2. scaleB 0.5, barW 20, slopeY 40 and a = 30 give an offset of 5 × 0.5 = 2.5 and a
        // depth of 40 × 0.5 × 0.866 ≈ 17.3.
        float half = scaleB * barW / 2;
        float depthInner = (float)(slopeY * scaleB * com.aspose.slides.ms.System.MathHelper.cos(a * Math.PI / 180));
        float leftInnerX = (float)(leftEdge - half * com.aspose.slides.ms.System.MathHelper.sin(a * Math.PI / 180));
        float rightInnerX = (float)(leftEdge + half * com.aspose.slides.ms.System.MathHelper.sin(a * Math.PI / 180));

        // The face pair depends on the side of the wall center: 0 and 3 at or under it, 1 and 2
        // above it, with dy twice the distance. Keys 90..270 use the first face of the pair; keys
        // 0..90 and 270..360 use the second.
        if (originY <= cy)
        {
            float dyInner = (cy - originY) * 2;
            int key1 = 180 - a;
            if (!innerPts.containsKey(key1))
                innerPts.addItem(key1, BarGeometry.buildFace(ctx, leftInnerX, dyInner, depthInner, 0).copy());
            int key2 = a + 180;
            if (!innerPts.containsKey(key2))
                innerPts.addItem(key2, BarGeometry.buildFace(ctx, rightInnerX, dyInner, depthInner, 0).copy());
            int key3 = a;
            if (!innerPts.containsKey(key3))
                innerPts.addItem(key3, BarGeometry.buildFace(ctx, leftInnerX, dyInner, depthInner, 3).copy());
            int key4 = 360 - a;
            if (!innerPts.containsKey(key4))
                innerPts.addItem(key4, BarGeometry.buildFace(ctx, rightInnerX, dyInner, depthInner, 3).copy());
        }
        else
        {
            float dyInner = (originY - cy) * 2;
            int key1 = 180 - a;
            if (!innerPts.containsKey(key1))
                innerPts.addItem(key1, BarGeometry.buildFace(ctx, leftInnerX, dyInner, depthInner, 1).copy());
            int key2 = a + 180;
            if (!innerPts.containsKey(key2))
                innerPts.addItem(key2, BarGeometry.buildFace(ctx, rightInnerX, dyInner, depthInner, 1).copy());
            int key3 = a;
            if (!innerPts.containsKey(key3))
                innerPts.addItem(key3, BarGeometry.buildFace(ctx, leftInnerX, dyInner, depthInner, 2).copy());
            int key4 = 360 - a;
            if (!innerPts.containsKey(key4))
                innerPts.addItem(key4, BarGeometry.buildFace(ctx, rightInnerX, dyInner, depthInner, 2).copy());
        }

        // The outer ring repeats the construction at the bar end zClose = originY + barHeight,
        // using scaleA instead of scaleB.
        float zClose = originY + barHeight;
        float depthOuter = (float)(slopeY * scaleA * com.aspose.slides.ms.System.MathHelper.cos(a * Math.PI / 180));
        float outerHalf = barW * scaleA / 2;
        float leftOuterX = (float)(leftEdge - outerHalf * com.aspose.slides.ms.System.MathHelper.sin(a * Math.PI / 180));
        float rightOuterX = (float)(leftEdge + outerHalf * com.aspose.slides.ms.System.MathHelper.sin(a * Math.PI / 180));

        if (zClose <= cy)
        {
            float dyOuter = (cy - zClose) * 2;
            int key1 = 180 - a;
            if (!outerPts.containsKey(key1))
                outerPts.addItem(key1, BarGeometry.buildFace(ctx, leftOuterX, dyOuter, depthOuter, 0).copy());
            int key2 = a + 180;
            if (!outerPts.containsKey(key2))
                outerPts.addItem(key2, BarGeometry.buildFace(ctx, rightOuterX, dyOuter, depthOuter, 0).copy());
            int key3 = a;
            if (!outerPts.containsKey(key3))
                outerPts.addItem(key3, BarGeometry.buildFace(ctx, leftOuterX, dyOuter, depthOuter, 3).copy());
            int key4 = 360 - a;
            if (!outerPts.containsKey(key4))
                outerPts.addItem(key4, BarGeometry.buildFace(ctx, rightOuterX, dyOuter, depthOuter, 3).copy());
        }
        else
        {
            float dyOuter = (zClose - cy) * 2;
            int key1 = 180 - a;
            if (!outerPts.containsKey(key1))
                outerPts.addItem(key1, BarGeometry.buildFace(ctx, leftOuterX, dyOuter, depthOuter, 1).copy());
            int key2 = a + 180;
            if (!outerPts.containsKey(key2))
                outerPts.addItem(key2, BarGeometry.buildFace(ctx, rightOuterX, dyOuter, depthOuter, 1).copy());
            int key3 = a;
            if (!outerPts.containsKey(key3))
                outerPts.addItem(key3, BarGeometry.buildFace(ctx, leftOuterX, dyOuter, depthOuter, 2).copy());
            int key4 = 360 - a;
            if (!outerPts.containsKey(key4))
                outerPts.addItem(key4, BarGeometry.buildFace(ctx, rightOuterX, dyOuter, depthOuter, 2).copy());
        }
    }

    PointF2 innerMin = new PointF2();
    PointF2 innerMax = new PointF2();
    int innerMinAngle;
    int innerMaxAngle;

    // pass our PointF[] and int[] as out parameters
    PointF2[] interMinout = new PointF2[] { innerMin };
    PointF2[] interMaxout = new PointF2[] { innerMax };
    int[] minAngle = new int[] { 0 };
    int[] maxAngle = new int[] { 0 };
    
    // findExtremeAngles writes back through one-element arrays. innerMin receives the inner point
    // with the largest Y and innerMax the one with the smallest Y, each with its angle key.
    findExtremeAngles(innerPts, interMinout, interMaxout, minAngle, maxAngle);
    
    // copy back the values the helper wrote through the arrays
    interMinout[0].copyTo(innerMin);
    interMaxout[0].copyTo(innerMax);
     innerMinAngle = minAngle[0];
     innerMaxAngle = maxAngle[0];


    PointF2 outerMin = new PointF2();
    PointF2 outerMax = new PointF2();
    PointF2[] outerMinout = new PointF2[] { outerMin };
    PointF2[] outerMaxout = new PointF2[] { outerMax };
    // Only the outer extreme points are kept; their angle keys are discarded.
    findExtremeAngles(outerPts, outerMinout, outerMaxout, new int[]{0}, new int[]{0});
    outerMinout[0].copyTo(outerMin);
    outerMaxout[0].copyTo(outerMax);

    // direction is the sign of barHeight. A zero-height bar gets no side bands and no joining
    // lines.
    int direction = (barHeight > 0) ? 1 : (barHeight == 0) ? 0 : -1;
    if (direction != 0)
    {
        int rotationX = ctx.getClampedRotationX();
        float startA = 90;
        float rotation = rotationX;
        float span;
        // Walks the visible half of the ring from 90 − rotationX to 270 − rotationX. The update
        // reduces to a + span, and span is set in the body before each step. Each step fills one
        // quadrilateral band between the two rings.
        for (float a = startA - rotation; a <= 270 - rotation; a = a + (span - 11.75f) + 11.75f)
        {
            // The band's left edge is read from both rings at a reduced modulo 360 and rounded to
            // a key.
            int idxLeft = TypeUtil.roundToInt(a % 360f, 13);
            PointF2 leftInner = innerPts.get_Item(idxLeft).copy();
            PointF2 leftOuter = outerPts.get_Item(idxLeft).copy();
            float startAdj = 90 - rotationX;
            // At the first step, the left edge is replaced by the smallest-Y extremes innerMax and
            // outerMax, so the first band starts at those points.
            if (a == startAdj)
            {
                innerMax.copyTo(leftInner);
                outerMax.copyTo(leftOuter);
            }
            float offset = a - startA;
            // Most bands span 11.75 degrees. Bands span 23.5 when they start 75 degrees past 90,
            // 30 degrees past it with rotationX at most 30, or 120 degrees past it with rotationX
            // above 30.
            if (offset == 30 && rotationX <= 30 || offset == 75 || offset == 120 && rotationX > 30)
                span = 23.5f;
            else
                span = 11.75f;
            if (a == startAdj)
            {
                // The first band takes the remainder of rotationX modulo 11.75, so later offsets
                // fall on multiples of 11.75. rotationX 20 gives a first span of 8.25, taking a
                // from 70 to 78.25, which is offset −11.75.
                float rem = rotation % 11.75f;
                if (rem != 0)
                    span = rem;
            }
            float b = a + span;
            int endA = 270 - rotationX;
            float endLimit = endA;
            int idxRight;
            // The right key is capped at 270 − rotationX. A band reaching or passing that end uses
            // the largest-Y extremes innerMin and outerMin as its right edge.
            if (b > endLimit)
                idxRight = endA % 360;
            else
                idxRight = TypeUtil.roundToInt(b % 360f, 13);
            PointF2 rightInner = innerPts.get_Item(idxRight).copy();
            PointF2 rightOuter = outerPts.get_Item(idxRight).copy();
            if (b >= endLimit)
            {
                innerMin.copyTo(rightInner);
                outerMin.copyTo(rightOuter);
            }
            GraphicsPath path = new GraphicsPath();
            PointF2[] pts = (PointF2[]) ArrayHelper.toJavaArray(ArrayHelper.createInstance(TypeUtil.typeOf(PointF2.class),
                    TypeUtil.roundToInt(span, 13) + 1));
            for (int idx = 0, angle = TypeUtil.roundToInt(a, 13); angle <= TypeUtil.roundToInt(a, 13) + TypeUtil.roundToInt(span, 13); angle++, idx++)
                innerPts.get_Item(angle % 360).copyTo(pts[idx]);
            // The band outline is four straight edges: inner left to inner right, across to the
            // outer ring, back along the outer ring, and down to the start.
            path.addLine(leftInner.copy(), rightInner.copy());
            path.addLine(rightInner.copy(), rightOuter.copy());
            PointF2[] pts1 = (PointF2[]) ArrayHelper.toJavaArray(ArrayHelper.createInstance(TypeUtil.typeOf(PointF2.class),
                    TypeUtil.roundToInt(span, 13) + 1));
            for (int idx = 0, angle = TypeUtil.roundToInt(a, 13) + TypeUtil.roundToInt(span, 13); angle >= TypeUtil.roundToInt(a, 13); angle--, idx++)
                outerPts.get_Item(angle % 360).copyTo(pts1[idx]);
            path.addLine(rightOuter.copy(), leftOuter.copy());
            path.addLine(leftOuter.copy(), leftInner.copy());
            // Shade depends on the band's offset past 90. For rotationX 0..30 it peaks at 1 at
            // offset 30 (1/12 + 0.9166667). Otherwise, negative rotations included, it peaks at
            // offset 120 (1/3 + 0.6666666). rotationX 10 at offset 60 gives 1.0833334 − 0.1666667
            // ≈ 0.9167.
            float part = offset / 180f * 0.5f;
            float shade;
            if (rotationX >= 0 && rotationX <= 30)
                shade = offset <= 30 ? part + 0.9166667f : 1.0833334f - part;
            else
                shade = offset <= 120 ? part + 0.6666666f : 1.3333334f - part;
            // An exact shade of 1 is lowered slightly, to about 0.9889, before filling.
            if (shade == 1f)
                shade -= 0.011111111f;
            dp.drawFillWithScale(path, shade);
        }
    }
    // Both rings are copied in key order 0..360 into arrays sized from the dictionaries and turned
    // into curves. This relies on the dictionaries holding exactly the keys 0 to 360 built above.
    PointF2[] innerArr = (PointF2[]) ArrayHelper.toJavaArray(ArrayHelper.createInstance(TypeUtil.typeOf(PointF2.class),
            innerPts.size()));
    PointF2[] outerArr = (PointF2[]) ArrayHelper.toJavaArray(ArrayHelper.createInstance(TypeUtil.typeOf(PointF2.class),
            outerPts.size()));
    for (int idx = 0; idx <= 360; idx++)
    {
        innerPts.get_Item(idx).copyTo(innerArr[idx]);
        outerPts.get_Item(idx).copyTo(outerArr[idx]);
    }
    GraphicsPath pathInnerCurve = new GraphicsPath();
    pathInnerCurve.addCurve(innerArr);
    GraphicsPath pathOuterCurve = new GraphicsPath();
    pathOuterCurve.addCurve(outerArr);
    // With a nonzero Y rotation the rings are filled. A positive bar fills the end ring at 0.7 and
    // passes the inner ring to drawCapArc. A negative bar fills the inner ring at 0 and passes the
    // outer ring. A zero-height bar fills only the inner ring at 0.7.
    if (ctx.getClampedRotationY() != 0)
    {
        if (direction > 0)
        {
            dp.drawFillWithScale(pathOuterCurve, 0.7f);
            dp.drawPieOutline(pathOuterCurve);
            BarGeometry.drawCapArc(dp, innerMinAngle, innerMaxAngle, innerPts);
        }
        else if (barHeight < 0)
        {
            dp.drawFillWithScale(pathInnerCurve, 0);
            dp.drawPieOutline(pathInnerCurve);
            BarGeometry.drawCapArc(dp, innerMinAngle, innerMaxAngle, outerPts);
        }
        else
        {
            dp.drawFillWithScale(pathInnerCurve, 0.7f);
            dp.drawPieOutline(pathInnerCurve);
        }
    }
    else
    {
    	// Without Y rotation, each ring is reduced to the segment between its two extreme points,
    	// handed to drawErrorBars.
    	dp.drawErrorBars(
    	    new PointF2(innerMax.getX(), innerMax.getY()),
    	    new PointF2(innerMin.getX(), innerMin.getY()));

    	dp.drawErrorBars(
    	    new PointF2(outerMax.getX(), outerMax.getY()),
    	    new PointF2(outerMin.getX(), outerMin.getY()));

    }
    // Bars with nonzero height also get two lines joining the rings at matching extremes: smallest
    // Y to smallest Y, and largest Y to largest Y.
    if (direction != 0)
    {
    	dp.drawErrorBars(
    		    new PointF2(innerMax.getX(), innerMax.getY()),
    		    new PointF2(outerMax.getX(), outerMax.getY()));
    		dp.drawErrorBars(
    		    new PointF2(innerMin.getX(), innerMin.getY()),
    		    new PointF2(outerMin.getX(), outerMin.getY()));
    }
}

    /**
     * Finds the points with the largest and the smallest Y in a mapping of angles to points,
     * together with their angle keys.
     */

    private static void findExtremeAngles(Dictionary<Integer, PointF2> d, PointF2[] minPt, PointF2[] maxPt, int[] minIdx, int[] maxIdx)
{
    // minPt and minIdx end with the largest Y, and maxPt and maxIdx with the smallest. Both start
    // as PointF2.empty with key 0. While a slot still equals PointF2.empty, the next entry
    // replaces it regardless of Y. Strict comparisons keep the first of equal Ys in iteration
    // order, and an empty dictionary leaves the initial values.
    PointF2.empty.copyTo(minPt[0]);
    PointF2.empty.copyTo(maxPt[0]);
    minIdx[0] = 0;
    maxIdx[0] = 0;

    Dictionary.Enumerator enumerator = d.iterator();
    try
    {
        while (enumerator.hasNext())
        {
            KeyValuePair kv = (KeyValuePair)enumerator.next();
            if (PointF2.areEqual(minPt[0], PointF2.empty) || ((PointF2)kv.getValue()).getY() > minPt[0].getY())
            {
                ((PointF2)kv.getValue()).copyTo(minPt[0]);
                minIdx[0] = ((Integer)kv.getKey());
            }
            if (PointF2.areEqual(maxPt[0], PointF2.empty) || ((PointF2)kv.getValue()).getY() < maxPt[0].getY())
            {
                ((PointF2)kv.getValue()).copyTo(maxPt[0]);
                maxIdx[0] = ((Integer)kv.getKey());
            }
        }
    }
    finally
    {
        // The enumerator is disposed in finally when it implements IDisposable, whether or not
        // iteration completed.
        if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
            enumerator.dispose();
    }
}

    /**
     * Applies label layout to all collected label positions.
     */
    private static void applyLabelLayouts(List<ChartLabelPosition> labels, ChartRenderContext ctx) {
        // For each collected label, gets the label size from DataLabelLayout.getLabelPosition,
        // passing the wall height rounded to an int. It builds a rectangle of that size located at
        // the stored anchor and hands a clone of it to layoutDataLabel. Series and point indices
        // come from ChartLabelPosition as the layout methods recorded them.
        List<SeriesAdapter> seriesList = ctx.getAllSeries();
        for (int i = 0; i < labels.size(); i++) {
            ChartLabelPosition label = labels.get_Item(i);
            int seriesIndex = label.getSeriesIndex();
            int pointIndex = label.getPointIndex();
            PointF2 anchor = label.getPosition().copy();

            // Measure the label
            SizeF labelBounds = DataLabelLayout.getLabelPosition(seriesList, seriesIndex, pointIndex,
                    TypeUtil.roundToInt(ctx.getEmptyWall().getHeight(), 13), ctx,
                    ctx.getPrimaryCategoriesAxis());

            // Create a rectangle at the anchor using the measured size
            com.aspose.slides.internal.color.RectangleF labelRect = new com.aspose.slides.internal.color.RectangleF(anchor.getX(), anchor.getY(),
                    labelBounds.getWidth(), labelBounds.getHeight());

            DataLabelLayout.layoutDataLabel(seriesList, seriesIndex, pointIndex, labelRect.cloneRect(), ctx,
                    ctx.getPrimaryCategoriesAxis());
        }
    }

    /**
     * Chooses how a bar or segment is drawn from its series' bar 3D shape code. Code 0 draws
     * full-width faces; 1 to 3 build elliptical rings through buildRadialSegments; 4 and 5 draw
     * faces with scaled sections; any other code draws nothing. slopeX carries the depth and
     * slopeY the start coordinate; for stacked types, filler is the segment end value.
     */
    private static void drawBarShape(DataPoint dp, float x, float barW, float slopeX, float slopeY, float barHeight, double filler, ChartRenderContext ctx)
        {
            SeriesAdapter sa = dp.getSeries();
            int shape = sa.getSeries().getBar3DShape();
            // other defaults to 1, so a branch that leaves it untouched keeps a full-size section
            // at the bar's starting side.
            double other = 1.0;
            float entryLen;
            float exitLen;
            if (shape != 0)
            {
                double ratio = 0.0;
                if (shape == 1)
                {
                    // Stacked and percent-stacked types take the positive or negative category sum
                    // from BarGeometry.sumAtCategory. Other types leave ratio at 0 and other at 1,
                    // so the end ring shrinks to a point.
                    if (ChartTypeCharacterizer.isStacked(sa.getSeries().getType()) ||
                        ChartTypeCharacterizer.isPercentStacked(sa.getSeries().getType()))
                    {
                        double[] topOut = new double[]{ 0 };
                        double[] bottomOut = new double[]{ 0 };
                        BarGeometry.sumAtCategory(sa.getChartWrapper().getAllSeries(), dp.getIndex(), topOut, bottomOut);
                        double tsum = topOut[0];
                        double bsum = bottomOut[0];
                        if (dp.getYValueDouble() > 0)
                        {
                            // Sum 50, segment end filler 30 and value 10 give ratio (50 − 30)/50 =
                            // 0.4 at the segment end and other (50 − 20)/50 = 0.6 at its start, so
                            // stacked segments narrow toward the total. A zero sum gives ratio 1
                            // and leaves other at 1. A value of zero or below uses the negative
                            // sum.
                            ratio = tsum == 0 ? 1 : (tsum - filler) / tsum;
                            if (tsum != 0)
                                other = (tsum - (filler - dp.getYValueDouble())) / tsum;
                        }
                        else
                        {
                            ratio = bsum == 0 ? 1 : (bsum - filler) / bsum;
                            if (bsum != 0)
                                other = (bsum - (filler - dp.getYValueDouble())) / bsum;
                        }
                    }
                    // ratio scales the ring at the bar end and other the ring at its start,
                    // matching buildRadialSegments' scaleA and scaleB.
                    buildRadialSegments(dp, ctx, x, barW, slopeX, slopeY, barHeight, (float)ratio, (float)other);
                    return;
                }
                if (shape == 2)
                {
                    double tipRatio;
                    // Shape 2 differs only in its totals. Stacked types use
                    // BarGeometry.maxSumOverCategories instead of this category's sum. Non-stacked
                    // types take BarGeometry.calcRatio, narrowed to float, and leave other at 1.
                    // Percent-stacked types use sumAtCategory as in shape 1.
                    if (ChartTypeCharacterizer.isStacked(sa.getSeries().getType()))
                    {
                        double[] topOut = new double[]{ 0 };
                        double[] bottomOut = new double[]{ 0 };
                        BarGeometry.maxSumOverCategories(sa.getChartWrapper().getAllSeries(), dp.getIndex(), topOut, bottomOut, ctx);
                        double topSum = topOut[0];
                        double bottomSum = bottomOut[0];
                        if (dp.getYValueDouble() > 0)
                        {
                            tipRatio = topSum == 0 ? 1 : (topSum - filler) / topSum;
                            if (topSum != 0)
                                other = (topSum - (filler - dp.getYValueDouble())) / topSum;
                        }
                        else
                        {
                            tipRatio = bottomSum == 0 ? 1 : (bottomSum - filler) / bottomSum;
                            if (bottomSum != 0)
                                other = (bottomSum - (filler - dp.getYValueDouble())) / bottomSum;
                        }
                    }
                    else if (!ChartTypeCharacterizer.isPercentStacked(sa.getSeries().getType()))
                    {
                        tipRatio = (float)BarGeometry.calcRatio(dp, ctx);
                    }
                    else
                    {
                        double[] topOut = new double[]{ 0 };
                        double[] bottomOut = new double[]{ 0 };
                        BarGeometry.sumAtCategory(sa.getChartWrapper().getAllSeries(), dp.getIndex(), topOut, bottomOut);
                        double tsum = topOut[0];
                        double bsum = bottomOut[0];
                        if (dp.getYValueDouble() > 0)
                        {
                            tipRatio = tsum == 0 ? 1 : (tsum - filler) / tsum;
                            if (tsum != 0)
                                other = (tsum - (filler - dp.getYValueDouble())) / tsum;
                        }
                        else
                        {
                            tipRatio = bsum == 0 ? 1 : (bsum - filler) / bsum;
                            if (bsum != 0)
                                other = (bsum - (filler - dp.getYValueDouble())) / bsum;
                        }
                    }
                    buildRadialSegments(dp, ctx, x, barW, slopeX, slopeY, barHeight, (float)tipRatio, (float)other);
                    return;
                }
                if (shape == 3)
                {
                    // Shape 3 keeps both rings at full size.
                    buildRadialSegments(dp, ctx, x, barW, slopeX, slopeY, barHeight, 1f, 1f);
                    return;
                }
                // Shape 4 computes its factors like shape 1 but draws flat faces. For non-stacked
                // types entryLen stays 0, so the bar end has zero width.
                if (shape == 4)
                {
                    if (ChartTypeCharacterizer.isStacked(sa.getSeries().getType()) ||
                        ChartTypeCharacterizer.isPercentStacked(sa.getSeries().getType()))
                    {
                        double[] topOut = new double[]{ 0 };
                        double[] bottomOut = new double[]{ 0 };
                        BarGeometry.sumAtCategory(sa.getChartWrapper().getAllSeries(), dp.getIndex(), topOut, bottomOut);
                        double tsum = topOut[0];
                        double bsum = bottomOut[0];
                        if (dp.getYValueDouble() > 0)
                        {
                            ratio = tsum == 0 ? 1 : (tsum - filler) / tsum;
                            if (tsum != 0)
                                other = (tsum - (filler - dp.getYValueDouble())) / tsum;
                        }
                        else
                        {
                            ratio = bsum == 0 ? 1 : (bsum - filler) / bsum;
                            if (bsum != 0)
                                other = (bsum - (filler - dp.getYValueDouble())) / bsum;
                        }
                    }
                    entryLen = (float)ratio;
                }
                else if (shape == 5)
                {
                    // Shape 5 follows shape 2's rules for its factors and draws flat faces.
                    double tipRatio;
                    if (ChartTypeCharacterizer.isStacked(sa.getSeries().getType()))
                    {
                        double[] topOut = new double[]{ 0 };
                        double[] bottomOut = new double[]{ 0 };
                        BarGeometry.maxSumOverCategories(sa.getChartWrapper().getAllSeries(), dp.getIndex(), topOut, bottomOut, ctx);
                        double topSum = topOut[0];
                        double bottomSum = bottomOut[0];
                        if (dp.getYValueDouble() > 0)
                        {
                            tipRatio = topSum == 0 ? 1 : (topSum - filler) / topSum;
                            if (topSum != 0)
                                other = (topSum - (filler - dp.getYValueDouble())) / topSum;
                        }
                        else
                        {
                            tipRatio = bottomSum == 0 ? 1 : (bottomSum - filler) / bottomSum;
                            if (bottomSum != 0)
                                other = (bottomSum - (filler - dp.getYValueDouble())) / bottomSum;
                        }
                    }
                    else if (!ChartTypeCharacterizer.isPercentStacked(sa.getSeries().getType()))
                    {
                        tipRatio = (float)BarGeometry.calcRatio(dp, ctx);
                    }
                    else
                    {
                        double[] topOut = new double[]{ 0 };
                        double[] bottomOut = new double[]{ 0 };
                        BarGeometry.sumAtCategory(sa.getChartWrapper().getAllSeries(), dp.getIndex(), topOut, bottomOut);
                        double tsum = topOut[0];
                        double bsum = bottomOut[0];
                        if (dp.getYValueDouble() > 0)
                        {
                            tipRatio = tsum == 0 ? 1 : (tsum - filler) / tsum;
                            if (tsum != 0)
                                other = (tsum - (filler - dp.getYValueDouble())) / tsum;
                        }
                        else
                        {
                            tipRatio = bsum == 0 ? 1 : (bsum - filler) / bsum;
                            if (bsum != 0)
                                other = (bsum - (filler - dp.getYValueDouble())) / bsum;
                        }
                    }
                    entryLen = (float)tipRatio;
                }
                else
                {
                    // Unknown shape codes return without drawing.
                    return;
                }
                // exitLen is the start-side factor and entryLen the end-side one, which is the
                // order drawShapeFaces reads them in (tipFactor first, at originY).
                exitLen = (float)other;
            }
            else
            {
                // Shape 0 uses full width at both ends, giving a plain box.
                exitLen = (float)1.0;
                entryLen = exitLen;
            }
            drawShapeFaces(dp, ctx, x, barW, slopeX, slopeY, barHeight, entryLen, exitLen);
        }

    /**
     * Draws the faces and side polygons for a 3D bar shape.
     * Constructs vertices for the front, back, and side faces of the bar.
     */

    private static void drawShapeFaces(DataPoint dp, ChartRenderContext ctx, float barX, float barW, float slopeY, float originY, float barHeight, float baseFactor, float tipFactor)
{
    // Projects eight corners for a four-sided bar. Corners 0, 3, 4 and 7 lie at originY and use
    // tipFactor; corners 1, 2, 5 and 6 lie at originY + barHeight and use baseFactor. The side
    // polygons are then filled with different shade factors and outlined. slopeY holds the depth.
    PointF2[] verts = (PointF2[]) ArrayHelper.toJavaArray(ArrayHelper.createInstance(TypeUtil.typeOf(PointF2.class), 8));
    float centerY = ctx.getEmptyWall().getCenter();
    PointF2.empty.copy();

    // A factor below 1 narrows the section: barW 20 and factor 0.5 give startX = barX − 5 and a
    // width offset of 10.
    float startX = barX - (1 - tipFactor) * barW / 2;

    // i is the level (0 for origin, 1 for end) and j the index offset of the second projected
    // corner: 3 at the origin level and 1 at the end level. This gives corner pairs 0/3 and 1/2,
    // each with a copy at index + 4.
    int i = 0;
    int j = 3;

    float totalWidthOffset = barW * tipFactor;
    float totalDepthOffset = slopeY * tipFactor;

    while (i < 2)
    {
        PointF2 corner1;
        PointF2 corner2;
        // The face pair follows the same center rule as the other projections: 0 and 3 at or under
        // the wall center, 1 and 2 above it, with dy twice the distance.
        if (originY <= centerY)
        {
            float dy = (centerY - originY) * 2;

            BarGeometry.buildFace(ctx, startX, dy, totalDepthOffset, 0).copyTo(verts[i]);

            // Each + 4 corner keeps the projected X and moves Y by the scaled bar width, forming
            // the far edge of that level's section.
            verts[i + 4].setX(verts[i].getX());
            verts[i + 4].setY(verts[i].getY() - totalWidthOffset);

            BarGeometry.buildFace(ctx, startX, dy, totalDepthOffset, 3).copyTo(verts[j + i]);

            verts[j + i + 4].setX(verts[j + i].getX());

            corner1 = verts[j + i + 4];
            corner2 = verts[j + i];
        }
        else
        {
            float dy = (originY - centerY) * 2;

            BarGeometry.buildFace(ctx, startX, dy, totalDepthOffset, 1).copyTo(verts[i]);

            verts[i + 4].setX(verts[i].getX());
            verts[i + 4].setY(verts[i].getY() - totalWidthOffset);

            BarGeometry.buildFace(ctx, startX, dy, totalDepthOffset, 2).copyTo(verts[j + i]);

            verts[j + i + 4].setX(verts[j + i].getX());
            corner1 = verts[j + i + 4];
            corner2 = verts[j + i];
        }
        // Applies the same width offset to the second corner's copy, completing this level's four
        // corners.
        corner1.setY(corner2.getY() - totalWidthOffset);
        
        // After the origin level, originY moves to the bar end, and the start X, width and depth
        // switch to baseFactor for the second pass.
        originY += barHeight;
        startX = barX - (1 - baseFactor) * barW / 2;
        totalWidthOffset = barW * baseFactor;
        i++;
        totalDepthOffset = slopeY * baseFactor;
        j = 1;
    }

    // A nonzero height draws two side faces, both outlined: corners 0, 1, 5, 4 with the default
    // fill and corners 4, 5, 6, 7 shaded at 0.6666667.
    if (barHeight != 0)
    {
        GraphicsPath topFace = new GraphicsPath();
        topFace.addPolyline(new PointF2[] { verts[0], verts[1], verts[5], verts[4] });
        dp.drawDefault(topFace);

        GraphicsPath bottomFace = new GraphicsPath();
        bottomFace.addPolyline(new PointF2[] { verts[4], verts[5], verts[6], verts[7] });
        dp.drawFillWithScale(bottomFace, 0.6666667f);

        dp.drawPieOutline(topFace);
        dp.drawPieOutline(bottomFace);
    }

    // One level's section is drawn last. Positive heights draw the end section (1, 2, 6, 5) at
    // 0.5, negative heights the origin section (0, 3, 7, 4) at 0, and zero heights the origin
    // section at 0.5.
    if (barHeight > 0)
    {
        GraphicsPath frontFace = new GraphicsPath();
        frontFace.addPolyline(new PointF2[] { verts[1], verts[2], verts[6], verts[5] });
        dp.drawFillWithScale(frontFace, 0.5f);
        dp.drawPieOutline(frontFace);
    }
    else if (barHeight < 0)
    {
        GraphicsPath backFace = new GraphicsPath();
        backFace.addPolyline(new PointF2[] { verts[0], verts[3], verts[7], verts[4] });
        dp.drawFillWithScale(backFace, 0f);
        dp.drawPieOutline(backFace);
    }
    else
    {
        GraphicsPath flatFace = new GraphicsPath();
        flatFace.addPolyline(new PointF2[] { verts[0], verts[3], verts[7], verts[4] });
        dp.drawFillWithScale(flatFace, 0.5f);
        dp.drawPieOutline(flatFace);
    }
}

    /**
     * Lays out date-axis percent-stacked bars with segments scaled to percentages.
     */
    private static void layoutPercentDateBars(float originX, double axisMin, ChartRenderContext ctx) {
        // Date-axis counterpart of the non-date branch of layoutPercentStackedBars. Slots come
        // from base-unit steps between the axis bounds, and each category is placed by its step
        // count from the axis minimum. Each point is scaled to its percentage of the category
        // total before being ordered and drawn.
        List<SeriesAdapter> seriesList = ctx.getAllSeries();
        AxisLayout catLayout = ctx.getPrimaryCategoriesAxis();
        AxisLayout valLayout = ctx.getPrimaryCrossAxis();
        List<ChartLabelPosition> labels = new List<ChartLabelPosition>();

        int maxCat = TypeUtil.roundToInt(catLayout.getMaxValueRaw(), 14);
        int minCat = TypeUtil.roundToInt(catLayout.getMinValueRaw(), 14);
        int baseUnit = catLayout.getAxis().getBaseUnitScale();
        // The slot count covers the axis range in base units, plus one for the last slot.
        int categoryCount = AxisHelper.countSteps(baseUnit, maxCat, minCat, false) + 1;

        float slot = ctx.getEmptyWall().getBarSize() / (float)categoryCount;
        float barW = ctx.getEmptyWall().computeBarSize(true, categoryCount, 1);
        float depth = ctx.getEmptyWall().computeSeriesDepth();

        float shift = TypeUtil.scaleToFloat(ctx.getChart().getChartData().getSeries()
                .get_Item(0).getParentSeriesGroup().getGapWidth(), 8)
                * barW / 100f;

        List<Integer> categories = ChartAxisScaler.toIntegerList(ctx.getPrimaryCategories(), false);
        int numCats = categories.size();
        for (int i = 0; i < numCats; i++) {
            List<BarSegment> segmentsDrawn = new List<BarSegment>();
            int steps = AxisHelper.countSteps(baseUnit, AxisHelper.scaleToBaseUnit(baseUnit, categories.get_Item(i), false),
                    TypeUtil.roundToInt(catLayout.getMinValueRaw(), 14), false);
            float x = ctx.getEmptyWall().getDepth() - (steps * slot + shift / 2f);

            for (int j = 0; j < seriesList.size(); j++) {
                SeriesAdapter ser = seriesList.get_Item(j);
                int seriesIdx = ser.getIndex();
                int pointIndex = catLayout.getAxis().isPlotOrderReversed() ? numCats - 1 - i : i;
                DataPoint dp = ser.getDataPoints().get_Item(pointIndex);
                if (dp == null || dp.isMissingValue())
                    continue;

                // A zero total skips the point, since the percentage below divides by total.
                double total = MathUtils.computeTotalForPoint(seriesList, pointIndex);
                if (total == 0)
                    continue;

                double orig = dp.getYValueDouble();

                double[] y1Out = new double[]{ orig };

                double[] y2Out = new double[]{ orig };

                boolean isVal = MathUtils.computeRangeWithPercent( y1Out, y2Out, seriesList, j, pointIndex, total, valLayout);
                double y1 = y1Out[0];

                double y2 = y2Out[0];

                if (!isVal)
                    continue;

                float h = (((float)y1) * 100f) / (float)total
                        / (float)(valLayout.getMaxValueRaw() - valLayout.getMinValueRaw())
                        * ctx.getEmptyWall().getHeight();
                float hel = (((float)y2) * 100f) / (float)total
                        / (float)(valLayout.getMaxValueRaw() - valLayout.getMinValueRaw())
                        * ctx.getEmptyWall().getHeight();
                boolean reversed = valLayout.getAxis().isPlotOrderReversed();
                float height2 = hel - h;
                float startY;
                // As in the other percent variant, the start is mirrored around originX for a
                // reversed value axis and is not clipped to the wall width.
                if (reversed) {
                    startY = originX - height2;
                    h = -h;
                } else {
                    startY = originX + height2;
                }

                insertBarSegment(y1, new BarSegment(dp, x, startY, h, y2), segmentsDrawn, valLayout);
                PointF2 anchor = computeEdgeAnchor(ctx, x, barW, depth, startY, h).copy();
                labels.addItem(new ChartLabelPosition(seriesIdx, pointIndex, anchor.copy()));
            }

            for (int s = 0; s < segmentsDrawn.size(); s++) {
                BarSegment seg = segmentsDrawn.get_Item(s);
                drawBarShape(seg.getPoint(), seg.getX(), barW, depth, seg.getY(), seg.getHeight(), seg.getValue(), ctx);
            }
            segmentsDrawn.clear();
        }
        applyLabelLayouts(labels, ctx);
    }

    /**
     * Lays out date-axis bars, placing the bars of the series side by side within each category.
     */
    private static void layoutStackedDateBars(float originY, double axisMin, ChartRenderContext ctx) {
        List<SeriesAdapter> seriesList = ctx.getAllSeries();
        SeriesBarLayout slotProvider = ctx.getEmptyWall();
        int seriesCount = seriesList.size();
        AxisLayout catLayout = ctx.getPrimaryCategoriesAxis();
        AxisLayout valLayout = ctx.getPrimaryCrossAxis();
        List<ChartLabelPosition> labels = new List<ChartLabelPosition>();

        int maxCat = TypeUtil.roundToInt(catLayout.getMaxValueRaw(), 14);
        int minCat = TypeUtil.roundToInt(catLayout.getMinValueRaw(), 14);
        int baseUnit = catLayout.getAxis().getBaseUnitScale();
        // The slot count spans the axis range in base units, plus one, regardless of how many
        // categories hold data.
        int categoryCount = AxisHelper.countSteps(baseUnit, maxCat, minCat, false) + 1;

        float slot = slotProvider.getBarSize() / (float)categoryCount;
        // barW is sized for seriesCount bars per slot, because each series gets its own position.
        float barW = ctx.getEmptyWall().computeBarSize(true, categoryCount, seriesCount);
        float depth = ctx.getEmptyWall().computeSeriesDepth();

        float shift = TypeUtil.scaleToFloat(ctx.getChart().getChartData().getSeries()
                .get_Item(0).getParentSeriesGroup().getGapWidth(), 8)
                * barW / 100f;

        List<Integer> categories = ChartAxisScaler.toIntegerList(ctx.getPrimaryCategories(), false);
        int numCats = categories.size();
        for (int i = 0; i < numCats; i++) {
            int steps = AxisHelper.countSteps(baseUnit, AxisHelper.scaleToBaseUnit(baseUnit, categories.get_Item(i), false),
                    TypeUtil.roundToInt(catLayout.getMinValueRaw(), 14), false);
            // x starts one barW past the category position because it is decreased before each
            // series. Series 0 thus lands on the category position and series j lies j widths
            // back, and a skipped point still uses up its position.
            float x = ctx.getEmptyWall().getDepth() - (steps * slot + shift / 2f) + barW;

            for (int j = 0; j < seriesList.size(); j++) {
                SeriesAdapter ser = seriesList.get_Item(j);
                int seriesIdx = ser.getIndex();
                x -= barW;
                int pointIndex = catLayout.getAxis().isPlotOrderReversed() ? numCats - 1 - i : i;
                DataPoint dp = ser.getDataPoints().get_Item(pointIndex);
                if (dp == null || dp.isMissingValue())
                    continue;

                // Bars start at originY and measure the clamped value from axisMin, as in
                // layoutStackedBars, and are drawn immediately without ordering.
                double clamped = valLayout.clampToRange(dp.getYValueDouble());

                float barHeight = ((float)(clamped - axisMin)) / (float)(valLayout.getMaxValueRaw() - valLayout.getMinValueRaw())
                        * ctx.getEmptyWall().getHeight();

                if (valLayout.getAxis().isPlotOrderReversed())
                    barHeight = -barHeight;

                drawBarShape(dp, x, barW, depth, originY, barHeight, Double.NaN, ctx);
                PointF2 anchor = computeLabelAnchor(ctx, x, barW, depth, originY, barHeight).copy();
                labels.addItem(new ChartLabelPosition(seriesIdx, pointIndex, anchor.copy()));
            }
        }
        applyLabelLayouts(labels, ctx);
    }

    /**
     * Holds one deferred segment: its data point, x position, start coordinate, signed height and
     * a value. The layout methods store the segment end value y2 in value, and it reaches
     * drawBarShape as filler.
     */
    private static class BarSegment {
        private DataPoint point;
        private float x;
        private float y;
        private float height;
        private double value;

        public BarSegment(DataPoint point, float x, float y, float height, double value) {
            this.point = point;
            this.x = x;
            this.y = y;
            this.height = height;
            this.value = value;
        }

        public final DataPoint getPoint() { return point; }
        public final float getY() { return y; }
        public final float getX() { return x; }
        public final float getHeight() { return height; }
        public final double getValue() { return value; }
    }
}
