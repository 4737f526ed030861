/*
 * Draws chart axes: category, date and value axes, laid out horizontally or vertically, with their
 * tick labels and major and minor tick marks. It also measures label extents before any drawing
 * happens. Each public drawing routine reads the chart's bounding points, the cross axis layout
 * and the empty wall's bar size or width to place the axis line and every label box, renders the
 * text through TextMeasurer, and then calls a private tick-mark routine for its axis kind.
 * measureLabels has to run first: it stores the widest label in maxLabelWidth and the tallest in
 * order on the AxisLayout, and the label boxes drawn later are sized from those two fields. Every
 * line, whether axis line or tick, is drawn through AxisLayout.drawAxisLine. The class keeps no
 * per-instance data.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.Size2;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.runtime.ValueType;
import com.aspose.slides.ms.System.Convert;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.ObjectExtensions;

/**
 * Holds no state; every drawing method is static and works through the AxisLayout and ChartRenderContext
 * it is given. Cloning therefore creates a new empty instance, and all instances compare equal.
 */
class AxisRenderer extends ValueType
{
    /**
     * Measures every label and returns the largest width and largest height found, each taken
     * separately, so the result can combine the width of one label with the height of another. The
     * loop count comes from labels, but the text comes from axisLayout.labelValues, so labelValues
     * needs at least labels.size() entries. As side effects it writes maxLabelWidth, order and the
     * public index on the layout.
     */
    static Size2 measureLabels(List<Object> labels, Rectangle bounds, AxisLayout axisLayout)
    {
        Size2 size;

        Axis axis = axisLayout.getAxis();
        // Returns a zero size when there is no axis, when the tick label position is 3, or when
        // the list is empty. In those cases maxLabelWidth, order and the public index keep
        // whatever values they held before.
        if (axis == null || axisLayout.getAxis().getTickLabelPosition() == 3 || labels.size() == 0)
        {
            return new Size2(0,0);
        }
        else
        {
            SizeF defaultSize = new SizeF(0, 0);
            final int maxTicks = labels.size();
            // Each label gets an equal share of the bounds width, multiplied by the label spacing
            // because only every spacing-th label is drawn. For example, bounds 400 wide, 8 labels
            // and spacing 2 give a 100-wide slot. The float cast comes before the division so the
            // slot is not truncated by integer division.
            defaultSize.setWidth((float) bounds.getWidth()/ maxTicks*axisLayout.getTickLabelSpacing());
            // A label slot may use at most half of the bounds height, so a 60-high bounds allows
            // 30.
            defaultSize.setHeight( bounds.getHeight()* 0.5f);
            int i = 0;
            // Running maxima in whole units; they start at zero, so the result is never negative.
            int maxWidth = 0, maxHeight = 0;
            for (i = 0; i  <  labels.size() ; ++i)
            {
                // Measures the formatted text, not the raw value, so that number formats and
                // display units count toward the size. Each call gets its own copy of defaultSize.
                size = TextMeasurer.measureTextExtent(
                        AxisHelper.formatAxisLabel(axisLayout.labelValues.get_Item(i), axisLayout),
                        axisLayout.getPlotValue(), axisLayout.createTextPane(), defaultSize.copy(), 1, 1);

                if (size.getWidth() > maxWidth)
                    maxWidth = size.getWidth();

                if (size.getHeight() > maxHeight)
                    maxHeight = size.getHeight();

                // This runs on the first pass only. It measures a single "a" against the full
                // bounds and scales that width by the label offset divided by 250. The inputs do
                // not depend on i, so one measurement is enough.
                if (i == 0)
                    axisLayout.setPublicIndex ( TextMeasurer.measureTextInBounds(
                        "a", axisLayout.getPlotValue(), axisLayout.createTextPane(), bounds.getSize().copy(), 1, 1).getWidth()*axisLayout.getLabelOffset()/250);
            }

            // These two fields are what the draw methods later use as label box width
            // (maxLabelWidth) and label box height (order).
            axisLayout.maxLabelWidth = maxWidth;
            axisLayout.order = maxHeight;
            return new Size2(maxWidth,maxHeight);
        }
    }


    /**
     * Draws tick marks on a vertical category axis running from points[0] a distance of barSize
     * toward smaller y. The axis is split into wallDepth equal slots. Major marks step by
     * minorUnitScale slots, and minor marks sit half a step behind each major one. When
     * groupBarPadding is positive, a second identical pass is drawn shifted right by that amount.
     */
    private static void drawTickMarks(int groupBarPadding, int wallDepth, AxisLayout axisLayout)
    {
        final ChartRenderContext chartRef = axisLayout.getChartRef();
        // The empty wall's bar size is the pixel length of the axis, and it is used for both
        // endpoints.
        final SeriesBarLayout emptyWall = chartRef.getEmptyWall();

        // Because && binds tighter than ||, this returns when both mark settings are 2, or when
        // the axis is hidden.
        if (axisLayout.getAxis().getMajorTickMark() == 2 && axisLayout.getAxis().getMinorTickMark() == 2 || !axisLayout.getAxis().isVisible())
            return;

        // Only points[0] is used. Its x becomes the axis x, and its y is the base from which
        // barSize is subtracted.
        PointF2[] points = ChartElementLayout.getBoundingCorners(chartRef);
        PointF2 start = new PointF2(), end = new PointF2();
        byte majorInClusterVisible, minorInClusterVisible;
        byte majorOutClusterVisible, minorOutClusterVisible;

        // Each pass draws the full set of ticks. After the first pass the padding is applied to
        // points[0] and then zeroed, so the loop runs at most twice.
        while (true)
        {
            // Retrieve tick mark visibility settings.
            majorInClusterVisible = majorOutClusterVisible = minorInClusterVisible = minorOutClusterVisible = 0;

            // Value 0 enables both sides, 1 only the "in" side (ticks drawn toward larger x), 3
            // only the "out" side (toward smaller x), and 2 neither.
            switch (axisLayout.getAxis().getMajorTickMark())
            {
                case 2:     majorInClusterVisible = 0; majorOutClusterVisible = 0; break;
                case 0:     majorInClusterVisible = 1; majorOutClusterVisible = 1; break;
                case 1:     majorInClusterVisible = 1; majorOutClusterVisible = 0; break;
                case 3:     majorInClusterVisible = 0; majorOutClusterVisible = 1; break;
            }

            switch (axisLayout.getAxis().getMinorTickMark())
            {
                case 2:     minorInClusterVisible = 0; minorOutClusterVisible = 0; break;
                case 0:     minorInClusterVisible = 1; minorOutClusterVisible = 1; break;
                case 1:     minorInClusterVisible = 1; minorOutClusterVisible = 0; break;
                case 3:     minorInClusterVisible = 0; minorOutClusterVisible = 1; break;
            }

            // When reversed, the walk starts at the far end of the axis and moves back toward
            // points[0], so len1 changes sign.
            if (axisLayout.getAxis().isPlotOrderReversed())
            {
                start = new PointF2(points[0].getX(), points[0].getY() - emptyWall.getBarSize());
                end = new PointF2(points[0].getX(), points[0].getY());
            }
            else
            {
                start = new PointF2(points[0].getX(), points[0].getY());
                end = new PointF2(points[0].getX(), points[0].getY() - emptyWall.getBarSize());
            }

            // For example, base y 300, barSize 200 and wallDepth 4 in the normal direction give
            // start 300, end 100 and len1 of -50 per slot. len1 is negative whenever the walk goes
            // toward smaller y.
            float len1 = (end.getY() - start.getY())/ wallDepth; // Space between two categories
            float tx = start.getX();
            float ty = start.getY();
            // The major length is used here for the minor marks as well.
            float majorTickMarkLen = AxisHelper.getMajorTickLength(axisLayout.createTextPane().getSize());

            // With minorUnitScale 1 and len1 -50, ty visits 300, 250, 200, 150 and 100. The next
            // value, 50, leaves the axis and ends the loop.
            for (;;)
            {
                // ty counts as on the axis if it lies between start and end in either order, or if
                // it rounds to the same integer as either end. The rounding tolerance keeps float
                // drift from dropping the final tick at the far end.
                if (!((start.getY() <= ty && ty <= end.getY()) || (start.getY() >= ty && ty >= end.getY())) && MathHelper.round(ty) != MathHelper.round(start.getY()) && MathHelper.round(ty) != MathHelper.round(end.getY()))
                {
                    // Beyond the axis end: draw the pending minor tick mark if it still lies on the axis.
                    if (axisLayout.getMinorUnitScale()*len1 > end.getY() - start.getY())
                    {
                        // When the walk has run past the end, the minor mark half a step back from
                        // ty may still lie on the axis. The test above compares the signed step
                        // against the signed span end minus start.
                        float tyMinor = ty - axisLayout.getMinorUnitScale()*len1/2;
                        // This uses the same between-or-rounds-to-an-end test as the main loop, so
                        // a midpoint that drifts a fraction past an end is still drawn.
                        if (((start.getY() <= tyMinor && tyMinor <= end.getY()) || (start.getY() >= tyMinor && tyMinor >= end.getY())) || (MathHelper.round(tyMinor) == MathHelper.round(start.getY()) || MathHelper.round(tyMinor) == MathHelper.round(end.getY())))
                        {
                            if (minorInClusterVisible != 0)
                                axisLayout.drawAxisLine(tx, tyMinor, tx + majorTickMarkLen, tyMinor);
                            if (minorOutClusterVisible != 0)
                                axisLayout.drawAxisLine(tx - majorTickMarkLen, tyMinor, tx, tyMinor);
                        }
                    }
                    // Leaves the tick walk. The outer loop then decides whether a padded second
                    // pass follows.
                    break;
                }

                if (((start.getY() <= ty && ty <= end.getY()) || (start.getY() >= ty && ty >= end.getY())) || (MathHelper.round(ty) == MathHelper.round(start.getY()) || MathHelper.round(ty) == MathHelper.round(end.getY())))
                {
                    // Draw major tick marks.
                    if (majorInClusterVisible != 0)
                        axisLayout.drawAxisLine(tx, ty, tx + majorTickMarkLen, ty);
                    if (majorOutClusterVisible != 0)
                        axisLayout.drawAxisLine(tx - majorTickMarkLen, ty, tx, ty);
                }

                // Draw minor tick marks.
                float tyMinor = ty - axisLayout.getMinorUnitScale()*len1/2;
                // The minor mark is placed half a step behind ty. With len1 -50 and scale 1 that
                // is ty + 25, so at ty 300 it falls at 325, fails the range test and is skipped,
                // and at ty 250 it is drawn at 275.
                if (((start.getY() <= tyMinor && tyMinor <= end.getY()) || (start.getY() >= tyMinor && tyMinor >= end.getY())) || (MathHelper.round(tyMinor) == MathHelper.round(start.getY()) || MathHelper.round(tyMinor) == MathHelper.round(end.getY())))
                {
                    if (minorInClusterVisible != 0)
                        axisLayout.drawAxisLine(tx, tyMinor, tx + majorTickMarkLen, tyMinor);
                    if (minorOutClusterVisible != 0)
                        axisLayout.drawAxisLine(tx - majorTickMarkLen, tyMinor, tx, tyMinor);
                }

                // The step is the scale times the slot length. A scale of 2 with len1 -50 moves
                // 100 pixels each iteration.
                ty += axisLayout.getMinorUnitScale()*len1;
            }

            // A positive padding shifts points[0] right and repeats all the ticks once. Setting it
            // to zero guarantees the next check breaks.
            if (groupBarPadding > 0)
            {
                points[0].setX(points[0].getX() + groupBarPadding);
                groupBarPadding = 0;
            }
            else
                break;
        }
    }

    /**
     * Draws tick marks on a vertical date axis. Pixel spacing comes from time spans rather than
     * category slots: len1 is pixels per base unit, major marks step by the span of one major time
     * unit and minor marks by the span of one minor time unit. Both sets start at the same start
     * point and use separate walks. The groupBarPadding second pass works as in drawTickMarks.
     */
    private static void drawScaledTickMarks(int groupBarPadding, AxisLayout axisLayout)
    {
        final ChartRenderContext chartRef = axisLayout.getChartRef();
        final SeriesBarLayout emptyWall = chartRef.getEmptyWall();

        // Because && binds tighter than ||, this returns when both mark settings are 2, or when
        // the axis is hidden.
        if (axisLayout.getAxis().getMajorTickMark() == 2 && axisLayout.getAxis().getMinorTickMark() == 2 || !axisLayout.getAxis().isVisible())
            return;

        PointF2[] points = ChartElementLayout.getBoundingCorners(chartRef);
        PointF2 start = new PointF2(), end = new PointF2();
        byte majorInClusterVisible;
        byte majorOutClusterVisible;
        byte minorInClusterVisible;
        byte minorOutClusterVisible;
        // This loop runs at most twice: once as given and once more shifted by groupBarPadding.
        while (true)
        {
            // Retrieve tick mark visibility settings.
            majorInClusterVisible = majorOutClusterVisible = minorInClusterVisible = minorOutClusterVisible = 0;

            // The minor flags are left at zero here and filled in only after the major walk, just
            // before they are needed.
            switch (axisLayout.getAxis().getMajorTickMark())
            {
                case 2:     majorInClusterVisible = 0; majorOutClusterVisible = 0; break;
                case 0:     majorInClusterVisible = 1; majorOutClusterVisible = 1; break;
                case 1:     majorInClusterVisible = 1; majorOutClusterVisible = 0; break;
                case 3:     majorInClusterVisible = 0; majorOutClusterVisible = 1; break;
            }

            // In reversed order the walk starts at the far end of the axis, so len1 is positive
            // instead of negative.
            if (axisLayout.getAxis().isPlotOrderReversed())
            {
                start = new PointF2(points[0].getX(), points[0].getY() - emptyWall.getBarSize());
                end = new PointF2(points[0].getX(), points[0].getY());
            }
            else
            {
                start = new PointF2(points[0].getX(), points[0].getY());
                end = new PointF2(points[0].getX(), points[0].getY() - emptyWall.getBarSize());
            }

            double axisRange = 0;
            int scale = axisLayout.getAxis().getBaseUnitScale();
            // For axis index 0 with category axis type 1, the range is the unit span between the
            // rounded max and min plus one, counting both ends. If that span is 30, axisRange is
            // 31. Any other axis uses the raw value difference.
            if (axisLayout.getAxisIndex() == 0 && axisLayout.getAxis().getCategoryAxisType() == 1)
            {
                axisRange = AxisHelper.computeUnitSpan(scale, TypeUtil.roundToInt(Double.valueOf(axisLayout.getMaxValueRaw()), 14), TypeUtil.roundToInt(Double.valueOf(axisLayout.getMinValueRaw()), 14), false) + 1.0;
            }
            else
            {
                axisRange = axisLayout.getMaxValueRaw() - axisLayout.getMinValueRaw();
            }
            // For example, base y 400 and barSize 310 in the normal direction with axisRange 31
            // give len1 = -310 / 31 = -10 pixels per base unit.
            float len1 = (float) ((end.getY() - start.getY())/ axisRange);
            float tx = start.getX();
            float ty = start.getY();
            float majorTickMarkLen = AxisHelper.getMajorTickLength(axisLayout.createTextPane().getSize());

            for (;;)
            {
                // This uses the same between-or-rounds-to-an-end exit test as the other tick
                // walks, applied to y.
                if (!((start.getY() <= ty && ty <= end.getY()) || (start.getY() >= ty && ty >= end.getY())) && MathHelper.round(ty) != MathHelper.round(start.getY()) && MathHelper.round(ty) != MathHelper.round(end.getY()))
                    break;

                // Draw major tick marks.
                if (majorInClusterVisible != 0)
                    axisLayout.drawAxisLine(tx, ty, tx + majorTickMarkLen, ty);
                if (majorOutClusterVisible != 0)
                    axisLayout.drawAxisLine(tx - majorTickMarkLen, ty, tx, ty);

                // The step is the unit span between the minimum and the minimum advanced by one
                // major unit in the major time unit, scaled by len1. None of the arguments depend
                // on ty, so every iteration advances by the same amount; a span of 7 with len1 -10
                // gives 70 pixels toward smaller y.
                ty += AxisHelper.computeUnitSpan(scale,
                        AxisHelper.advanceDate(axisLayout.getAxis().getBaseUnitScale(), axisLayout.getMajorTimeUnit(),
                        TypeUtil.roundToInt(axisLayout.getMajorUnit(), 14),
                        TypeUtil.roundToInt(axisLayout.getMinValueRaw(), 14), false),
                        TypeUtil.roundToInt(axisLayout.getMinValueRaw(), 14), false) * len1;
            }

            // Draw minor tick marks.
            switch (axisLayout.getAxis().getMinorTickMark())
            {
                // Same mapping as for major marks: 0 gives both sides, 1 gives the larger-x side,
                // 3 gives the smaller-x side, and 2 gives neither.
                case 2:     minorInClusterVisible = 0; minorOutClusterVisible = 0; break;
                case 0:     minorInClusterVisible = 1; minorOutClusterVisible = 1; break;
                case 1:     minorInClusterVisible = 1; minorOutClusterVisible = 0; break;
                case 3:     minorInClusterVisible = 0; minorOutClusterVisible = 1; break;
            }

            // The minor walk starts again from the start point, independent of where the major
            // walk stopped.
            float x = start.getX();
            float y = start.getY();
            // Minor marks here use the minor length, unlike drawTickMarks, which reuses the major
            // length.
            float minorTickMarkLen = AxisHelper.getMinorTickLength(axisLayout.createTextPane().getSize());

            for (;;)
            {
                if (!((start.getY() <= y && y <= end.getY()) || (start.getY() >= y && y >= end.getY())) && MathHelper.round(y) != MathHelper.round(start.getY()) && MathHelper.round(y) != MathHelper.round(end.getY()))
                    break;

                if (minorInClusterVisible != 0)
                    axisLayout.drawAxisLine(x, y, x + minorTickMarkLen, y);
                if (minorOutClusterVisible != 0)
                    axisLayout.drawAxisLine(x - minorTickMarkLen, y, x, y);

                // Same construction as the major step, but using the minor time unit and minor
                // unit.
                y += len1 * AxisHelper.computeUnitSpan(scale,
                        AxisHelper.advanceDate(axisLayout.getAxis().getBaseUnitScale(), axisLayout.getMinorTimeUnit(),
                        TypeUtil.roundToInt(axisLayout.getMinorUnit(), 14),
                        TypeUtil.roundToInt(axisLayout.getMinValueRaw(), 14), false),
                        TypeUtil.roundToInt(axisLayout.getMinValueRaw(), 14), false);
            }

            // Applies the padding once and zeroes it, so the next pass ends the outer loop.
            if (groupBarPadding > 0)
            {
                points[0].setX(points[0].getX() + groupBarPadding);

                groupBarPadding = 0;
            }
            else
                break;
        }
    }

    /**
     * Returns a fresh instance; copyTo transfers nothing because the class has no fields.
     */
    public AxisRenderer deepClone()
    {
        AxisRenderer renderer = new AxisRenderer();
        copyTo(renderer);
        return renderer;
    }

    /**
     * Draws minor ticks along a vertical value axis at x, covering the whole span from top to
     * bottom in steps of one minor unit converted to pixels. Nothing is drawn when the minor mark
     * is 2 or the axis is hidden.
     */
    private static void drawMinorValueTicks(float x, float top, float bottom, AxisLayout axisLayout)
    {
        if (axisLayout.getAxis().getMinorTickMark() != 2 && axisLayout.getAxis().isVisible())
        {
            ChartRenderContext chartRef = axisLayout.getChartRef();
            int minorTickMark = axisLayout.getAxis().getMinorTickMark();
            boolean drawRight = true;
            boolean drawLeft;
            // The side is chosen relative to the empty wall's centre. Value 0 draws both sides.
            // Value 1 draws toward larger x, unless x lies right of the centre, where it flips to
            // smaller x. Value 3 draws toward smaller x, unless x lies right of the centre, where
            // it stays on the larger-x side. Any other value draws nothing.
            if (minorTickMark != 0)
            {
                drawLeft = false;
                if (minorTickMark != 1)
                {
                    if (minorTickMark != 3)
                        drawRight = false;
                    else if (!(x > chartRef.getEmptyWall().getCenterX()))
                    {
                        drawRight = false;
                        drawLeft = true;
                    }
                }
                else if (x > chartRef.getEmptyWall().getCenterX())
                {
                    drawRight = false;
                    drawLeft = true;
                }
            }
            else
                drawLeft = true;

            // Converts one minor unit to pixels. For example, minor unit 5 on a range of 0 to 100
            // over a span from top 100 to bottom 300 gives 5 / 100 * 200 = 10 pixels.
            float step = (float) (axisLayout.getMinorUnit() / (axisLayout.getMaxValueRaw() - axisLayout.getMinValueRaw()) * (bottom - top));
            float y;
            // In normal order the walk starts at the bottom and moves toward smaller y, so the
            // step is negated. In reversed order it starts at top and moves toward larger y.
            if (!axisLayout.getAxis().isPlotOrderReversed())
            {
                step = -step;
                y = bottom;
            }
            else
                y = top;

            float minorTickMarkLen = AxisHelper.getMinorTickLength(axisLayout.createTextPane().getSize());
            // The first tick is drawn before any range check. With the example above the walk
            // visits 300, 290 and so on down to 100, which is 21 ticks, and stops when y becomes
            // 90. There is no rounding tolerance here, unlike the other walks.
            do
            {
                if (drawRight)
                    axisLayout.drawAxisLine(x, y, x + minorTickMarkLen, y);
                if (drawLeft)
                    axisLayout.drawAxisLine(x - minorTickMarkLen, y, x, y);
                y += step;
            }
            while (top <= y && y <= bottom);
        }
    }

    /**
     * Draws major and then minor tick marks along a horizontal value axis, between points[0] and
     * points[1] (their order is swapped when reversed), in steps of one major or minor unit
     * converted to pixels. The y coordinate stays at the start point's y for every tick.
     */
    private static void drawHorizontalValueTicks(AxisLayout axisLayout)
    {
        if (!axisLayout.getAxis().isVisible())
            return;

        PointF2[] points = ChartElementLayout.getBoundingCorners(axisLayout.getChartRef());
        PointF2 start = new PointF2();
        PointF2 end = new PointF2();
        PointF2 endSource;
        // In reversed order the walk starts at points[1] and goes toward points[0], so unitLength
        // becomes negative and x moves the other way.
        if (!axisLayout.getAxis().isPlotOrderReversed())
        {
            points[0].copyTo(start);
            endSource = points[1];
        }
        else
        {
            points[1].copyTo(start);
            endSource = points[0];
        }
        endSource.copyTo(end);
        // Pixels per value unit. For example, x from 50 to 350 with a range of 0 to 60 gives 5.
        float unitLength = (float) ((end.getX() - start.getX()) / (axisLayout.getMaxValueRaw() - axisLayout.getMinValueRaw()));

        if (axisLayout.getAxis().getMajorTickMark() != 2)
        {
            boolean majorUp = false, majorDown = false;
            // Value 0 draws on both sides, 1 only toward smaller y, and 3 only toward larger y.
            // Any other value leaves both flags false.
            switch (axisLayout.getAxis().getMajorTickMark())
            {
                case 0:     majorUp = true; majorDown = true; break;
                case 1:     majorUp = true; break;
                case 3:     majorDown = true; break;
            }

            float x = start.getX();
            float y = start.getY();
            float majorTickMarkLen = AxisHelper.getMajorTickLength(axisLayout.createTextPane().getSize());
            for (;;)
            {
                // The walk stops when x has left the span in both orders and does not round to
                // either end. With unitLength 5 and major unit 10, ticks land at 50, 100 and so on
                // up to 350.
                if (!((start.getX() <= x && x <= end.getX()) || (start.getX() >= x && x >= end.getX())) && MathHelper.round(x) != MathHelper.round(start.getX()) && MathHelper.round(x) != MathHelper.round(end.getX()))
                    break;

                // An "up" tick runs from y minus the length to y, and a "down" tick from y to y
                // plus the length.
                if (majorUp)
                    axisLayout.drawAxisLine(x, y - majorTickMarkLen, x, y);
                if (majorDown)
                    axisLayout.drawAxisLine(x, y, x, y + majorTickMarkLen);
                x += (float) axisLayout.getMajorUnit() * unitLength;
            }
        }

        // Major ticks are already drawn at this point, so a minor setting of 2 only skips the
        // minor walk.
        if (axisLayout.getAxis().getMinorTickMark() == 2)
            return;

        boolean minorUp = false, minorDown = false;
        switch (axisLayout.getAxis().getMinorTickMark())
        {
            case 0:     minorUp = true; minorDown = true; break;
            case 1:     minorUp = true; break;
            case 3:     minorDown = true; break;
        }

        float x = start.getX();
        float y = start.getY();
        float minorTickMarkLen = AxisHelper.getMinorTickLength(axisLayout.createTextPane().getSize());
        for (;;)
        {
            // This returns from the method rather than breaking, because the minor walk is the
            // last step.
            if (!((start.getX() <= x && x <= end.getX()) || (start.getX() >= x && x >= end.getX())) && MathHelper.round(x) != MathHelper.round(start.getX()) && MathHelper.round(x) != MathHelper.round(end.getX()))
                return;

            if (minorUp)
                axisLayout.drawAxisLine(x, y - minorTickMarkLen, x, y);
            if (minorDown)
                axisLayout.drawAxisLine(x, y, x, y + minorTickMarkLen);
            // A minor unit of 2 with unitLength 5 spaces minor ticks 10 pixels apart.
            x += (float) axisLayout.getMinorUnit() * unitLength;
        }
    }

    /**
     * Draws one major tick at (x, y) on a vertical value axis. drawVerticalValueAxis calls it once
     * per labelled value. It does nothing when the major mark is 2 or the axis is hidden.
     */
    private static void drawMajorValueTick(float x, float y, AxisLayout axisLayout)
    {
        if (axisLayout.getAxis().getMajorTickMark() != 2 && axisLayout.getAxis().isVisible())
        {
            ChartRenderContext chartRef = axisLayout.getChartRef();
            int majorTickMark = axisLayout.getAxis().getMajorTickMark();
            boolean drawRight = true;
            boolean drawLeft;
            // Same side rule as drawMinorValueTicks. Value 0 draws both sides. Value 1 draws
            // toward larger x, but flips to smaller x right of the wall centre. Value 3 draws
            // toward smaller x, but flips to larger x right of the wall centre. Other values draw
            // nothing.
            if (majorTickMark != 0)
            {
                drawLeft = false;
                if (majorTickMark != 1)
                {
                    if (majorTickMark != 3)
                        drawRight = false;
                    else if (!(x > chartRef.getEmptyWall().getCenterX()))
                    {
                        drawRight = false;
                        drawLeft = true;
                    }
                }
                else if (x > chartRef.getEmptyWall().getCenterX())
                {
                    drawRight = false;
                    drawLeft = true;
                }
            }
            else
                drawLeft = true;

            float majorTickMarkLen = AxisHelper.getMajorTickLength(axisLayout.createTextPane().getSize());
            if (drawRight)
                axisLayout.drawAxisLine(x, y, x + majorTickMarkLen, y);
            if (drawLeft)
                axisLayout.drawAxisLine(x - majorTickMarkLen, y, x, y);
        }
    }

    /**
     * Draws a category axis along the front edge given by the bounding points. It draws the axis
     * line at the base and, if needed, at the crossing position. It then spreads the labels evenly
     * between the two points, choosing a box layout from the axis slope, and finally hands off to
     * drawCategoryTickMarks. The order of labels is reversed when the axis plot order is reversed.
     */
    static void drawFrontCategoryAxis(AxisLayout axisLayout, ChartRenderContext chartRef)
    {
        // Uses the bounding points, not the bounding corners that the other category routines use.
        PointF2[] points = ChartElementLayout.getBoundingPoints(chartRef);
        double scaledMax = chartRef.getCrossAxisLayout().getMaxLimit();
        double scaledMin = chartRef.getCrossAxisLayout().getMinScaled();
        double scaledCross = chartRef.getCrossAxisLayout().getScaledCrossValue();
        // This is an exact double comparison, so a cross value that only nearly equals the raw
        // minimum counts as not crossing at the minimum.
        boolean crossesAtMinimum = chartRef.getCrossAxisLayout().getMinValueRaw() == chartRef.getCrossAxisLayout().getCrossValue();
        // The distance from the minimum to the cross value, as a fraction of the scaled range, is
        // turned into pixels along the bar size. For example, a range of 0 to 100 with cross 25
        // and bar size 200 gives 50; when the cross axis is reversed it is measured from the max
        // instead, giving (100 - 25) / 100 * 200 = 150.
        int crossOffset = TypeUtil.roundToInt((chartRef.getCrossAxisLayout().getAxis().isPlotOrderReversed()
                ? scaledMax - scaledCross : scaledCross - scaledMin) / (scaledMax - scaledMin) * chartRef.getEmptyWall().getBarSize(), 14);
        // The shifted line is drawn only when the crossing point is away from the base edge.
        if (crossOffset != 0)
            axisLayout.drawAxisLine(points[0].getX(), points[0].getY() - crossOffset, points[1].getX(), points[1].getY() - crossOffset);
        // The base edge line is drawn only when the tick label side is not negative.
        if (chartRef.getTickLabelSide() >= 0)
            axisLayout.drawAxisLine(points[0].getX(), points[0].getY(), points[1].getX(), points[1].getY());
        // Label position 2 moves both points to the crossing line, so the labels and their box
        // layout follow that line. drawCategoryTickMarks still receives the original crossOffset.
        if (axisLayout.getAxis().getTickLabelPosition() == 2)
        {
            points[0].setY(points[0].getY() - crossOffset);
            points[1].setY(points[1].getY() - crossOffset);
        }

        float labelGap = axisLayout.getLabelGap();
        double angle;
        // Slope angle of the axis in radians. A vertical segment would divide by zero, so it is
        // set to pi/2 directly. For example, (0,300) to (400,300) gives 0, and (0,300) to (100,0)
        // gives atan(3), about 1.25.
        if (points[1].getX() == points[0].getX())
            angle = 1.5707963267948966;
        else
            angle = MathHelper.atan(MathHelper.abs((points[0].getY() - points[1].getY()) / (points[1].getX() - points[0].getX())));

        // One slot per label value. For example, x from 0 to 400 with 8 labels gives stepX 50.
        // Either step is negative when the axis runs toward smaller coordinates.
        float stepX = (points[1].getX() - points[0].getX()) / axisLayout.labelValues.size();
        float stepY = (points[1].getY() - points[0].getY()) / axisLayout.labelValues.size();
        for (int index = 0; index < axisLayout.labelValues.size(); index++)
        {
            int labelIndex;
            // When the order is reversed, slot index still moves outward from points[0], but it
            // shows the label from the other end of the list.
            if (axisLayout.getAxis().isPlotOrderReversed())
                labelIndex = axisLayout.labelValues.size() - 1 - index;
            else
                labelIndex = index;

            String label = AxisHelper.formatAxisLabel(axisLayout.labelValues.get_Item(labelIndex), axisLayout);
            // The spacing test uses labelIndex, so with reversed order the labels that are skipped
            // are counted from the end of the list.
            if (axisLayout.getAxis().getTickLabelPosition() != 3 && labelIndex % axisLayout.getTickLabelSpacing() == 0)
            {
                RectangleF labelRect = new RectangleF(0.0F, 0.0F, 0.0F, 0.0F);
                if (chartRef.getTickLabelSide() >= 0)
                {
                    // A level axis uses a plain row of slot-wide boxes placed labelGap beyond the
                    // line. On a negative step the box begins one slot further along, so it still
                    // spans from the slot's low x to its high x.
                    if (points[0].getY() == points[1].getY())
                    {
                        labelRect.setX(points[0].getX() + (stepX < 0.0F ? index + 1 : index) * stepX);
                        labelRect.setY(points[0].getY() + labelGap);
                        labelRect.setWidth(MathHelper.abs(stepX));
                        labelRect.setHeight(axisLayout.order);
                    }
                    else if (angle <= 0.7853981633974483)
                    {
                        // For shallow slopes (up to pi/4) the box follows the slot along x, and
                        // its y is taken at the lower edge of the slot.
                        labelRect.setX(stepX < 0.0F ? points[0].getX() + (index + 1) * stepX : index * stepX + points[0].getX());
                        labelRect.setY(points[0].getY() + (stepY > 0.0F ? index + 1 : index) * stepY);
                        labelRect.setWidth(MathHelper.abs(stepX));
                        labelRect.setHeight(axisLayout.order);
                    }
                    else
                    {
                        // For steep slopes the box sits beside the axis instead of below it. X is
                        // taken from the slot, then moved away from the line by sin(angle) times
                        // labelGap. The direction depends on the sign of stepX times stepY, and
                        // the box is shifted by a full label width when it goes to the smaller-x
                        // side.
                        labelRect.setX(stepY > 0.0F ? points[0].getX() + index * stepX : (index + 1) * stepX + points[0].getX());
                        labelRect.setX(stepX * stepY <= 0.0F
                                ? labelRect.getX() + (float) MathHelper.sin(angle) * labelGap
                                : labelRect.getX() - (float) MathHelper.sin(angle) * labelGap - axisLayout.maxLabelWidth);
                        labelRect.setY(points[0].getY() + (stepY > 0.0F ? index : index + 1) * stepY);
                        // Centres the label height within the slot height, scaled by sin(angle).
                        labelRect.setY(labelRect.getY() + (MathHelper.abs(stepY) - axisLayout.order)
                                * (float) MathHelper.sin(angle) / 2.0F);
                        labelRect.setWidth(axisLayout.maxLabelWidth);
                        labelRect.setHeight(axisLayout.order);
                    }
                }
                else if (chartRef.getTickLabelSide() < 0 && !crossesAtMinimum && axisLayout.getAxis().getTickLabelPosition() == 2)
                {
                    // The mirrored layout for labels drawn on the other side of the crossing line.
                    // It is used only when the tick label side is negative, the axis does not
                    // cross at the minimum, and the label position is 2.
                    float labelWidth;
                    if (points[0].getY() == points[1].getY())
                    {
                        labelRect.setX(points[0].getX() + (stepX > 0.0F ? index : index + 1) * stepX);
                        labelRect.setY(points[0].getY() - axisLayout.order - labelGap);
                        labelWidth = MathHelper.abs(stepX);
                    }
                    else if (!(angle <= 0.7853981633974483))
                    {
                        labelRect.setX(stepY < 0.0F ? points[0].getX() + index * stepX : (index + 1) * stepX + points[0].getX());
                        labelRect.setX(stepX * stepY >= 0.0F
                                ? labelRect.getX() + (float) MathHelper.sin(angle) * labelGap
                                : labelRect.getX() - (float) MathHelper.sin(angle) * labelGap - axisLayout.maxLabelWidth);
                        labelRect.setY(points[0].getY() + (stepY < 0.0F ? index : index + 1) * stepY);
                        labelRect.setY(labelRect.getY() - (MathHelper.abs(stepY) - axisLayout.order)
                                * (float) MathHelper.sin(angle) / 2.0F);
                        // The box is moved up by its own height, so it ends at the slot edge
                        // rather than starting there.
                        labelRect.setY(labelRect.getY() - axisLayout.order);
                        labelWidth = axisLayout.maxLabelWidth;
                    }
                    else
                    {
                        labelRect.setX(points[0].getX() + (stepX < 0.0F ? index + 1 : index) * stepX);
                        labelRect.setY(points[0].getY() + (stepY < 0.0F ? index + 1 : index) * stepY);
                        labelRect.setY(labelRect.getY() - axisLayout.order);
                        labelWidth = MathHelper.abs(stepX);
                    }
                    labelRect.setWidth(labelWidth);
                    labelRect.setHeight(axisLayout.order);
                }
                // Whatever the branch chose, the box ends up maxLabelWidth wide and order high;
                // only X and Y from the branches carry over.
                labelRect.setWidth(axisLayout.maxLabelWidth);
                labelRect.setHeight(axisLayout.order);
                // The box is rounded to whole pixels before rendering. The label uses the title
                // text style, with horizontal alignment 1 and vertical alignment 2.
                TextMeasurer.renderTextShape(RectangleF.fromRectangle(Rectangle.round(labelRect.copy())).copy(), label,
                        axisLayout.getPlotValue(), axisLayout.getTextBlock(), axisLayout.getTitleTextStyle().copy(), 1, 2, chartRef);
            }
        }
        // Tick marks use one slot per label value, matching the label layout above.
        drawCategoryTickMarks(crossOffset, axisLayout.labelValues.size(), axisLayout);
    }

    /**
     * Draws category tick marks on a horizontal or vertical axis, depending on slope. Major ticks
     * step by minorUnitScale category slots from the start point. Once the walk leaves the axis,
     * minor ticks are laid down offset by half a step. If crossOffset is positive and the ticks
     * were not moved up front, a second pass repeats everything on the line shifted by
     * crossOffset.
     */
    private static void drawCategoryTickMarks(int crossOffset, int categoryCount, AxisLayout axisLayout)
    {
        ChartRenderContext chartRef = axisLayout.getChartRef();
        // Because && binds tighter than ||, this returns when both mark settings are 2, or when
        // the axis is hidden.
        if (axisLayout.getAxis().getMajorTickMark() == 2 && axisLayout.getAxis().getMinorTickMark() == 2 || !axisLayout.getAxis().isVisible())
            return;

        float majorTickMarkLen = AxisHelper.getMajorTickLength(axisLayout.createTextPane().getSize());
        float minorTickMarkLen = AxisHelper.getMinorTickLength(axisLayout.createTextPane().getSize());
        // Ticks fall between categories when the layout crosses between them or when the chart has
        // a data table. Otherwise they sit on the categories.
        boolean tickBetweenCategories = axisLayout.isCrossBetween() || axisLayout.getChartRef().getChart().hasDataTable();
        PointF2[] points;
        // For axis index 4 the routine uses the bounding points and always places ticks between
        // categories.
        if (axisLayout.getAxisIndex() == 4)
        {
            points = ChartElementLayout.getBoundingPoints(chartRef);
            tickBetweenCategories = true;
        }
        else
            points = ChartElementLayout.getBoundingCorners(chartRef);

        double angle;
        if (points[1].getX() == points[0].getX())
            angle = 1.5707963267948966;
        else
            angle = MathHelper.atan(MathHelper.abs((points[0].getY() - points[1].getY()) / (points[1].getX() - points[0].getX())));

        // Ticks on the categories need one interval fewer than the number of categories, so 5
        // categories give 4 intervals. A single category would give 0, so it is raised to 1 to
        // keep the step division finite.
        if (!tickBetweenCategories)
        {
            categoryCount--;
            if (categoryCount == 0)
                categoryCount = 1;
        }
        // With a negative tick label side, the ticks belong only on the crossing line. The points
        // are moved there once, and crossOffset is cleared so the loop below makes a single pass.
        if (chartRef.getTickLabelSide() < 0 && crossOffset > 0)
        {
            points[0].setY(points[0].getY() - crossOffset);
            points[1].setY(points[1].getY() - crossOffset);
            crossOffset = 0;
        }

        // The first pass draws at the current points. The end of the loop shifts the points by
        // crossOffset and zeroes it, so the loop runs at most twice.
        while (true)
        {
            PointF2 start = new PointF2();
            PointF2 end = new PointF2();
            // Slopes up to pi/4 get up/down ticks. Steeper slopes get left/right ticks.
            if (angle <= 0.7853981633974483)
            {
                // Mostly horizontal axis.
                int majorTickMark = axisLayout.getAxis().getMajorTickMark();
                boolean majorUp;
                boolean majorDown;
                // Value 0 draws ticks on both sides. For value 1, ticks go toward smaller y when
                // the tick label side is not negative and toward larger y otherwise. Value 3 is
                // the opposite of 1. Other values draw nothing.
                if (majorTickMark == 0)
                {
                    majorUp = true;
                    majorDown = true;
                }
                else if (majorTickMark == 1)
                {
                    majorUp = !(chartRef.getTickLabelSide() < 0);
                    majorDown = !majorUp;
                }
                else if (majorTickMark == 3)
                {
                    majorUp = !(chartRef.getTickLabelSide() >= 0);
                    majorDown = !majorUp;
                }
                else
                {
                    majorUp = false;
                    majorDown = false;
                }

                PointF2 endSource;
                // Reversed order walks from points[1] back to points[0].
                if (!axisLayout.getAxis().isPlotOrderReversed())
                {
                    points[0].copyTo(start);
                    endSource = points[1];
                }
                else
                {
                    points[1].copyTo(start);
                    endSource = points[0];
                }
                endSource.copyTo(end);
                float count = categoryCount;
                // For example, x from 0 to 400 with 4 intervals gives stepX 100.
                float stepX = (end.getX() - start.getX()) / count;
                float stepY = (end.getY() - start.getY()) / count;
                // A zero-length axis would never move x or y out of range, so the routine returns
                // instead of looping.
                if (stepX == 0.0F && stepY == 0.0F)
                    return;

                float x = start.getX();
                float y = start.getY();
                while (true)
                {
                    // Once x leaves the span (beyond the rounding tolerance) the major walk is
                    // over, and this block draws all the minor ticks before breaking out.
                    if (!((start.getX() <= x && x <= end.getX()) || (start.getX() >= x && x >= end.getX())) && MathHelper.round(x) != MathHelper.round(start.getX()) && MathHelper.round(x) != MathHelper.round(end.getX()))
                    {
                        int minorTickMark = axisLayout.getAxis().getMinorTickMark();
                        boolean minorUp;
                        boolean minorDown;
                        if (minorTickMark == 0)
                        {
                            minorUp = true;
                            minorDown = true;
                        }
                        else if (minorTickMark == 1)
                        {
                            minorUp = !(chartRef.getTickLabelSide() < 0);
                            minorDown = !minorUp;
                        }
                        else if (minorTickMark == 3)
                        {
                            minorUp = !(chartRef.getTickLabelSide() >= 0);
                            minorDown = !minorUp;
                        }
                        else
                        {
                            minorUp = false;
                            minorDown = false;
                        }

                        // The first minor tick sits half a scaled step from the start. With stepX
                        // 100 and scale 1 it is at 50, and later ones at 150, 250 and so on.
                        float minorX = start.getX() + axisLayout.getMinorUnitScale() * stepX / 2.0F;
                        float minorY = start.getY() + axisLayout.getMinorUnitScale() * stepY / 2.0F;
                        while (true)
                        {
                            // Same exit test as the major walk, applied to the minor x.
                            if (!((start.getX() <= minorX && minorX <= end.getX()) || (start.getX() >= minorX && minorX >= end.getX())) && MathHelper.round(minorX) != MathHelper.round(start.getX()) && MathHelper.round(minorX) != MathHelper.round(end.getX()))
                                break;

                            if (minorUp)
                                axisLayout.drawAxisLine(minorX, minorY - minorTickMarkLen, minorX, minorY);
                            if (minorDown)
                                axisLayout.drawAxisLine(minorX, minorY, minorX, minorY + minorTickMarkLen);
                            // With the major mark at 2, major positions get a minor tick too. With
                            // stepX 100 this adds ticks at 100, 200 and so on between the usual
                            // 50, 150 and so on. The range test for that extra tick uses only y
                            // coordinates.
                            if (axisLayout.getAxis().getMajorTickMark() == 2)
                            {
                                float nextX = minorX + axisLayout.getMinorUnitScale() * stepX / 2.0F;
                                float nextY = minorY + axisLayout.getMinorUnitScale() * stepY / 2.0F;
                                if ((start.getY() <= nextY && nextY <= end.getY()) || (start.getY() >= nextY && nextY >= end.getY()) || MathHelper.round(nextY) == MathHelper.round(start.getY()) || MathHelper.round(nextY) == MathHelper.round(end.getY()))
                                {
                                    if (minorUp)
                                        axisLayout.drawAxisLine(nextX, nextY - minorTickMarkLen, nextX, nextY);
                                    if (minorDown)
                                        axisLayout.drawAxisLine(nextX, nextY, nextX, nextY + minorTickMarkLen);
                                }
                                // Undoes the half step, so the advance below moves by exactly one
                                // full scaled step whether or not the extra tick was drawn.
                                minorX = nextX - axisLayout.getMinorUnitScale() * stepX / 2.0F;
                                minorY = nextY - axisLayout.getMinorUnitScale() * stepY / 2.0F;
                            }
                            minorX += axisLayout.getMinorUnitScale() * stepX;
                            minorY += axisLayout.getMinorUnitScale() * stepY;
                        }
                        break;
                    }

                    // Major ticks are drawn at every scaled step from the start, including the
                    // start point itself.
                    if (majorUp)
                        axisLayout.drawAxisLine(x, y - majorTickMarkLen, x, y);
                    if (majorDown)
                        axisLayout.drawAxisLine(x, y, x, y + majorTickMarkLen);
                    x += axisLayout.getMinorUnitScale() * stepX;
                    y += axisLayout.getMinorUnitScale() * stepY;
                }
            }
            else
            {
                // Mostly vertical axis.
                int majorTickMark = axisLayout.getAxis().getMajorTickMark();
                boolean majorLeft;
                boolean majorRight;
                // Value 0 draws ticks on both sides. Value 1 draws toward larger x when the
                // rotation is below 90 or from 225 up to 270, and toward smaller x otherwise.
                // Value 3 draws toward larger x for rotations from 90 up to 225 or from 270 up,
                // which is the complement of value 1's range for rotations of 0 or more. Other
                // values draw nothing.
                if (majorTickMark == 0)
                {
                    majorLeft = true;
                    majorRight = true;
                }
                else if (majorTickMark == 1)
                {
                    if (chartRef.getRotationAngle() < 90 || chartRef.getRotationAngle() >= 225 && chartRef.getRotationAngle() < 270)
                    {
                        majorLeft = false;
                        majorRight = true;
                    }
                    else
                    {
                        majorLeft = true;
                        majorRight = false;
                    }
                }
                else if (majorTickMark == 3)
                {
                    if (chartRef.getRotationAngle() >= 90 && (chartRef.getRotationAngle() < 225 || chartRef.getRotationAngle() >= 270))
                    {
                        majorLeft = false;
                        majorRight = true;
                    }
                    else
                    {
                        majorLeft = true;
                        majorRight = false;
                    }
                }
                else
                {
                    majorLeft = false;
                    majorRight = false;
                }

                // Reversed order walks from points[1] toward points[0].
                if (!axisLayout.getAxis().isPlotOrderReversed())
                {
                    points[0].copyTo(start);
                    points[1].copyTo(end);
                }
                else
                {
                    points[1].copyTo(start);
                    points[0].copyTo(end);
                }
                float count = categoryCount;
                float stepX = (end.getX() - start.getX()) / count;
                float stepY = (end.getY() - start.getY()) / count;
                // A zero-length axis would never move y out of range, so the routine returns
                // instead of looping.
                if (stepX == 0.0F && stepY == 0.0F)
                    return;

                float x = start.getX();
                float y = start.getY();
                while (true)
                {
                    // For the steep case the walk ends on y instead of x.
                    if (!((start.getY() <= y && y <= end.getY()) || (start.getY() >= y && y >= end.getY())) && MathHelper.round(y) != MathHelper.round(start.getY()) && MathHelper.round(y) != MathHelper.round(end.getY()))
                    {
                        int minorTickMark = axisLayout.getAxis().getMinorTickMark();
                        boolean minorRight;
                        boolean minorLeft;
                        if (minorTickMark == 0)
                        {
                            minorRight = true;
                            minorLeft = true;
                        }
                        else if (minorTickMark == 1)
                        {
                            if (chartRef.getRotationAngle() < 90 || chartRef.getRotationAngle() >= 225 && chartRef.getRotationAngle() < 270)
                            {
                                minorRight = true;
                                minorLeft = false;
                            }
                            else
                            {
                                minorRight = false;
                                minorLeft = true;
                            }
                        }
                        else if (minorTickMark == 3)
                        {
                            if (chartRef.getRotationAngle() >= 90 && (chartRef.getRotationAngle() < 225 || chartRef.getRotationAngle() >= 270))
                            {
                                minorRight = true;
                                minorLeft = false;
                            }
                            else
                            {
                                minorRight = false;
                                minorLeft = true;
                            }
                        }
                        else
                        {
                            minorRight = false;
                            minorLeft = false;
                        }

                        // Starts half a scaled step in, as in the shallow case.
                        float minorX = start.getX() + axisLayout.getMinorUnitScale() * stepX / 2.0F;
                        float minorY = start.getY() + axisLayout.getMinorUnitScale() * stepY / 2.0F;
                        while (true)
                        {
                            if (!((start.getY() <= minorY && minorY <= end.getY()) || (start.getY() >= minorY && minorY >= end.getY())) && MathHelper.round(minorY) != MathHelper.round(start.getY()) && MathHelper.round(minorY) != MathHelper.round(end.getY()))
                                break;

                            if (minorRight)
                                axisLayout.drawAxisLine(minorX, minorY, minorX + minorTickMarkLen, minorY);
                            if (minorLeft)
                                axisLayout.drawAxisLine(minorX - minorTickMarkLen, minorY, minorX, minorY);
                            // Adds a minor tick at each major position when major marks are 2,
                            // then restores minorX and minorY so the regular advance stays one
                            // full step.
                            if (axisLayout.getAxis().getMajorTickMark() == 2)
                            {
                                float nextX = minorX + axisLayout.getMinorUnitScale() * stepX / 2.0F;
                                float nextY = minorY + axisLayout.getMinorUnitScale() * stepY / 2.0F;
                                if ((start.getY() <= nextY && nextY <= end.getY()) || (start.getY() >= nextY && nextY >= end.getY()) || MathHelper.round(nextY) == MathHelper.round(start.getY()) || MathHelper.round(nextY) == MathHelper.round(end.getY()))
                                {
                                    if (minorRight)
                                        axisLayout.drawAxisLine(nextX, nextY, nextX + minorTickMarkLen, nextY);
                                    if (minorLeft)
                                        axisLayout.drawAxisLine(nextX - minorTickMarkLen, nextY, nextX, nextY);
                                }
                                minorX = nextX - axisLayout.getMinorUnitScale() * stepX / 2.0F;
                                minorY = nextY - axisLayout.getMinorUnitScale() * stepY / 2.0F;
                            }
                            minorX += axisLayout.getMinorUnitScale() * stepX;
                            minorY += axisLayout.getMinorUnitScale() * stepY;
                        }
                        break;
                    }

                    if (majorRight)
                        axisLayout.drawAxisLine(x, y, x + majorTickMarkLen, y);
                    if (majorLeft)
                        axisLayout.drawAxisLine(x - majorTickMarkLen, y, x, y);
                    x += axisLayout.getMinorUnitScale() * stepX;
                    y += axisLayout.getMinorUnitScale() * stepY;
                }
            }

            // With no offset left, either because none was given or because the second pass is
            // done, the routine ends.
            if (crossOffset <= 0)
                return;

            // Moves both points to the crossing line and clears crossOffset, so the next pass is
            // the last.
            points[0].setY(points[0].getY() - crossOffset);
            points[1].setY(points[1].getY() - crossOffset);
            crossOffset = 0;
        }
    }

    /**
     * There are no fields, so any two instances are equal.
     */
    private boolean isEqualTo(AxisRenderer other)
    {
        return true;
    }

    /**
     * Draws tick marks on a horizontal or vertical date axis. The axis is split into
     * getBaseTickCount base-unit slots, and ticks step by the unit span of one major or minor time
     * unit times the per-slot step. Majors are drawn first; minors start again from the start
     * point once the major walk leaves the axis. The crossOffset second pass works as in
     * drawCategoryTickMarks.
     */
    private static void drawDateTickMarks(int crossOffset, AxisLayout axisLayout)
    {
        ChartRenderContext chartRef = axisLayout.getChartRef();
        // Because && binds tighter than ||, this returns when both mark settings are 2, or when
        // the axis is hidden.
        if (axisLayout.getAxis().getMajorTickMark() == 2 && axisLayout.getAxis().getMinorTickMark() == 2 || !axisLayout.getAxis().isVisible())
            return;

        float majorTickMarkLen = AxisHelper.getMajorTickLength(axisLayout.createTextPane().getSize());
        float minorTickMarkLen = AxisHelper.getMinorTickLength(axisLayout.createTextPane().getSize());
        PointF2[] points = ChartElementLayout.getBoundingCorners(chartRef);
        double angle;
        if (points[1].getX() == points[0].getX())
            angle = 1.5707963267948966;
        else
            angle = MathHelper.atan(MathHelper.abs((points[0].getY() - points[1].getY()) / (points[1].getX() - points[0].getX())));

        PointF2 start = new PointF2();
        PointF2 end = new PointF2();
        int baseUnitScale = axisLayout.getAxis().getBaseUnitScale();
        // Base-unit count that divides the axis length into per-unit steps.
        int unitCount = axisLayout.getBaseTickCount();
        // With a negative tick label side the ticks belong only on the crossing line, so the
        // points are moved once and the offset is cleared, leaving one pass.
        if (chartRef.getTickLabelSide() < 0 && crossOffset > 0)
        {
            points[0].setY(points[0].getY() - crossOffset);
            points[1].setY(points[1].getY() - crossOffset);
            crossOffset = 0;
        }

        // At most two passes: the base position, then the crossing position if crossOffset is
        // still positive.
        while (true)
        {
            // Slopes up to pi/4 get up/down ticks. Steeper slopes get left/right ticks.
            if (angle <= 0.7853981633974483)
            {
                // Mostly horizontal axis.
                int majorTickMark = axisLayout.getAxis().getMajorTickMark();
                boolean majorUp;
                boolean majorDown;
                // Value 0 draws ticks on both sides. For value 1, ticks go toward smaller y when
                // the tick label side is not negative and toward larger y otherwise. Value 3 is
                // the opposite of 1. Other values draw nothing.
                if (majorTickMark == 0)
                {
                    majorUp = true;
                    majorDown = true;
                }
                else if (majorTickMark == 1)
                {
                    majorUp = !(chartRef.getTickLabelSide() < 0);
                    majorDown = !majorUp;
                }
                else if (majorTickMark == 3)
                {
                    majorUp = !(chartRef.getTickLabelSide() >= 0);
                    majorDown = !majorUp;
                }
                else
                {
                    majorUp = false;
                    majorDown = false;
                }

                PointF2 endSource;
                if (!axisLayout.getAxis().isPlotOrderReversed())
                {
                    points[0].copyTo(start);
                    endSource = points[1];
                }
                else
                {
                    points[1].copyTo(start);
                    endSource = points[0];
                }
                endSource.copyTo(end);
                float count = unitCount;
                // Pixels per base unit. For example, 310 pixels with 31 units gives 10 per unit.
                // There is no zero-length guard here, unlike drawCategoryTickMarks.
                float stepX = (end.getX() - start.getX()) / count;
                float stepY = (end.getY() - start.getY()) / count;
                float x = start.getX();
                float y = start.getY();
                while (true)
                {
                    // Once x leaves the span beyond the rounding tolerance, the minor ticks are
                    // drawn and the pass ends.
                    if (!((start.getX() <= x && x <= end.getX()) || (start.getX() >= x && x >= end.getX())) && MathHelper.round(x) != MathHelper.round(start.getX()) && MathHelper.round(x) != MathHelper.round(end.getX()))
                    {
                        int minorTickMark = axisLayout.getAxis().getMinorTickMark();
                        boolean minorUp;
                        boolean minorDown;
                        if (minorTickMark == 0)
                        {
                            minorUp = true;
                            minorDown = true;
                        }
                        else if (minorTickMark == 1)
                        {
                            minorUp = !(chartRef.getTickLabelSide() < 0);
                            minorDown = !minorUp;
                        }
                        else if (minorTickMark == 3)
                        {
                            minorUp = !(chartRef.getTickLabelSide() >= 0);
                            minorDown = !minorUp;
                        }
                        else
                        {
                            minorUp = false;
                            minorDown = false;
                        }

                        // Unlike category minor ticks, date minor ticks start exactly at the start
                        // point, not half a step in.
                        float minorX = start.getX();
                        float minorY = start.getY();
                        while (true)
                        {
                            if (!((start.getX() <= minorX && minorX <= end.getX()) || (start.getX() >= minorX && minorX >= end.getX())) && MathHelper.round(minorX) != MathHelper.round(start.getX()) && MathHelper.round(minorX) != MathHelper.round(end.getX()))
                                break;

                            if (minorUp)
                                axisLayout.drawAxisLine(minorX, minorY - minorTickMarkLen, minorX, minorY);
                            if (minorDown)
                                axisLayout.drawAxisLine(minorX, minorY, minorX, minorY + minorTickMarkLen);
                            // The minor step is the unit span of one minor time unit from the
                            // minimum times the per-unit step. A span of 1 with stepX 10 gives 10
                            // pixels. The arguments are the same on every iteration.
                            minorX += AxisHelper.computeUnitSpan(baseUnitScale,
                                    AxisHelper.advanceDate(axisLayout.getAxis().getBaseUnitScale(), axisLayout.getMinorTimeUnit(),
                                    TypeUtil.roundToInt(axisLayout.getMinorUnit(), 14),
                                    TypeUtil.roundToInt(axisLayout.getMinValueRaw(), 14), false),
                                    TypeUtil.roundToInt(axisLayout.getMinValueRaw(), 14), false) * stepX;
                            minorY += AxisHelper.computeUnitSpan(baseUnitScale,
                                    AxisHelper.advanceDate(axisLayout.getAxis().getBaseUnitScale(), axisLayout.getMinorTimeUnit(),
                                    TypeUtil.roundToInt(axisLayout.getMinorUnit(), 14),
                                    TypeUtil.roundToInt(axisLayout.getMinValueRaw(), 14), false),
                                    TypeUtil.roundToInt(axisLayout.getMinValueRaw(), 14), false) * stepY;
                        }
                        break;
                    }

                    if (majorUp)
                        axisLayout.drawAxisLine(x, y - majorTickMarkLen, x, y);
                    if (majorDown)
                        axisLayout.drawAxisLine(x, y, x, y + majorTickMarkLen);
                    // The major step is the unit span of one major time unit from the minimum
                    // times the per-unit step. A span of 7 with stepX 10 moves 70 pixels.
                    x += AxisHelper.computeUnitSpan(baseUnitScale,
                            AxisHelper.advanceDate(axisLayout.getAxis().getBaseUnitScale(), axisLayout.getMajorTimeUnit(),
                            TypeUtil.roundToInt(axisLayout.getMajorUnit(), 14),
                            TypeUtil.roundToInt(axisLayout.getMinValueRaw(), 14), false),
                            TypeUtil.roundToInt(axisLayout.getMinValueRaw(), 14), false) * stepX;
                    y += AxisHelper.computeUnitSpan(baseUnitScale,
                            AxisHelper.advanceDate(axisLayout.getAxis().getBaseUnitScale(), axisLayout.getMajorTimeUnit(),
                            TypeUtil.roundToInt(axisLayout.getMajorUnit(), 14),
                            TypeUtil.roundToInt(axisLayout.getMinValueRaw(), 14), false),
                            TypeUtil.roundToInt(axisLayout.getMinValueRaw(), 14), false) * stepY;
                }
            }
            else
            {
                // Mostly vertical axis.
                int majorTickMark = axisLayout.getAxis().getMajorTickMark();
                boolean majorRight;
                boolean majorLeft;
                // Value 0 draws ticks on both sides. Value 1 draws toward larger x when the
                // rotation is below 90 or from 225 up to 270, and toward smaller x otherwise.
                // Value 3 draws toward larger x for rotations from 90 up to 225 or from 270 up.
                // Other values draw nothing.
                if (majorTickMark == 0)
                {
                    majorRight = true;
                    majorLeft = true;
                }
                else if (majorTickMark == 1)
                {
                    if (chartRef.getRotationAngle() < 90 || chartRef.getRotationAngle() >= 225 && chartRef.getRotationAngle() < 270)
                    {
                        majorRight = true;
                        majorLeft = false;
                    }
                    else
                    {
                        majorRight = false;
                        majorLeft = true;
                    }
                }
                else if (majorTickMark == 3)
                {
                    if (chartRef.getRotationAngle() >= 90 && (chartRef.getRotationAngle() < 225 || chartRef.getRotationAngle() >= 270))
                    {
                        majorRight = true;
                        majorLeft = false;
                    }
                    else
                    {
                        majorRight = false;
                        majorLeft = true;
                    }
                }
                else
                {
                    majorRight = false;
                    majorLeft = false;
                }

                // Reversed order walks from points[1] toward points[0].
                if (!axisLayout.getAxis().isPlotOrderReversed())
                {
                    points[0].copyTo(start);
                    points[1].copyTo(end);
                }
                else
                {
                    points[1].copyTo(start);
                    points[0].copyTo(end);
                }
                float count = unitCount;
                float stepX = (end.getX() - start.getX()) / count;
                float stepY = (end.getY() - start.getY()) / count;
                float x = start.getX();
                float y = start.getY();
                while (true)
                {
                    // For the steep case the walk ends on y instead of x.
                    if (!((start.getY() <= y && y <= end.getY()) || (start.getY() >= y && y >= end.getY())) && MathHelper.round(y) != MathHelper.round(start.getY()) && MathHelper.round(y) != MathHelper.round(end.getY()))
                    {
                        int minorTickMark = axisLayout.getAxis().getMinorTickMark();
                        boolean minorRight;
                        boolean minorLeft;
                        if (minorTickMark == 0)
                        {
                            minorRight = true;
                            minorLeft = true;
                        }
                        else if (minorTickMark == 1)
                        {
                            if (chartRef.getRotationAngle() < 90 || chartRef.getRotationAngle() >= 225 && chartRef.getRotationAngle() < 270)
                            {
                                minorRight = true;
                                minorLeft = false;
                            }
                            else
                            {
                                minorRight = false;
                                minorLeft = true;
                            }
                        }
                        else if (minorTickMark == 3)
                        {
                            if (chartRef.getRotationAngle() >= 90 && (chartRef.getRotationAngle() < 225 || chartRef.getRotationAngle() >= 270))
                            {
                                minorRight = true;
                                minorLeft = false;
                            }
                            else
                            {
                                minorRight = false;
                                minorLeft = true;
                            }
                        }
                        else
                        {
                            minorRight = false;
                            minorLeft = false;
                        }

                        // Minor ticks start exactly at the start point, as in the shallow case.
                        float minorX = start.getX();
                        float minorY = start.getY();
                        while (true)
                        {
                            if (!((start.getY() <= minorY && minorY <= end.getY()) || (start.getY() >= minorY && minorY >= end.getY())) && MathHelper.round(minorY) != MathHelper.round(start.getY()) && MathHelper.round(minorY) != MathHelper.round(end.getY()))
                                break;

                            if (minorRight)
                                axisLayout.drawAxisLine(minorX, minorY, minorX + minorTickMarkLen, minorY);
                            if (minorLeft)
                                axisLayout.drawAxisLine(minorX - minorTickMarkLen, minorY, minorX, minorY);
                            // Advances both coordinates by the minor time-unit span times the
                            // per-unit step.
                            minorX += AxisHelper.computeUnitSpan(baseUnitScale,
                                    AxisHelper.advanceDate(axisLayout.getAxis().getBaseUnitScale(), axisLayout.getMinorTimeUnit(),
                                    TypeUtil.roundToInt(axisLayout.getMinorUnit(), 14),
                                    TypeUtil.roundToInt(axisLayout.getMinValueRaw(), 14), false),
                                    TypeUtil.roundToInt(axisLayout.getMinValueRaw(), 14), false) * stepX;
                            minorY += AxisHelper.computeUnitSpan(baseUnitScale,
                                    AxisHelper.advanceDate(axisLayout.getAxis().getBaseUnitScale(), axisLayout.getMinorTimeUnit(),
                                    TypeUtil.roundToInt(axisLayout.getMinorUnit(), 14),
                                    TypeUtil.roundToInt(axisLayout.getMinValueRaw(), 14), false),
                                    TypeUtil.roundToInt(axisLayout.getMinValueRaw(), 14), false) * stepY;
                        }
                        break;
                    }

                    if (majorRight)
                        axisLayout.drawAxisLine(x, y, x + majorTickMarkLen, y);
                    if (majorLeft)
                        axisLayout.drawAxisLine(x - majorTickMarkLen, y, x, y);
                    // Advances both coordinates by the major time-unit span times the per-unit
                    // step.
                    x += AxisHelper.computeUnitSpan(baseUnitScale,
                            AxisHelper.advanceDate(axisLayout.getAxis().getBaseUnitScale(), axisLayout.getMajorTimeUnit(),
                            TypeUtil.roundToInt(axisLayout.getMajorUnit(), 14),
                            TypeUtil.roundToInt(axisLayout.getMinValueRaw(), 14), false),
                            TypeUtil.roundToInt(axisLayout.getMinValueRaw(), 14), false) * stepX;
                    y += AxisHelper.computeUnitSpan(baseUnitScale,
                            AxisHelper.advanceDate(axisLayout.getAxis().getBaseUnitScale(), axisLayout.getMajorTimeUnit(),
                            TypeUtil.roundToInt(axisLayout.getMajorUnit(), 14),
                            TypeUtil.roundToInt(axisLayout.getMinValueRaw(), 14), false),
                            TypeUtil.roundToInt(axisLayout.getMinValueRaw(), 14), false) * stepY;
                }
            }

            // With no offset left the routine ends. Otherwise the points move to the crossing line
            // for one more pass.
            if (crossOffset <= 0)
                return;

            points[0].setY(points[0].getY() - crossOffset);
            points[1].setY(points[1].getY() - crossOffset);
            crossOffset = 0;
        }
    }

    /**
     * Draws a vertical category axis. It places the axis line at the base and, if needed, at the
     * crossing position, then puts one label per category band centred on the band and
     * right-aligned to the left of the axis. After that it draws tick marks and any multi-level
     * category labels. Axes with category axis type 1 are passed to the date version instead.
     */
    static void drawVerticalCategoryAxis(int categoryCount, Rectangle bounds, AxisLayout axisLayout, ChartRenderContext chartRef)
    {
        if (axisLayout.getAxis().getCategoryAxisType() == 1)
        {
            drawVerticalDateAxis(axisLayout, chartRef);
            return;
        }

        PointF2[] points = ChartElementLayout.getBoundingCorners(chartRef);
        double crossValue;
        double origin;
        // With the cross axis reversed, the offset is measured from the cross value to the raw
        // maximum. Otherwise it is measured from the raw minimum to the cross value.
        if (chartRef.getCrossAxisLayout().getAxis().isPlotOrderReversed())
        {
            crossValue = chartRef.getCrossAxisLayout().getMaxValueRaw();
            origin = chartRef.getCrossAxisLayout().getCrossValue();
        }
        else
        {
            crossValue = chartRef.getCrossAxisLayout().getCrossValue();
            origin = chartRef.getCrossAxisLayout().getMinValueRaw();
        }
        // The distance is turned into pixels along the bar width. For example, a range of 0 to 100
        // with cross 20 and bar width 300 gives 60, and the reversed cross axis gives (100 - 20) /
        // 100 * 300 = 240.
        int crossOffset = TypeUtil.roundToInt((crossValue - origin)
                / (chartRef.getCrossAxisLayout().getMaxValueRaw() - chartRef.getCrossAxisLayout().getMinValueRaw()) * chartRef.getEmptyWall().getBarWidth(), 14);
        // The crossing line is drawn at the offset x and runs the full bar size toward smaller y.
        if (crossOffset != 0)
            axisLayout.drawAxisLine(points[0].getX() + crossOffset, points[0].getY(), points[0].getX() + crossOffset,
                    points[0].getY() - chartRef.getEmptyWall().getBarSize());
        // The base line at points[0] is drawn only when the tick label side is not negative.
        if (chartRef.getTickLabelSide() >= 0)
            axisLayout.drawAxisLine(points[0].getX(), points[0].getY(), points[0].getX(),
                    points[0].getY() - chartRef.getEmptyWall().getBarSize());
        // Label position 2 moves points[0] to the crossing line before labelX is computed, so the
        // labels follow that line.
        if (axisLayout.getAxis().getTickLabelPosition() == 2)
            points[0].setX(points[0].getX() + crossOffset);

        float labelGap = axisLayout.getLabelGap();
        // When labels are shown, the gap also leaves room for a major and a minor tick between the
        // axis and the text.
        if (axisLayout.getAxis().getTickLabelPosition() != 3)
        {
            float textSize = axisLayout.createTextPane().getSize();
            labelGap += AxisHelper.getMajorTickLength(textSize) + AxisHelper.getMinorTickLength(textSize);
        }
        // The label box ends labelGap to the left of the axis, with room for maxLabelWidth.
        float labelX = points[0].getX() - axisLayout.maxLabelWidth - labelGap;
        // Each category gets an equal band, so bar size 300 with 3 categories gives 100 per band.
        float categoryHeight = chartRef.getEmptyWall().getBarSize() / categoryCount;
        List<CategoryNode> numberFormats = chartRef.getPrimaryCategories();
        // Source formats apply only when the number format is linked and the chart has at least
        // one primary category.
        boolean useSourceFormats = axisLayout.hasNumberFormatLinked() && numberFormats.size() > 0;
        for (int index = 0; index < categoryCount; index++)
        {
            // The centre of band index. With bands of 100, index 1 is centred at 150.
            double center = (double) (index * categoryHeight) + categoryHeight / 2.0F;
            // In normal order bands count from points[0] toward smaller y; in reversed order they
            // count from the far end toward larger y. Half the label height is subtracted to
            // centre the box. With base y 400, order 20 and centre 150, labelY is 240.
            float labelY = (float) (axisLayout.getAxis().isPlotOrderReversed()
                    ? points[0].getY() - chartRef.getEmptyWall().getBarSize() + center : points[0].getY() - center)
                    - axisLayout.order / 2.0F;
            // Labels are drawn only for indexes that are a multiple of the spacing and that have a
            // value.
            if (axisLayout.getAxis().getTickLabelPosition() != 3 && index % axisLayout.getTickLabelSpacing() == 0 && index < axisLayout.labelValues.size())
            {
                Color2 textFormat = axisLayout.getTitleTextStyle().copy();
                String label;
                if (!useSourceFormats)
                {
                    // Without source formats the axis's own number format decides both the text
                    // and its text style.
                    label = AxisHelper.formatAxisLabel(axisLayout.labelValues.get_Item(index), axisLayout);
                    NumberFormatter.resolveTextFormat(axisLayout.labelValues.get_Item(index), axisLayout.getAxis().getNumberFormat(), textFormat.copy()).copyTo(textFormat);
                }
                else
                {
                    // With source formats each label uses its category's format code. An index
                    // past the category list gets an empty format code and is not treated as
                    // source linked.
                    String formatCode;
                    if (index < numberFormats.size())
                        formatCode = numberFormats.get_Item(index).getLabel();
                    else
                        formatCode = "";
                    boolean sourceLinked = index < numberFormats.size() && numberFormats.get_Item(index).isExpanded();
                    label = NumberFormatter.format(axisLayout.labelValues.get_Item(index), formatCode, sourceLinked);
                    NumberFormatter.resolveTextFormat(axisLayout.labelValues.get_Item(index), formatCode, textFormat.copy()).copyTo(textFormat);
                }
                // The box is rounded to whole pixels, with horizontal alignment 2 and vertical
                // alignment 2.
                TextMeasurer.renderTextShape(RectangleF.fromRectangle(Rectangle.round(new RectangleF(labelX, labelY,
                        axisLayout.maxLabelWidth, axisLayout.order).copy())).copy(), label, axisLayout.getPlotValue(),
                        axisLayout.getTextBlock(), textFormat.copy(), 2, 2, chartRef);
            }
        }
        // Passes crossOffset as the padding and categoryCount as the slot count, so drawTickMarks
        // repeats its ticks shifted right by crossOffset when that is positive.
        drawTickMarks(crossOffset, categoryCount, axisLayout);

        List<CategoryNode>[] levelFormats = chartRef.getPrimaryCategoryLevels();
        // Multi-level labels need level data, at least one primary category, and tick label
        // position other than 3.
        if (levelFormats != null && levelFormats.length > 0 && numberFormats.size() > 0 && axisLayout.getAxis().getTickLabelPosition() != 3)
        {
            // The level labels start at the base of the axis in normal order and at its far end in
            // reversed order.
            float levelY = !axisLayout.getAxis().isPlotOrderReversed() ? points[0].getY()
                    : points[0].getY() - chartRef.getEmptyWall().getBarSize();
            // Each level takes one labelGap further left, and there is one more gap beyond the
            // widest label. For example, 2 levels with gap 10 and width 60 start 90 pixels left of
            // the axis.
            float levelX = points[0].getX() - (levelFormats.length + 1) * labelGap - axisLayout.maxLabelWidth;
            float axisX = points[0].getX();
            AxisHelper.drawMultiLevelLabelsVertical(levelFormats, true, categoryHeight, bounds.copy(), labelGap, axisX, levelX, levelY, axisLayout);
        }
    }

    /**
     * Draws a horizontal category axis. It places the axis line at the base and, if needed, at the
     * crossing position, then lays out one label per category: centred on the tick when ticks sit
     * on categories, or filling the interval when they fall between. After that it draws tick
     * marks and multi-level labels. Rotated labels in the between-categories, level-axis case are
     * drawn around an anchor point. Category axis type 1 is passed to the date version.
     */
    static void drawHorizontalCategoryAxis(int categoryCount, Rectangle bounds, boolean multiLevelFlag, AxisLayout axisLayout, ChartRenderContext chartRef)
    {
        if (axisLayout.getAxis().getCategoryAxisType() == 1)
        {
            drawHorizontalDateAxis(axisLayout, chartRef);
            return;
        }

        // The bounding corners are used here, while drawFrontCategoryAxis uses the bounding
        // points.
        PointF2[] points = ChartElementLayout.getBoundingCorners(chartRef);
        double scaledMax = chartRef.getCrossAxisLayout().getMaxLimit();
        double scaledMin = chartRef.getCrossAxisLayout().getMinScaled();
        double scaledCross = chartRef.getCrossAxisLayout().getScaledCrossValue();
        boolean crossesAtMinimum = chartRef.getCrossAxisLayout().getMinValueRaw() == chartRef.getCrossAxisLayout().getCrossValue();
        // The crossing fraction of the scaled range is turned into pixels along the bar size. For
        // example, a range of 0 to 100 with cross 25 and bar size 200 gives 50, or 150 when the
        // cross axis is reversed.
        int crossOffset = TypeUtil.roundToInt((chartRef.getCrossAxisLayout().getAxis().isPlotOrderReversed()
                ? scaledMax - scaledCross : scaledCross - scaledMin) / (scaledMax - scaledMin) * chartRef.getEmptyWall().getBarSize(), 14);
        if (crossOffset != 0)
            axisLayout.drawAxisLine(points[0].getX(), points[0].getY() - crossOffset, points[1].getX(), points[1].getY() - crossOffset);
        if (chartRef.getTickLabelSide() >= 0)
            axisLayout.drawAxisLine(points[0].getX(), points[0].getY(), points[1].getX(), points[1].getY());
        // Label position 2 moves both points to the crossing line, so the label layout follows
        // that line. The original crossOffset still goes to the tick routine.
        if (axisLayout.getAxis().getTickLabelPosition() == 2)
        {
            points[0].setY(points[0].getY() - crossOffset);
            points[1].setY(points[1].getY() - crossOffset);
        }

        List<CategoryNode> numberFormats = chartRef.getPrimaryCategories();
        // When labels are shown, the gap also leaves room for a major and a minor tick.
        float labelGap = axisLayout.getLabelGap();
        if (axisLayout.getAxis().getTickLabelPosition() != 3)
        {
            float textSize = axisLayout.createTextPane().getSize();
            labelGap += AxisHelper.getMajorTickLength(textSize) + AxisHelper.getMinorTickLength(textSize);
        }
        boolean tickBetweenCategories = axisLayout.isCrossBetween() || chartRef.getChart().hasDataTable();
        int intervalCount;
        // On-category ticks have one interval fewer than categories, with a minimum of 1, so the
        // step division stays finite when there is a single category.
        if (tickBetweenCategories)
            intervalCount = categoryCount;
        else
        {
            intervalCount = categoryCount - 1;
            if (intervalCount == 0)
                intervalCount = 1;
        }
        double angle;
        if (points[1].getX() == points[0].getX())
            angle = 1.5707963267948966;
        else
            angle = MathHelper.atan(MathHelper.abs((points[0].getY() - points[1].getY()) / (points[1].getX() - points[0].getX())));

        float count = intervalCount;
        // For example, x from 0 to 400 with 4 intervals gives stepX 100. With 5 intervals it gives
        // 80.
        float stepX = (points[1].getX() - points[0].getX()) / count;
        float stepY = (points[1].getY() - points[0].getY()) / count;
        // Used only in the between-categories level case, where it becomes the point a rotated
        // label is centred on.
        PointF2 anchor = PointF2.EMPTY.copy();
        for (int index = 0; index < categoryCount; index++)
        {
            int labelIndex;
            // Reversed order keeps index for position but picks the label from the other end of
            // the list.
            if (axisLayout.getAxis().isPlotOrderReversed())
                labelIndex = categoryCount - 1 - index;
            else
                labelIndex = index;

            Color2 textFormat = axisLayout.getTitleTextStyle().copy();
            int size = axisLayout.labelValues.size();
            String formatted = "";
            String label;
            // labelIndex can reach past the value list because categoryCount comes from the
            // caller. Such slots get no formatted text.
            if (labelIndex < size)
            {
                label = AxisHelper.formatAxisLabel(axisLayout.labelValues.get_Item(labelIndex), axisLayout);
                NumberFormatter.resolveTextFormat(axisLayout.labelValues.get_Item(labelIndex), axisLayout.getAxis().getNumberFormat(), textFormat.copy()).copyTo(textFormat);
                // A linked number format replaces the axis-formatted text with the category's own
                // format code. An index past the category list uses no code and is not treated as
                // source linked.
                if (axisLayout.hasNumberFormatLinked() && numberFormats.size() > 0)
                {
                    if (labelIndex < numberFormats.size())
                        formatted = numberFormats.get_Item(labelIndex).getLabel();
                    String formatCode = formatted;
                    boolean sourceLinked = labelIndex < numberFormats.size() ? numberFormats.get_Item(labelIndex).isExpanded() : false;
                    formatted = NumberFormatter.format(axisLayout.labelValues.get_Item(labelIndex), formatCode, sourceLinked);
                    NumberFormatter.resolveTextFormat(axisLayout.labelValues.get_Item(labelIndex), formatCode, textFormat.copy()).copyTo(textFormat);
                    label = formatted;
                }
            }
            else
                label = formatted;

            // The spacing test uses labelIndex, so with reversed order the skipped labels are
            // counted from the end of the list.
            if (axisLayout.getAxis().getTickLabelPosition() != 3 && labelIndex % axisLayout.getTickLabelSpacing() == 0)
            {
                RectangleF labelRect = new RectangleF(0.0F, 0.0F, 0.0F, 0.0F);
                // Set when a rotated label is to be centered on the anchor point.
                boolean anchorAtCenter = false;
                // On-category mode: each box is one interval wide and centred on its tick. With
                // stepX 100 and index 2 the box spans 150 to 250, around the tick at 200.
                if (!tickBetweenCategories)
                {
                    if (chartRef.getTickLabelSide() >= 0)
                    {
                        if (points[0].getY() == points[1].getY())
                        {
                            // The centred x does not depend on the sign of stepX: with either sign
                            // the box's low edge is half a step from the tick.
                            labelRect.setX(stepX < 0.0F ? points[0].getX() + index * stepX + stepX / 2.0F
                                    : points[0].getX() + index * stepX - stepX / 2.0F);
                            labelRect.setY(points[0].getY() + labelGap);
                            labelRect.setWidth(MathHelper.abs(stepX));
                            labelRect.setHeight(axisLayout.order);
                        }
                        else if (!(angle <= 0.7853981633974483))
                        {
                            // For steep slopes the box sits beside the tick, pushed sideways by
                            // sin(angle) times labelGap. It moves by a full label width when it
                            // goes to the smaller-x side, and is centred vertically on the tick.
                            labelRect.setX(points[0].getX() + index * stepX);
                            labelRect.setX(stepX * stepY <= 0.0F
                                    ? labelRect.getX() + (float) MathHelper.sin(angle) * labelGap
                                    : labelRect.getX() - (float) MathHelper.sin(angle) * labelGap - axisLayout.maxLabelWidth);
                            labelRect.setY(points[0].getY() + index * stepY - axisLayout.order / 2.0F);
                            labelRect.setWidth(axisLayout.maxLabelWidth);
                            labelRect.setHeight(axisLayout.order);
                        }
                        else
                        {
                            // For shallow slopes the box is centred on the tick's x and placed
                            // labelGap past the tick's y.
                            labelRect.setX(points[0].getX() + index * stepX - MathHelper.abs(stepX) / 2.0F);
                            labelRect.setY(points[0].getY() + index * stepY + labelGap);
                            labelRect.setWidth(MathHelper.abs(stepX));
                            labelRect.setHeight(axisLayout.order);
                        }
                    }
                    else if (chartRef.getTickLabelSide() < 0 && !crossesAtMinimum && axisLayout.getAxis().getTickLabelPosition() == 2)
                    {
                        if (points[0].getY() == points[1].getY())
                        {
                            // On the other side of the crossing line the box sits above the line:
                            // its y is the line minus label height minus labelGap.
                            labelRect.setX(stepX > 0.0F ? points[0].getX() + index * stepX - stepX / 2.0F
                                    : points[0].getX() + index * stepX + stepX / 2.0F);
                            labelRect.setY(points[0].getY() - axisLayout.order - labelGap);
                            labelRect.setWidth(MathHelper.abs(stepX));
                            labelRect.setHeight(axisLayout.order);
                        }
                        else if (!(angle <= 0.7853981633974483))
                        {
                            // The steep-slope mirror: the sideways direction is flipped compared
                            // with the tick-label-side-not-negative case.
                            labelRect.setX(points[0].getX() + index * stepX);
                            labelRect.setX(stepX * stepY >= 0.0F
                                    ? labelRect.getX() + (float) MathHelper.sin(angle) * labelGap
                                    : labelRect.getX() - (float) MathHelper.sin(angle) * labelGap - axisLayout.maxLabelWidth);
                            labelRect.setY(points[0].getY() + index * stepY - axisLayout.order / 2.0F);
                            labelRect.setWidth(axisLayout.maxLabelWidth);
                            labelRect.setHeight(axisLayout.order);
                        }
                        else
                        {
                            // The box ends labelGap before the tick's y instead of starting
                            // labelGap after it.
                            labelRect.setX(points[0].getX() + index * stepX - MathHelper.abs(stepX) / 2.0F);
                            labelRect.setY(points[0].getY() + index * stepY);
                            labelRect.setY(labelRect.getY() - (axisLayout.order + labelGap));
                            labelRect.setWidth(MathHelper.abs(stepX));
                            labelRect.setHeight(axisLayout.order);
                        }
                    }
                }
                else if (chartRef.getTickLabelSide() >= 0)
                {
                    // Between-categories mode on a level axis: the box covers interval index
                    // exactly. With stepX 80 and index 2 it spans 160 to 240, and the anchor lands
                    // at the interval centre, 200.
                    if (points[0].getY() == points[1].getY())
                    {
                        float labelX;
                        if (stepX < 0.0F)
                            labelX = points[0].getX() + (index + 1) * stepX;
                        else
                            labelX = points[0].getX() + index * stepX;
                        labelRect.setX(labelX);
                        labelRect.setY(points[0].getY() + labelGap);
                        labelRect.setWidth(MathHelper.abs(stepX));
                        labelRect.setHeight(axisLayout.order);
                        // The anchor is the box's x moved half a step, in the direction that
                        // reaches the interval centre, at the box's top.
                        anchor.setX(stepX < 0.0F ? labelRect.getX() - stepX / 2.0F : labelRect.getX() + stepX / 2.0F);
                        anchor.setY(labelRect.getY());
                        anchorAtCenter = true;
                    }
                    else if (angle <= 0.7853981633974483)
                    {
                        // Shallow slope: the box is taken at the interval's low x and at the
                        // larger-y end of the interval.
                        labelRect.setX(stepX < 0.0F ? points[0].getX() + (index + 1) * stepX
                                : index * stepX + points[0].getX());
                        labelRect.setY(stepY > 0.0F ? points[0].getY() + (index + 1) * stepY
                                : points[0].getY() + index * stepY);
                        labelRect.setWidth(MathHelper.abs(stepX));
                        labelRect.setHeight(axisLayout.order);
                    }
                    else
                    {
                        // Steep slope: the box sits beside the interval, shifted sideways, and is
                        // centred within the interval height scaled by sin(angle).
                        labelRect.setX(stepY > 0.0F ? points[0].getX() + index * stepX
                                : (index + 1) * stepX + points[0].getX());
                        float shiftedX;
                        if (stepX * stepY <= 0.0F)
                            shiftedX = labelRect.getX() + (float) MathHelper.sin(angle) * labelGap;
                        else
                            shiftedX = labelRect.getX() - (float) MathHelper.sin(angle) * labelGap - axisLayout.maxLabelWidth;
                        labelRect.setX(shiftedX);
                        labelRect.setY(stepY > 0.0F ? points[0].getY() + index * stepY
                                : (index + 1) * stepY + points[0].getY());
                        labelRect.setY(labelRect.getY() + (MathHelper.abs(stepY) - axisLayout.order)
                                * (float) MathHelper.sin(angle) / 2.0F);
                        labelRect.setWidth(axisLayout.maxLabelWidth);
                        labelRect.setHeight(axisLayout.order);
                    }
                }
                else if (chartRef.getTickLabelSide() < 0 && !crossesAtMinimum && axisLayout.getAxis().getTickLabelPosition() == 2)
                {
                    // Labels on the other side of the crossing line, mirroring the three layouts
                    // above and moving each box up by its own height.
                    if (points[0].getY() != points[1].getY())
                    {
                        if (!(angle <= 0.7853981633974483))
                        {
                            labelRect.setX(stepY < 0.0F ? points[0].getX() + index * stepX
                                    : (index + 1) * stepX + points[0].getX());
                            labelRect.setX(stepX * stepY >= 0.0F
                                    ? labelRect.getX() + (float) MathHelper.sin(angle) * labelGap
                                    : labelRect.getX() - (float) MathHelper.sin(angle) * labelGap - axisLayout.maxLabelWidth);
                            labelRect.setY(stepY < 0.0F ? points[0].getY() + index * stepY
                                    : (index + 1) * stepY + points[0].getY());
                            labelRect.setY(labelRect.getY() - (MathHelper.abs(stepY)
                                    - axisLayout.order) * (float) MathHelper.sin(angle) / 2.0F);
                            labelRect.setY(labelRect.getY() - axisLayout.order);
                            labelRect.setWidth(axisLayout.maxLabelWidth);
                            labelRect.setHeight(axisLayout.order);
                        }
                        else
                        {
                            labelRect.setX(points[0].getX() + (stepX < 0.0F ? index + 1 : index) * stepX);
                            labelRect.setY(stepY < 0.0F ? points[0].getY() + (index + 1) * stepY
                                    : index * stepY + points[0].getY());
                            labelRect.setY(labelRect.getY() - axisLayout.order);
                            labelRect.setWidth(MathHelper.abs(stepX));
                            labelRect.setHeight(axisLayout.order);
                        }
                    }
                    else
                    {
                        // Level axis case: each box covers its interval and sits above the line by
                        // label height plus labelGap.
                        labelRect.setX(points[0].getX() + (stepX > 0.0F ? index : index + 1) * stepX);
                        labelRect.setY(points[0].getY() - axisLayout.order - labelGap);
                        labelRect.setWidth(MathHelper.abs(stepX));
                        labelRect.setHeight(axisLayout.order);
                    }
                }

                // The rotated path applies only when the plot value is not 0, 90 or -90 and an
                // anchor was set. Every other label is rendered straight into its rounded box.
                if (axisLayout.getPlotValue() != 0 && axisLayout.getPlotValue() != 90 && axisLayout.getPlotValue() != -90 && anchorAtCenter)
                    AxisHelper.drawRotatedLabel(label, anchor.copy(), new SizeF(axisLayout.maxLabelWidth, axisLayout.order),
                            textFormat.copy(), axisLayout);
                else
                    TextMeasurer.renderTextShape(RectangleF.fromRectangle(Rectangle.round(labelRect.copy())).copy(), label,
                            axisLayout.getPlotValue(), axisLayout.getTextBlock(), textFormat.copy(), 1, 2, chartRef);
            }
        }
        // Ticks use the original crossOffset, not the possibly moved points.
        drawCategoryTickMarks(crossOffset, categoryCount, axisLayout);

        List<CategoryNode>[] levelFormats = chartRef.getPrimaryCategoryLevels();
        // Taken after label position 2 may have moved the points, so multi-level labels follow the
        // crossing line too.
        float axisY = points[0].getY();
        if (levelFormats != null && levelFormats.length > 0 && numberFormats.size() > 0 && axisLayout.getAxis().getTickLabelPosition() != 3)
        {
            // The levels start at points[0] in normal order and at points[1] when reversed.
            float levelX = !axisLayout.getAxis().isPlotOrderReversed() ? points[0].getX() : points[1].getX();
            // Levels go below the axis: one gap per level plus one more, below the first label
            // row. For example, 2 levels, gap 10 and order 20 put them 50 past axisY.
            float levelY = (levelFormats.length + 1) * labelGap + axisY + axisLayout.order;
            // Multi-level labels are drawn only when the axis is exactly level.
            if (points[0].getY() == points[1].getY())
                AxisHelper.drawMultiLevelLabelsHorizontal(levelFormats, levelX, levelY, labelGap, false, stepX, 1, axisY, bounds.copy(), multiLevelFlag, axisLayout);
        }
    }

    /**
     * Draws a horizontal value axis. It places the axis line on the bottom or top edge, then puts
     * one centred label at each value a whole major unit from its neighbour, converting log and
     * percent values, and finally draws the tick marks. The placement is driven by the chart's
     * value axis layout, not by this axis's own layout.
     */
    static void drawHorizontalValueAxis(AxisLayout axisLayout)
    {
        ChartRenderContext chartRef = axisLayout.getChartRef();
        // For chart type 73 the first series' type is used instead, so that its percent-stacked
        // check applies.
        int chartType = chartRef.getChart().getType() != 73 ? chartRef.getChart().getType()
                : chartRef.getChart().getChartData().getSeries().get_Item(0).getType();
        PointF2[] points = ChartElementLayout.getBoundingCorners(chartRef);
        float lineStartX;
        float lineStartY;
        float lineEndX;
        float lineEndY;
        // When the value axis is neither reversed nor using cross type 1, the line follows corners
        // 0 and 1. Otherwise it follows corners 2 and 3 moved up by the bar size.
        if (!axisLayout.getChartRef().getValueAxisLayout().getAxis().isPlotOrderReversed()
                && axisLayout.getChartRef().getValueAxisLayout().getAxis().getCrossType() != 1)
        {
            lineStartX = points[0].getX();
            lineStartY = points[0].getY();
            lineEndX = points[1].getX();
            lineEndY = points[1].getY();
        }
        else
        {
            lineStartX = points[2].getX();
            lineStartY = points[2].getY() - chartRef.getEmptyWall().getBarSize();
            lineEndX = points[3].getX();
            lineEndY = points[3].getY() - chartRef.getEmptyWall().getBarSize();
        }
        axisLayout.drawAxisLine(lineStartX, lineStartY, lineEndX, lineEndY);

        // The linked number format comes from the first data point of the first series. The list
        // must have at least one series with one point.
        String numberFormat = ((DataPoint) ((SeriesAdapter) axisLayout.getChartRef().getAllSeries().get_Item(0)).getDataPoints().get_Item(0)).getYNumberFormat();
        // Labels go one major tick length past the line on its outer side. On the top edge the
        // title layout height is also subtracted, so the labels clear it.
        float labelY = !axisLayout.getChartRef().getValueAxisLayout().getAxis().isPlotOrderReversed()
                && axisLayout.getChartRef().getValueAxisLayout().getAxis().getCrossType() != 1
                ? points[0].getY() + AxisHelper.getMajorTickLength(axisLayout.createTextPane().getSize())
                : points[2].getY() - chartRef.getEmptyWall().getBarSize() - AxisHelper.getMajorTickLength(axisLayout.createTextPane().getSize())
                - axisLayout.getTitleLayoutInfo().getHeight();
        List<Object> values = axisLayout.labelValues;
        // On a log axis the limits and major unit are converted to log scale, so that offsets and
        // neighbour gaps are measured in the same space as the label values.
        double maxValue = axisLayout.getAxis().isLogarithmic() ? axisLayout.toLogScale(axisLayout.getMaxValueRaw()) : axisLayout.getMaxValueRaw();
        double minValue = axisLayout.getAxis().isLogarithmic() ? axisLayout.toLogScale(axisLayout.getMinValueRaw()) : axisLayout.getMinValueRaw();
        double majorUnit = axisLayout.getAxis().isLogarithmic() ? axisLayout.toLogScale(axisLayout.getMajorUnit()) : axisLayout.getMajorUnit();
        for (int index = 0; index < axisLayout.labelValues.size(); index++)
        {
            // Label values are read as doubles. On a log axis they are taken as already in log
            // space and converted back only for display.
            double value = TypeUtil.castTo(axisLayout.labelValues.get_Item(index), double.class).doubleValue();
            double displayValue;
            if (axisLayout.getAxis().isLogarithmic())
                displayValue = axisLayout.fromLogScale(value);
            else
                displayValue = value;

            // Only values a whole major unit apart from their neighbour get a label.
            int previous = index - 1;
            // Indexes 2 and up are compared with the previous value. Indexes 0 and 1 are compared
            // with the next value, and a final value with no next one is kept. The gap must equal
            // the major unit exactly: with values 0, 10, 20, 30 and major unit 10, all four pass.
            if (previous > 0)
            {
                if (MathHelper.abs(PrecisionMath.subtract(value,
                        TypeUtil.castTo(values.get_Item(previous), double.class).doubleValue())) != majorUnit)
                    continue;
            }
            else
            {
                int next = index + 1;
                if (next < values.size() && MathHelper.abs(PrecisionMath.subtract(value,
                        TypeUtil.castTo(values.get_Item(next), double.class).doubleValue())) != majorUnit)
                    continue;
            }

            // The offset along the bar width. For example, range 0 to 50, width 250 and value 20
            // give 100.
            float offset = (float) ((value - minValue) / (maxValue - minValue) * chartRef.getEmptyWall().getBarWidth());
            // The x position comes from the corner pair chosen for the line: the left corner plus
            // the offset in normal order, or the right corner minus it when this axis is reversed.
            float labelX = !axisLayout.getChartRef().getValueAxisLayout().getAxis().isPlotOrderReversed()
                    && axisLayout.getChartRef().getValueAxisLayout().getAxis().getCrossType() != 1
                    ? !axisLayout.getAxis().isPlotOrderReversed() ? points[0].getX() + offset : points[1].getX() - offset
                    : !axisLayout.getAxis().isPlotOrderReversed() ? points[2].getX() + offset : points[3].getX() - offset;
            if (axisLayout.getAxis().getTickLabelPosition() != 3)
            {
                // Percent-stacked charts show 40 as 0.4 and switch the format to "0%". The
                // switched format stays in effect for the rest of the loop.
                if (ChartTypeCharacterizer.isPercentStacked(chartType))
                {
                    displayValue /= 100.0;
                    numberFormat = "0%";
                }
                // Display units such as thousands scale only linear values.
                if (!axisLayout.getAxis().isLogarithmic())
                    displayValue *= AxisHelper.getDisplayUnitFactor(axisLayout);

                Color2 textFormat = axisLayout.getTitleTextStyle().copy();
                boolean linkedToSource = axisLayout.hasNumberFormatLinked();
                Double boxedValue = displayValue;
                String label;
                Color2 resolvedFormat;
                if (linkedToSource)
                {
                    // The source-linked path formats with the first data point's format, passing
                    // false as the last argument.
                    label = NumberFormatter.format(boxedValue, numberFormat, false);
                    resolvedFormat = NumberFormatter.resolveTextFormat(displayValue, numberFormat, textFormat.copy());
                }
                else
                {
                    label = AxisHelper.formatAxisLabel(boxedValue, axisLayout);
                    resolvedFormat = NumberFormatter.resolveTextFormat(displayValue, axisLayout.getAxis().getNumberFormat(), textFormat.copy());
                }
                resolvedFormat.copyTo(textFormat);
                float labelWidth = axisLayout.maxLabelWidth;
                // The box is maxLabelWidth wide and centred on labelX, with alignment 1 on both
                // axes.
                TextMeasurer.renderTextShape(RectangleF.fromRectangle(Rectangle.round(new RectangleF(labelX - labelWidth / 2.0F,
                        labelY, labelWidth, axisLayout.order).copy())).copy(), label, axisLayout.getPlotValue(),
                        axisLayout.getTextBlock(), textFormat.copy(), 1, 1, chartRef);
            }
        }
        // Tick marks are drawn after all the labels.
        drawHorizontalValueTicks(axisLayout);
    }

    /**
     * Draws a vertical value axis from the anchor point a distance of the bar size toward smaller
     * y. It labels each value a whole major unit from its neighbour, putting the label on the side
     * facing away from the wall centre, and draws a major tick at every labelled value. Minor
     * ticks over the whole span come last.
     */
    static void drawVerticalValueAxis(AxisLayout axisLayout, ChartRenderContext chartRef)
    {
        SeriesBarLayout emptyWall = chartRef.getEmptyWall();
        PointF2 origin = ChartElementLayout.getAnchorPoint(chartRef).copy();
        axisLayout.drawAxisLine(origin.getX(), origin.getY(), origin.getX(), origin.getY() - emptyWall.getBarSize());
        // The linked number format comes from the first data point of the first series. At least
        // one series with one point must exist.
        String numberFormat = ((DataPoint) ((SeriesAdapter) chartRef.getAllSeries().get_Item(0)).getDataPoints().get_Item(0)).getYNumberFormat();
        float majorTickMarkLen = AxisHelper.getMajorTickLength(axisLayout.createTextPane().getSize());
        float labelX;
        int alignment;
        // If the axis lies right of the wall centre, labels go to its right with alignment 0.
        // Otherwise they end left of it with alignment 2, leaving a tick length of space either
        // way.
        if (origin.getX() > chartRef.getEmptyWall().getCenterX())
        {
            labelX = origin.getX() + majorTickMarkLen;
            alignment = 0;
        }
        else
        {
            labelX = origin.getX() - axisLayout.maxLabelWidth - majorTickMarkLen;
            alignment = 2;
        }

        List<Object> values = axisLayout.labelValues;
        // On a log axis the limits and major unit are converted to log scale, matching the label
        // values, which are converted back only for display.
        double maxValue = axisLayout.getAxis().isLogarithmic() ? axisLayout.toLogScale(axisLayout.getMaxValueRaw()) : axisLayout.getMaxValueRaw();
        double minValue = axisLayout.getAxis().isLogarithmic() ? axisLayout.toLogScale(axisLayout.getMinValueRaw()) : axisLayout.getMinValueRaw();
        double majorUnit = axisLayout.getAxis().isLogarithmic() ? axisLayout.toLogScale(axisLayout.getMajorUnit()) : axisLayout.getMajorUnit();
        for (int index = 0; index < axisLayout.labelValues.size(); index++)
        {
            double value = TypeUtil.castTo(axisLayout.labelValues.get_Item(index), double.class).doubleValue();
            double displayValue;
            if (axisLayout.getAxis().isLogarithmic())
                displayValue = axisLayout.fromLogScale(value);
            else
                displayValue = value;

            // Only values a whole major unit apart from their neighbour get a label.
            int previous = index - 1;
            // Indexes 2 and up are compared with the previous value, and indexes 0 and 1 with the
            // next one. The absolute gap must equal the major unit exactly, or the value gets
            // neither a label nor a major tick.
            if (previous > 0)
            {
                if (MathHelper.abs(PrecisionMath.subtract(value,
                        TypeUtil.castTo(values.get_Item(previous), double.class).doubleValue())) != majorUnit)
                    continue;
            }
            else
            {
                int next = index + 1;
                if (next < values.size() && MathHelper.abs(PrecisionMath.subtract(value,
                        TypeUtil.castTo(values.get_Item(next), double.class).doubleValue())) != majorUnit)
                    continue;
            }

            // The offset along the bar size. For example, range 0 to 100, bar size 200 and value
            // 25 give 50.
            float offset = (float) ((value - minValue) / (maxValue - minValue) * chartRef.getEmptyWall().getBarSize());
            // In normal order values rise from the origin toward smaller y. Reversed order counts
            // from the far end toward larger y.
            float labelY = !axisLayout.getAxis().isPlotOrderReversed() ? origin.getY() - offset
                    : origin.getY() - emptyWall.getBarSize() + offset;
            if (axisLayout.getAxis().getTickLabelPosition() != 3)
            {
                // The percent-stacked check uses the first series' type when the chart type is 73,
                // and then shows 40 as 0.4 with the "0%" format.
                if (ChartTypeCharacterizer.isPercentStacked(chartRef.getChart().getType() != 73 ? chartRef.getChart().getType()
                        : chartRef.getChart().getChartData().getSeries().get_Item(0).getType()))
                {
                    displayValue /= 100.0;
                    numberFormat = "0%";
                }
                // Display units scale only linear values.
                if (!axisLayout.getAxis().isLogarithmic())
                    displayValue *= AxisHelper.getDisplayUnitFactor(axisLayout);

                Color2 textFormat = axisLayout.getTitleTextStyle().copy();
                String label;
                Color2 resolvedFormat;
                if (axisLayout.hasNumberFormatLinked())
                {
                    label = NumberFormatter.format(displayValue, numberFormat, false);
                    resolvedFormat = NumberFormatter.resolveTextFormat(displayValue, numberFormat, textFormat.copy());
                }
                else
                {
                    label = AxisHelper.formatAxisLabel(displayValue, axisLayout);
                    resolvedFormat = NumberFormatter.resolveTextFormat(displayValue, axisLayout.getAxis().getNumberFormat(), textFormat.copy());
                }
                resolvedFormat.copyTo(textFormat);
                float labelHeight = axisLayout.order;
                // The box is centred vertically on labelY and uses the side alignment chosen
                // above.
                TextMeasurer.renderTextShape(RectangleF.fromRectangle(Rectangle.round(new RectangleF(labelX,
                        labelY - labelHeight / 2.0F, axisLayout.maxLabelWidth, labelHeight).copy())).copy(), label,
                        axisLayout.getPlotValue(), axisLayout.getTextBlock(), textFormat.copy(), alignment, 2, chartRef);
            }
            // Runs whenever the neighbour check passes, even when tick label position 3 hides the
            // text.
            drawMajorValueTick(origin.getX(), labelY, axisLayout);
        }
        // Minor ticks cover the whole axis from its far end (top) to the origin (bottom).
        drawMinorValueTicks(origin.getX(), origin.getY() - emptyWall.getBarSize(), origin.getY(), axisLayout);
    }

    public void copyTo(AxisRenderer other)
    {
        // No state to copy.
    }

    public AxisRenderer()
    {
    }

    /**
     * Draws a horizontal date axis. It places the axis line at the base and, if needed, at the
     * crossing position, then lays one label into each base-unit slot. The layouts match the
     * category axis, except that the label spacing check is not applied. After that it draws date
     * tick marks. Positions come from the loop index, while text comes from labelIndex.
     */
    private static void drawHorizontalDateAxis(AxisLayout axisLayout, ChartRenderContext chartRef)
    {
        PointF2[] points = ChartElementLayout.getBoundingCorners(chartRef);
        double crossValue;
        double origin;
        // With the cross axis reversed, the offset is measured from the cross value to the raw
        // maximum; otherwise from the raw minimum to the cross value.
        if (chartRef.getCrossAxisLayout().getAxis().isPlotOrderReversed())
        {
            crossValue = chartRef.getCrossAxisLayout().getMaxValueRaw();
            origin = chartRef.getCrossAxisLayout().getCrossValue();
        }
        else
        {
            crossValue = chartRef.getCrossAxisLayout().getCrossValue();
            origin = chartRef.getCrossAxisLayout().getMinValueRaw();
        }
        double crossDistance = crossValue - origin;
        // The offset uses raw values and the bar size. For example, range 0 to 100, cross 20 and
        // bar size 200 give 40.
        int crossOffset = TypeUtil.roundToInt(crossDistance
                / (chartRef.getCrossAxisLayout().getMaxValueRaw() - chartRef.getCrossAxisLayout().getMinValueRaw()) * chartRef.getEmptyWall().getBarSize(), 14);
        if (crossOffset != 0)
            axisLayout.drawAxisLine(points[0].getX(), points[0].getY() - crossOffset, points[1].getX(), points[1].getY() - crossOffset);
        if (chartRef.getTickLabelSide() >= 0)
            axisLayout.drawAxisLine(points[0].getX(), points[0].getY(), points[1].getX(), points[1].getY());
        if (axisLayout.getAxis().getTickLabelPosition() == 2)
        {
            points[0].setY(points[0].getY() - crossOffset);
            points[1].setY(points[1].getY() - crossOffset);
        }

        List<CategoryNode> numberFormats = chartRef.getPrimaryCategories();
        float labelGap = axisLayout.getLabelGap();
        if (axisLayout.getAxis().getTickLabelPosition() != 3)
        {
            float textSize = axisLayout.createTextPane().getSize();
            labelGap += AxisHelper.getMajorTickLength(textSize) + AxisHelper.getMinorTickLength(textSize);
        }
        double angle;
        if (points[1].getX() == points[0].getX())
            angle = 1.5707963267948966;
        else
            angle = MathHelper.atan(MathHelper.abs((points[0].getY() - points[1].getY()) / (points[1].getX() - points[0].getX())));

        // Decides whether labels fill their slot or are centred on the slot boundary, as on
        // category axes.
        boolean tickBetweenCategories = axisLayout.isCrossBetween() || chartRef.getChart().hasDataTable();
        int unitCount = axisLayout.getBaseTickCount();
        float count = unitCount;
        // One slot per base unit. For example, x from 0 to 360 with 12 units gives 30 pixels.
        float stepX = (points[1].getX() - points[0].getX()) / count;
        float stepY = (points[1].getY() - points[0].getY()) / count;
        List<Object> values = axisLayout.labelValues;
        for (int index = 0; index < values.size(); index++)
        {
            int labelIndex;
            // Reversed order picks the label from the other end while the box position still
            // follows index.
            if (axisLayout.getAxis().isPlotOrderReversed())
                labelIndex = values.size() - 1 - index;
            else
                labelIndex = index;

            // The converted value is not used.
            com.aspose.slides.ms.System.ValueConverter.toInt32Default(axisLayout.labelValues.get_Item(index));
            Color2 textFormat = axisLayout.getTitleTextStyle().copy();
            int size = axisLayout.labelValues.size();
            String formatted = "";
            String label;
            if (labelIndex < size)
            {
                label = AxisHelper.formatAxisLabel(axisLayout.labelValues.get_Item(labelIndex), axisLayout);
                NumberFormatter.resolveTextFormat(axisLayout.labelValues.get_Item(labelIndex), axisLayout.getAxis().getNumberFormat(), textFormat.copy()).copyTo(textFormat);
                // A linked format replaces the text with the category's format code. An index past
                // the category list uses no code and is not treated as source linked.
                if (axisLayout.hasNumberFormatLinked() && numberFormats.size() > 0)
                {
                    if (labelIndex < numberFormats.size())
                        formatted = numberFormats.get_Item(labelIndex).getLabel();
                    String formatCode = formatted;
                    boolean sourceLinked = labelIndex < numberFormats.size() && numberFormats.get_Item(labelIndex).isExpanded();
                    formatted = NumberFormatter.format(axisLayout.labelValues.get_Item(labelIndex), formatCode, sourceLinked);
                    NumberFormatter.resolveTextFormat(axisLayout.labelValues.get_Item(labelIndex), formatCode, textFormat.copy()).copyTo(textFormat);
                    label = formatted;
                }
            }
            else
                label = formatted;

            // Unlike the category axis, every value gets a label here; the tick label spacing is
            // not checked.
            if (axisLayout.getAxis().getTickLabelPosition() != 3)
            {
                RectangleF labelRect = new RectangleF(0.0F, 0.0F, 0.0F, 0.0F);
                if (!tickBetweenCategories)
                {
                    if (chartRef.getTickLabelSide() < 0)
                    {
                        // The crossDistance check stands in for crossesAtMinimum: labels go on the
                        // far side only when the crossing is away from the origin.
                        if (chartRef.getTickLabelSide() < 0 && crossDistance != 0.0 && axisLayout.getAxis().getTickLabelPosition() == 2)
                        {
                            if (points[0].getY() == points[1].getY())
                            {
                                // The box is centred on the slot boundary and sits above the line
                                // by label height plus labelGap.
                                labelRect.setX(stepX > 0.0F ? points[0].getX() + index * stepX - stepX / 2.0F
                                        : points[0].getX() + index * stepX + stepX / 2.0F);
                                labelRect.setY(points[0].getY() - axisLayout.order - labelGap);
                                labelRect.setWidth(MathHelper.abs(stepX));
                                labelRect.setHeight(axisLayout.order);
                            }
                            else if (!(angle <= 0.7853981633974483))
                            {
                                labelRect.setX(points[0].getX() + index * stepX);
                                labelRect.setX(stepX * stepY >= 0.0F
                                        ? labelRect.getX() + (float) MathHelper.sin(angle) * labelGap
                                        : labelRect.getX() - (float) MathHelper.sin(angle) * labelGap - axisLayout.maxLabelWidth);
                                labelRect.setY(points[0].getY() + index * stepY - axisLayout.order / 2.0F);
                                labelRect.setWidth(axisLayout.maxLabelWidth);
                                labelRect.setHeight(axisLayout.order);
                            }
                            else
                            {
                                labelRect.setX(points[0].getX() + index * stepX - MathHelper.abs(stepX) / 2.0F);
                                labelRect.setY(points[0].getY() + index * stepY);
                                labelRect.setY(labelRect.getY() - (axisLayout.order + labelGap));
                                labelRect.setWidth(MathHelper.abs(stepX));
                                labelRect.setHeight(axisLayout.order);
                            }
                        }
                    }
                    else
                    {
                        // On-tick layouts for a tick label side that is not negative, matching
                        // drawHorizontalCategoryAxis.
                        if (points[0].getY() == points[1].getY())
                        {
                            labelRect.setX(stepX < 0.0F ? points[0].getX() + index * stepX + stepX / 2.0F
                                    : points[0].getX() + index * stepX - stepX / 2.0F);
                            labelRect.setY(points[0].getY() + labelGap);
                            labelRect.setWidth(MathHelper.abs(stepX));
                            labelRect.setHeight(axisLayout.order);
                        }
                        else if (!(angle <= 0.7853981633974483))
                        {
                            labelRect.setX(points[0].getX() + index * stepX);
                            labelRect.setX(stepX * stepY <= 0.0F
                                    ? labelRect.getX() + (float) MathHelper.sin(angle) * labelGap
                                    : labelRect.getX() - (float) MathHelper.sin(angle) * labelGap - axisLayout.maxLabelWidth);
                            labelRect.setY(points[0].getY() + index * stepY - axisLayout.order / 2.0F);
                            labelRect.setWidth(axisLayout.maxLabelWidth);
                            labelRect.setHeight(axisLayout.order);
                        }
                        else
                        {
                            labelRect.setX(points[0].getX() + index * stepX - MathHelper.abs(stepX) / 2.0F);
                            labelRect.setY(points[0].getY() + index * stepY + labelGap);
                            labelRect.setWidth(MathHelper.abs(stepX));
                            labelRect.setHeight(axisLayout.order);
                        }
                    }
                }
                else if (chartRef.getTickLabelSide() >= 0)
                {
                    // Between-slot layout: each box covers slot index, starting one slot further
                    // along when stepX is negative.
                    if (points[0].getY() == points[1].getY())
                    {
                        labelRect.setX(points[0].getX() + (stepX < 0.0F ? index + 1 : index) * stepX);
                        labelRect.setY(points[0].getY() + labelGap);
                        labelRect.setWidth(MathHelper.abs(stepX));
                        labelRect.setHeight(axisLayout.order);
                    }
                    else if (angle <= 0.7853981633974483)
                    {
                        // Shallow slope: the box is maxLabelWidth wide here, while the category
                        // axis uses the slot width.
                        labelRect.setX(stepX < 0.0F ? points[0].getX() + (index + 1) * stepX
                                : points[0].getX() + index * stepX);
                        labelRect.setY(stepY > 0.0F ? points[0].getY() + (index + 1) * stepY
                                : index * stepY + points[0].getY());
                        labelRect.setWidth(axisLayout.maxLabelWidth);
                        labelRect.setHeight(axisLayout.order);
                    }
                    else
                    {
                        // Steep slope: the box is moved sideways by sin(angle) times labelGap and
                        // centred within the slot height.
                        labelRect.setX(stepY > 0.0F ? points[0].getX() + index * stepX : points[0].getX() + (index + 1) * stepX);
                        float shiftedX;
                        if (stepX * stepY <= 0.0F)
                            shiftedX = labelRect.getX() + (float) MathHelper.sin(angle) * labelGap;
                        else
                            shiftedX = labelRect.getX() - (float) MathHelper.sin(angle) * labelGap - axisLayout.maxLabelWidth;
                        labelRect.setX(shiftedX);
                        labelRect.setY(stepY > 0.0F ? points[0].getY() + index * stepY
                                : (index + 1) * stepY + points[0].getY());
                        labelRect.setY(labelRect.getY() + (MathHelper.abs(stepY) - axisLayout.order)
                                * (float) MathHelper.sin(angle) / 2.0F);
                        labelRect.setWidth(axisLayout.maxLabelWidth);
                        labelRect.setHeight(axisLayout.order);
                    }
                }
                else if (chartRef.getTickLabelSide() < 0 && crossDistance != 0.0 && axisLayout.getAxis().getTickLabelPosition() == 2)
                {
                    // A level axis puts the box above the line by its height plus the gap. Its
                    // size is set after the branch.
                    if (points[0].getY() == points[1].getY())
                    {
                        labelRect.setX(points[0].getX() + (stepX > 0.0F ? index : index + 1) * stepX);
                        labelRect.setY(points[0].getY() - axisLayout.order - labelGap);
                    }
                    else
                    {
                        if (angle <= 0.7853981633974483)
                        {
                            labelRect.setX(points[0].getX() + (stepX < 0.0F ? index + 1 : index) * stepX);
                            labelRect.setY(stepY < 0.0F ? points[0].getY() + (index + 1) * stepY
                                    : index * stepY + points[0].getY());
                        }
                        else
                        {
                            labelRect.setX(stepY < 0.0F ? points[0].getX() + index * stepX
                                    : (index + 1) * stepX + points[0].getX());
                            labelRect.setX(stepX * stepY >= 0.0F
                                    ? labelRect.getX() + (float) MathHelper.sin(angle) * labelGap
                                    : labelRect.getX() - (float) MathHelper.sin(angle) * labelGap - axisLayout.maxLabelWidth);
                            labelRect.setY(stepY < 0.0F ? points[0].getY() + index * stepY
                                    : (index + 1) * stepY + points[0].getY());
                            labelRect.setY(labelRect.getY() - (MathHelper.abs(stepY)
                                    - axisLayout.order) * (float) MathHelper.sin(angle) / 2.0F);
                        }
                        // Every non-level layout on this side is moved up by one label height, so
                        // the box ends at the computed y.
                        labelRect.setY(labelRect.getY() - axisLayout.order);
                    }
                    labelRect.setWidth(axisLayout.maxLabelWidth);
                    labelRect.setHeight(axisLayout.order);
                }
                // The box is rounded to whole pixels, with alignment 1 horizontally and 2
                // vertically.
                TextMeasurer.renderTextShape(RectangleF.fromRectangle(Rectangle.round(labelRect.copy())).copy(), label,
                        axisLayout.getPlotValue(), axisLayout.getTextBlock(), textFormat.copy(), 1, 2, chartRef);
            }
        }
        // The tick marks use the original crossOffset.
        drawDateTickMarks(crossOffset, axisLayout);
    }

    /**
     * Draws a vertical date axis. It places the axis line at the base and, if needed, at the
     * crossing position. Each label is placed in the base-unit band that its date falls in,
     * counted from the minimum date, and right-aligned left of the axis. Scaled date tick marks
     * are drawn last.
     */
    private static void drawVerticalDateAxis(AxisLayout axisLayout, ChartRenderContext chartRef)
    {
        SeriesBarLayout emptyWall = chartRef.getEmptyWall();
        PointF2[] points = ChartElementLayout.getBoundingCorners(chartRef);
        double crossValue;
        double origin;
        if (chartRef.getCrossAxisLayout().getAxis().isPlotOrderReversed())
        {
            crossValue = chartRef.getCrossAxisLayout().getMaxValueRaw();
            origin = chartRef.getCrossAxisLayout().getCrossValue();
        }
        else
        {
            crossValue = chartRef.getCrossAxisLayout().getCrossValue();
            origin = chartRef.getCrossAxisLayout().getMinValueRaw();
        }
        // The offset uses the bar width, so the crossing line is a vertical line offset in x. For
        // example, range 0 to 100, cross 20 and width 300 give 60.
        int crossOffset = TypeUtil.roundToInt((crossValue - origin)
                / (chartRef.getCrossAxisLayout().getMaxValueRaw() - chartRef.getCrossAxisLayout().getMinValueRaw()) * chartRef.getEmptyWall().getBarWidth(), 14);
        if (crossOffset != 0)
            axisLayout.drawAxisLine(points[0].getX() + crossOffset, points[0].getY(), points[0].getX() + crossOffset,
                    points[0].getY() - chartRef.getEmptyWall().getBarSize());
        if (chartRef.getTickLabelSide() >= 0)
            axisLayout.drawAxisLine(points[0].getX(), points[0].getY(), points[0].getX(),
                    points[0].getY() - chartRef.getEmptyWall().getBarSize());
        // Label position 2 moves points[0] to the crossing line before labelX is derived, so the
        // labels follow that line.
        if (axisLayout.getAxis().getTickLabelPosition() == 2)
            points[0].setX(points[0].getX() + crossOffset);

        List<Object> values = axisLayout.labelValues;
        float labelGap = axisLayout.getLabelGap();
        float halfLabelHeight = axisLayout.order / 2.0F;
        // Unlike drawVerticalCategoryAxis, no tick lengths are added to the gap here.
        float labelX = points[0].getX() - axisLayout.maxLabelWidth - labelGap;
        List<CategoryNode> numberFormats = chartRef.getPrimaryCategories();
        boolean useSourceFormats = axisLayout.hasNumberFormatLinked() && numberFormats.size() > 0;
        int maxDate = TypeUtil.roundToInt(axisLayout.getMaxValueRaw(), 14);
        int minDate = TypeUtil.roundToInt(axisLayout.getMinValueRaw(), 14);
        int baseUnitScale = axisLayout.getAxis().getBaseUnitScale();
        // The number of base units from the minimum to the maximum date, counting both ends. A
        // span of 30 gives 31 units.
        int unitCount = AxisHelper.computeUnitSpan(baseUnitScale, maxDate, minDate, false) + 1;
        // For example, bar size 310 with 31 units gives 10 pixels per unit.
        float unitHeight = emptyWall.getBarSize() / unitCount;
        for (int index = 0; index < values.size(); index++)
        {
            // The centre of the band the label's date falls in. For example, minimum 100 and a
            // label date 3 units later give 3 * 10 + 5 = 35 pixels from the base.
            float center = AxisHelper.computeUnitSpan(baseUnitScale, com.aspose.slides.ms.System.ValueConverter.toInt32Default(axisLayout.labelValues.get_Item(index)),
                    minDate, false) * unitHeight + unitHeight / 2.0F;
            // In normal order bands are counted from the base toward smaller y; in reversed order
            // from the far end toward larger y.
            float labelY = axisLayout.getAxis().isPlotOrderReversed() ? points[0].getY() - chartRef.getEmptyWall().getBarSize() + center
                    : points[0].getY() - center;
            // Labels are drawn only at indexes that are a multiple of the spacing.
            if (axisLayout.getAxis().getTickLabelPosition() != 3 && index % axisLayout.getTickLabelSpacing() == 0 && index < axisLayout.labelValues.size())
            {
                Color2 textFormat = axisLayout.getTitleTextStyle().copy();
                String label;
                if (!useSourceFormats)
                {
                    label = AxisHelper.formatAxisLabel(axisLayout.labelValues.get_Item(index), axisLayout);
                    NumberFormatter.resolveTextFormat(axisLayout.labelValues.get_Item(index), axisLayout.getAxis().getNumberFormat(), textFormat.copy()).copyTo(textFormat);
                }
                else
                {
                    String formatCode;
                    if (index < numberFormats.size())
                        formatCode = numberFormats.get_Item(index).getLabel();
                    else
                        formatCode = "";
                    boolean sourceLinked = index < numberFormats.size() && numberFormats.get_Item(index).isExpanded();
                    label = NumberFormatter.format(axisLayout.labelValues.get_Item(index), formatCode, sourceLinked);
                    NumberFormatter.resolveTextFormat(axisLayout.labelValues.get_Item(index), formatCode, textFormat.copy()).copyTo(textFormat);
                }
                // The box is centred on labelY, with horizontal alignment 2 and vertical alignment
                // 2.
                TextMeasurer.renderTextShape(RectangleF.fromRectangle(Rectangle.round(new RectangleF(labelX,
                        labelY - halfLabelHeight, axisLayout.maxLabelWidth, axisLayout.order).copy())).copy(), label,
                        axisLayout.getPlotValue(), axisLayout.getTextBlock(), textFormat.copy(), 2, 2, chartRef);
            }
        }
        // Passes crossOffset as the padding, so the scaled ticks are repeated shifted right by
        // that amount when it is positive.
        drawScaledTickMarks(crossOffset, axisLayout);
    }

    /**
     * Cloning gives a new empty instance, since there are no fields.
     */
    @Override
    public Object Clone()
    {
        return deepClone();
    }

    /**
     * The cast throws ClassCastException for objects of any other type. The copy itself does
     * nothing.
     */
    @Override
    public void CloneTo(Object o)
    {
        copyTo((AxisRenderer) o);
    }

    /**
     * Same as Clone: a new empty instance.
     */
    @Override
    public Object clone()
    {
        return deepClone();
    }

    /**
     * Equal for every non-null AxisRenderer and unequal for anything else, since there are no
     * fields to compare.
     */
    @Override
    public boolean equals(Object o)
    {
        if (ObjectExtensions.referenceEquals(null, o))
            return false;
        if (ObjectExtensions.referenceEquals(this, o))
            return true;
        // Anything that is not an AxisRenderer compares unequal before isEqualTo is reached.
        if (!(o instanceof AxisRenderer))
            return false;
        return isEqualTo((AxisRenderer) o);
    }
}
