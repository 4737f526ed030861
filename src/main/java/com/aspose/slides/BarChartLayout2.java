/*
 * Lays out and draws the 3D frame behind bar and column charts. layoutBars turns the plot
 * rectangle, the rotation angles, the gap settings and the series and category counts into a box
 * size and position, which it stores on chart.getEmptyWall(). layoutBarPoints later reads the
 * height, bar size and depth from that same wall to build eight projected corner points. It then
 * fills the floor, side and back walls, draws major and minor grid lines through drawGridLines,
 * adds connecting lines and borders, and finally may draw a shifted category axis line. Both entry
 * points return at once for the two radar type codes.
 */
package com.aspose.slides;

import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.runtime.ValueType;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

/**
 * Has no instance fields; all layout work is in static methods that take the ChartRenderContext,
 * so the value-type copy and equality members have no state to handle.
 */
class BarChartLayout2 extends ValueType {
    /**
     * Returns a pixel offset proportional to where the cross axis sits within its scaled range.
     * When startCat is true the wall height is the length scaled, otherwise the wall bar size. The
     * layoutBarPoints caller treats zero as meaning no extra axis line is needed.
     */
    private static int calcAxisOffset(boolean startCat, AxisLayout crossAxis) {
        ChartRenderContext chart = crossAxis.getChartRef();

        double min = crossAxis.getMaxScaled();
        double max = crossAxis.getMaxLimit();
        double val = crossAxis.getMinScaled();
        // With normal plot order this is the distance from getMinScaled to getMaxScaled; with
        // reversed order it is the distance from getMaxScaled to getMaxLimit, measured from the
        // other end of the axis.
        double y = crossAxis.getAxis().isPlotOrderReversed() ? max - min : min - val;
        float rectHSize = chart.getEmptyWall().getBarSize();

        // Column layouts (startCat true) measure along the wall height, and bar layouts along the
        // bar size. This matches the two drawAxisLine calls in layoutBarPoints, which shift along
        // x for columns and along y for bars.
        if (startCat) {
            rectHSize = chart.getEmptyWall().getHeight();
        }

        // Example: getMinScaled 0, getMaxScaled 50, getMaxLimit 100, not reversed, length 200
        // gives y = 50, 50 / 100 * 200 = 100 pixels. The nesting below returns true for exactly
        // the sixteen codes 4, 5, 8, 9, 12, 13, 16, 17, 36, 37, 39, 40, 42, 43, 45 and 46, and
        // false otherwise.
        int axisOffset = TypeUtil.roundToInt((y / (max - val)) * rectHSize, 14);
        return axisOffset;
    }

    /**
     * The nested ifs and the switch form one membership test over the chart type code; any code
     * outside the listed set reaches the default and returns false.
     */
    private static boolean isStackedChartType(int type) {
        if (type != 8) {
            if (type != 13) {
                if (type != 17) {
                    if (type != 36 && type != 40 && type != 43 && type != 46) {
                        switch (type) {
                            case 4:
                            case 5:
                            case 9:
                            case 12:
                            case 16:
                            case 37:
                            case 39:
                            case 42:
                            case 45:
                                break;
                            default:
                                return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Builds a new PointF2 from the x and y of the argument, so later setX or setY calls on the
     * result do not touch the source point.
     */
    public static PointF2 copyPoint(PointF2 point) {
        return new PointF2(point.getX(), point.getY());
    }

    /**
     * Both clone and Clone go through createCopy, so they return a fresh BarChartLayout2 rather
     * than this instance.
     */
    @Override
    public Object clone() {
        return createCopy();
    }

    /**
     * The cast throws ClassCastException if target is not a BarChartLayout2; copyTo itself copies
     * nothing.
     */
    @Override
    public void CloneTo(Object target) {
        copyTo((BarChartLayout2)target);
    }

    @Override
    public Object Clone() {
        return createCopy();
    }

    /**
     * Null and foreign types give false, and the same reference gives true. Any other
     * BarChartLayout2 goes to isEqualTo, which has no fields to compare.
     */
    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj))
        {
            return false;
        }
        if (TypeHelper.referenceEquals(this, obj))
        {
            return true;
        }
        if (!(obj instanceof BarChartLayout2))
        {
            return false;
        }
        return isEqualTo((BarChartLayout2)obj);
    }

    /**
     * Returns true for every other instance, consistent with the class holding no fields.
     */
    private boolean isEqualTo(BarChartLayout2 other)
    {

        return true;
    }

    public BarChartLayout2()
    {
    }

    /**
     * Creates a new instance and runs copyTo on it, so any fields added later need only be copied
     * in copyTo for clone, Clone and createCopy to carry them.
     */
    public BarChartLayout2 createCopy()
    {
        BarChartLayout2 copy = new BarChartLayout2();
        copyTo(copy);
        return copy;
    }

    /**
     * Empty because the class has no instance state to transfer.
     */
    public void copyTo(BarChartLayout2 target)
    {
    }

    /**
     * Outlines one four-corner face of the projected box with the floor wall's border style.
     * accent picks the face: corners 0, 3, 7 and 4 when true, or the base quad 0, 1, 2, 3 when
     * false. layoutBarPoints passes its column flag here.
     */
    private static void addConnectingLines(ChartRenderContext chart, PointF2[] bounding8, boolean accent) {

        // At zero or negative tilt nothing is drawn.
        if (chart.getClampedRotationX() > 0) {
            // Add connecting lines
            GraphicsPath gp = new GraphicsPath();

            // Each addLine gets copies of the corners, so the path holds its own points
            // independent of later changes to bounding8.
            if (accent) {
                gp.addLine(bounding8[0].copy(), bounding8[3].copy());
                gp.addLine(bounding8[3].copy(), bounding8[7].copy());
                gp.addLine(bounding8[7].copy(), bounding8[4].copy());
                gp.addLine(bounding8[4].copy(), bounding8[0].copy());
            } else {
                gp.addLine(bounding8[0].copy(), bounding8[1].copy());
                gp.addLine(bounding8[1].copy(), bounding8[2].copy());
                gp.addLine(bounding8[2].copy(), bounding8[3].copy());
                gp.addLine(bounding8[3].copy(), bounding8[0].copy());
            }
            // The path is stroked, not filled, so it lays an outline over whatever walls were
            // already filled.
            chart.getFloorWall().drawBorder(gp);
        }
    }

    /**
     * Returns true only for codes 27 and 30; layoutBars and layoutBarPoints both stop at once for
     * these.
     */
    private static boolean isRadarType(int type) {
        switch (type) {
            case 27:
            case 30:
                return true;
            default:
                return false;
        }
    }

    /**
     * Matches codes 25, 50, 51 and 52. In layoutBars this changes how the category count is taken,
     * both for date axes and for non-date axes.
     */
    private static boolean isSurfaceType(int type) {
        switch (type) {
            case 25:
            case 50:
            case 51:
            case 52:
                return true;
            default:
                return false;
        }
    }

    /**
     * Matches codes 6, 10, 14, 18, 25 and 50. In layoutBars these use the simpler bar-count
     * formula, which ignores the gap width and gap depth.
     */
    static boolean isFlatShapeType(int type) {
        switch (type) {
            case 6:
            case 10:
            case 14:
            case 18:
            case 25:
            case 50:
                return true;
            default:
                return false;
        }
    }

    /**
     * Sizes the 3D plot box so it fits inside rect at the current rotation, and stores the results
     * on the empty wall: height, bar size, gap, and the x and y position written through setWidth
     * and setDepth. It reads series 0 of the chart data, so the chart must hold at least one
     * series. accent swaps which rectangle side the width formulas scale by in the near-front
     * octants and which stored size the gap is derived from.
     */
    static void layoutBars(Rectangle rect, boolean accent, ChartRenderContext chart) {
        // Layout 3D bars that show data points on chart.

        // Ignore this logic for 3D radar charts
        if (isRadarType(chart.getChart().getType())) {
            return;
        }

        // The default size is a percentage, so 100 becomes a factor of 1.0. It divides both
        // bar-count formulas, so a value of zero would make them divide by zero.
        double overlap = chart.getDefaultSize() / 100.0;

        // The mask keeps only the low 16 bits of the gap depth, treating it as an unsigned 16-bit
        // percentage before dividing by 100. The gap width on the next line is handled the same
        // way.
        double gap = (chart.getChart().getChartData().getSeries().get_Item(0).getParentSeriesGroup().getGapDepth() & 65535) / 100.0f;

        double gapWidth = (chart.getChart().getChartData().getSeries().get_Item(0).getParentSeriesGroup().getGapWidth() & 65535) / 100.0;

        // First, get # series and # categories for chart
        int maxCat = ChartRenderContext.getMaxCategoryCount(chart.getAllSeries());
        // Counts every series in the chart, across all series groups returned by getAllSeries.
        int numSeries = chart.getAllSeries().size();

        // Ignore numSeries if stacked or 100% stacked
        if (isStackedChartType(chart.getChart().getType())) {
            // Stacked types draw all series in one slot per category, so only one series width
            // enters barCount.
            numSeries = 1;
        }

        // Categories: Adjust maxCat for Date needs
        if (chart.getPrimaryCategoriesAxis().getAxis().getCategoryAxisType() == 1) {
            // For a date category axis (type 1), surface types take the base tick count, and all
            // other types count the date units spanned by the axis.
            if (isSurfaceType(chart.getChart().getType())) {
                maxCat = chart.getPrimaryCategoriesAxis().getBaseTickCount();
            } else {
                // The count is taken between the rounded raw minimum and maximum. Adding 1 makes
                // both end dates count, so a span covering units 0 to 6 gives 7 categories.
                maxCat = AxisHelper.countDateUnits(chart.getPrimaryCategoriesAxis().getAxis().getBaseUnitScale(),
                        TypeUtil.roundToInt(chart.getPrimaryCategoriesAxis().getMaxValueRaw(), 14),
                        TypeUtil.roundToInt(chart.getPrimaryCategoriesAxis().getMinValueRaw(), 14),
                        false)
                        + 1;

            }
        } else if (isSurfaceType(chart.getChart().getType())) {
            // Non-date surface charts let the axis layout adjust the plain category count.
            maxCat = AxisLayout.adjustTickCount(chart.getPrimaryCategoriesAxis(), maxCat);
        }
        double barCount;

        // barCount is how many bar widths fit along the category direction. Example for a non-flat
        // type: 4 categories, 2 series, gap width 1.5, overlap 1.0 and gap depth 1.5 give 4 * 3.5
        // / 2.5 = 5.6. A flat type with 4 categories and 2 series at overlap 1.0 gives 4 / 2 = 2.
        if (isFlatShapeType(chart.getChart().getType())) {
            barCount = maxCat / (numSeries * overlap);
        } else {
            barCount = (double) maxCat * (numSeries + gapWidth) / (overlap + gap * overlap);
        }

        // The absolute value makes tilts up and down shrink the box by the same amount.
        double xSin = MathHelper.abs(MathHelper.sin(chart.getClampedRotationX() * Math.PI / 180));
        // The Y rotation is folded into 0 to 45 degrees before taking the sine. Example: 60 gives
        // 60 % 90 = 60, which is at least 45, so 90 - 60 = 30 and the sine is 0.5. 100 gives 10,
        // and the sine is about 0.17.
        double ySin = MathHelper.sin(((chart.getClampedRotationY() % 90) >= 45 ? 90 - (chart.getClampedRotationY() % 90) : chart.getClampedRotationY() % 90) * Math.PI / 180);

        // Bar size checks
        double barHeight, barWidth;

        // Ascertain max size willing to allow for single bar/col chart
        float factor = 1.0f;

        // The 0.67 reduction applies only when there is a single series and the type is one of
        // codes 6, 10, 14 or 18. It is multiplied into the bar size after the size checks below.
        if (chart.getAllSeries().size() == 1 && (chart.getChart().getType() == 6 || chart.getChart().getType() == 14 || chart.getChart().getType() == 10 || chart.getChart().getType() == 18)) {
            // Ascertain bar to col ratio for single set of categories bar and column only
            factor = 0.67f;
        }

        // Optimise available rectangle's space
        switch (chart.getClampedRotationY() / 45) {
            // Integer division by 45 picks a 45-degree octant of the Y rotation. These octants use
            // formulas that depend on accent; octant 8 is reached only at 360 to 404 degrees.
            case 0:
            case 4:
            case 3:
            case 7:
            case 8:
                if (!accent) {
                    // Example: width 400, ySin 0.5 and barCount 5.6 give 400 / (1 + 0.0893), about
                    // 367.2, so the depth projection takes the rest of the width.
                    barWidth = rect.getWidth() / (1 + (ySin / barCount));
                    barHeight = (rect.getHeight() * rect.getWidth()) / (rect.getHeight() + (rect.getWidth() * xSin / barCount));
                } else {
                    barWidth = (rect.getWidth() * rect.getWidth()) / ((rect.getHeight() * ySin / barCount) + rect.getWidth());
                    barHeight = rect.getWidth() / (1 + (xSin / barCount));
                }
                break;

            // In these octants the formula ignores accent, and the rotation terms are not divided
            // by barCount.
            case 1:
            case 2:
            case 5:
            case 6:
                barWidth = rect.getWidth() / ((1 / barCount) + ySin);

                barHeight = (rect.getHeight() * rect.getWidth()) / (rect.getHeight() + (rect.getWidth() * xSin));
                break;

            default:
                // Rotations outside 0 to 404 degrees, including negative ones, reach here. Zero
                // sizes then give a zero-sized box, and the gap becomes zero as well.
                barWidth = 0.0;
                barHeight = 0.0;
                break;
        }

        // Check barHeight to see if # rects per barWidth is reasonable ?
        double adjH1 = rect.getHeight() * barWidth / rect.getWidth();
        // Each candidate is rescaled by the rect's height-to-width ratio. The smaller result keeps
        // the box inside rect in both directions.
        double adjH2 = rect.getHeight() * barHeight / rect.getWidth();

        // Use the smaller barHeight value
        if (adjH1 < adjH2) {
            // Whichever candidate is smaller becomes the stored height, and its rescaled value
            // becomes the bar size. The single-series factor and the gap are applied after this,
            // so they see the chosen size.
            chart.getEmptyWall().setHeight((float) barWidth);
            chart.getEmptyWall().setBarSize((float) adjH1);
        } else {
            chart.getEmptyWall().setHeight((float) barHeight);
            chart.getEmptyWall().setBarSize((float) adjH2);
        }

        // After checks, scale bar size by the single series factor
        chart.getEmptyWall().setBarSize(chart.getEmptyWall().getBarSize() * factor);

        // Calc Gap between rect
        chart.getEmptyWall().setGap((float) ((accent ? chart.getEmptyWall().getBarSize() : chart.getEmptyWall().getHeight()) / barCount));

        // Position rect at center of floor
        chart.getEmptyWall().setWidth(rect.getX() + ((float) (rect.getWidth() - chart.getEmptyWall().getHeight()) / 2));
        // The line above stores the left x of a box centred horizontally in rect through setWidth.
        // This line stores the bottom y of a box of height barSize centred vertically. Example:
        // rect y 0, height 500 and bar size 300 give 0 + 500 - 100 = 400.
        chart.getEmptyWall().setDepth(rect.getY() + rect.getHeight() - ((float) (rect.getHeight() - chart.getEmptyWall().getBarSize()) / 2));
    }

    /**
     * Draws each major and then each minor grid line as two segments across two adjacent walls.
     * gridFrame[0] to gridFrame[1] is the axis direction. Each line starts on that edge and runs
     * to the matching offsets of gridFrame[2] and then gridFrame[4]. Only indices 0, 1, 2 and 4
     * are read; callers swap the pairs to reverse the direction.
     */
    private static void drawGridLines(PointF2[] gridFrame, AxisLayout axLayout) {
        double catx, caty, gapy;

        // The base unit scale is used only for the date-unit counts of a date category axis.
        int scale = axLayout.getAxis().getBaseUnitScale();

        // location of points along grid-vectors
        double max2 = axLayout.getMaxLimit();
        double min2 = axLayout.getMinScaled();
        // On a logarithmic axis both step sizes are converted with toLogScale, so that they step
        // in the same space as the scaled minimum and maximum.
        double unit = axLayout.getAxis().isLogarithmic() ? axLayout.toLogScale(axLayout.getMajorUnitRaw()) : axLayout.getMajorUnitRaw();
        double min2unit = axLayout.getAxis().isLogarithmic() ? axLayout.toLogScale(axLayout.getMinorUnitValue()) : axLayout.getMinorUnitValue();

        // Number of units in scaled values
        double wdfact;

        // Only the primary axis (index 0) with date category type 1 counts in date units. Adding 1
        // includes both end dates, which matches the category count in layoutBars.
        if ((axLayout.getAxisIndex() == 0) && (axLayout.getAxis().getCategoryAxisType() == 1)) {
            wdfact = AxisHelper.countDateUnits(scale, TypeUtil.roundToInt(max2, 14), TypeUtil.roundToInt(min2, 14), false) + 1.0;
        } else {
            wdfact = max2 - min2;
        }

        // Example: gridFrame[0] at (0,0) and gridFrame[1] at (200,0), with a range of 0 to 100,
        // give catx 2 and caty 0.
        catx = (gridFrame[1].getX() - gridFrame[0].getX()) / wdfact;
        caty = (gridFrame[1].getY() - gridFrame[0].getY()) / wdfact;

        PointF2 sp;

        PointF2 sp2;
        PointF2 sp3;
        double pos1;
        double pos2;
        // A major unit of zero or less would never advance pos2, so the whole major pass is
        // skipped.
        if (axLayout.getAxis().getShowMajorGridLines() && (unit > 0)) {
            if ((axLayout.getAxisIndex() == 0) && (axLayout.getAxis().getCategoryAxisType() == 1)) {
                // Date axes start one major unit after the minimum.
                pos1 = AxisHelper.addDateUnits(axLayout.getAxis().getBaseUnitScale(), axLayout.getMajorUnitScale(),
                        TypeUtil.roundToInt(unit, 14), TypeUtil.roundToInt(min2, 14), false);

            } else {
                // Numeric axes start at the minimum itself, so the first major line lies on the
                // frame edge. Example: min 0, max 100, unit 20 gives lines at 0, 20, 40, 60, 80
                // and 100, offset 0, 40 and so on up to 200 px.
                pos1 = min2;
            }

            // Points are changed below; work on copies
            sp = copyPoint(gridFrame[0].copy()).copy();
            sp2 = copyPoint(gridFrame[2].copy()).copy();
            sp3 = copyPoint(gridFrame[4].copy()).copy();

            // pos2 is advanced by the loop, and pos1 keeps its start value.
            pos2 = pos1;

            // Stops once the position passes the maximum. A line exactly at the maximum is still
            // drawn, because the test is inclusive.
            while ((pos2 <= max2) || ((axLayout.getAxisIndex() == 0) && (axLayout.getAxis().getCategoryAxisType() == 1) && (pos2 <= max2))) {
                if ((axLayout.getAxisIndex() == 0) && (axLayout.getAxis().getCategoryAxisType() == 1)) {
                    gapy = (double) AxisHelper.countDateUnits(scale, TypeUtil.roundToInt(pos2, 14), TypeUtil.roundToInt(min2, 14), false);
                } else {
                    gapy = pos2 - min2;
                }

                // The same x and y offset is added to all three frame points, so the two segments
                // stay parallel to the frame's other edges.
                float offsetX = (float) (catx * gapy);
                sp.setX(gridFrame[0].getX() + offsetX);
                float offsetY = (float) (gapy * caty);
                sp.setY(gridFrame[0].getY() + offsetY);

                sp2.setX(gridFrame[2].getX() + offsetX);
                sp2.setY(gridFrame[2].getY() + offsetY);
                sp3.setX(gridFrame[4].getX() + offsetX);
                sp3.setY(gridFrame[4].getY() + offsetY);

                // Draws first along the face from gridFrame[0] to gridFrame[2], then along the
                // next face from gridFrame[2] to gridFrame[4], which bends the line at the shared
                // edge.
                axLayout.drawMajorGridLines(sp.getX(), sp.getY(), sp2.getX(), sp2.getY());
                axLayout.drawMajorGridLines(sp2.getX(), sp2.getY(), sp3.getX(), sp3.getY());

                if ((axLayout.getAxisIndex() == 0) && (axLayout.getAxis().getCategoryAxisType() == 1)) {
                    // Date axes step by calendar units from the current position, so uneven unit
                    // lengths are counted through countDateUnits at the top of the loop.
                    pos2 = AxisHelper.addDateUnits(axLayout.getAxis().getBaseUnitScale(), axLayout.getMajorUnitScale(), TypeUtil.roundToInt(unit, 14), TypeUtil.roundToInt(pos2, 14), false);
                } else {
                    pos2 = pos2 + unit;
                }
            }
        }

        // The minor pass runs only when minor lines are shown and the minor step is positive, for
        // the same no-progress reason as the major pass.
        if (axLayout.getAxis().getShowMinorGridLines() && (min2unit > 0)) {
            if ((axLayout.getAxisIndex() == 0) && (axLayout.getAxis().getCategoryAxisType() == 1)) {
                pos1 = AxisHelper.addDateUnits(axLayout.getAxis().getBaseUnitScale(), axLayout.getLabelScale(), TypeUtil.roundToInt(min2unit, 14), TypeUtil.roundToInt(min2, 14), false);
            } else {
                // Minor lines begin one step above the minimum, so none is drawn on the frame edge
                // itself. Date axes step with getLabelScale instead of the major unit scale.
                pos1 = min2 + min2unit;
            }
            // Points are changed below; work on copies
            sp = copyPoint(gridFrame[0].copy()).copy();
            sp2 = copyPoint(gridFrame[2].copy()).copy();
            sp3 = copyPoint(gridFrame[4].copy()).copy();
            pos2 = pos1;
            while ((pos2 <= max2) || ((axLayout.getAxisIndex() == 0) && (axLayout.getAxis().getCategoryAxisType() == 1) && (pos2 <= max2))) {
                if ((axLayout.getAxisIndex() == 0) && (axLayout.getAxis().getCategoryAxisType() == 1)) {
                    gapy = (double) AxisHelper.countDateUnits(scale, TypeUtil.roundToInt(pos2, 14), TypeUtil.roundToInt(min2, 14), false);
                } else {
                    gapy = pos2 - min2;
                }

                float offsetX = (float) (catx * gapy);
                sp.setX(gridFrame[0].getX() + offsetX);
                float offsetY = (float) (gapy * caty);
                sp.setY(gridFrame[0].getY() + offsetY);

                sp2.setX(gridFrame[2].getX() + offsetX);
                sp2.setY(gridFrame[2].getY() + offsetY);
                sp3.setX(gridFrame[4].getX() + offsetX);
                sp3.setY(gridFrame[4].getY() + offsetY);

                axLayout.drawMinorGridLines(sp.getX(), sp.getY(), sp2.getX(), sp2.getY());
                axLayout.drawMinorGridLines(sp2.getX(), sp2.getY(), sp3.getX(), sp3.getY());

                if ((axLayout.getAxisIndex() == 0) && (axLayout.getAxis().getCategoryAxisType() == 1)) {
                    pos2 = AxisHelper.addDateUnits(axLayout.getAxis().getBaseUnitScale(), axLayout.getLabelScale(), TypeUtil.roundToInt(min2unit, 14), TypeUtil.roundToInt(pos2, 14), false);
                } else {
                    pos2 = pos2 + min2unit;
                }
            }
        }
    }

    /**
     * Builds the eight screen corners of the plot box from the wall sizes set by layoutBars, and
     * fills and outlines the walls whose face set depends on column and on the Y-rotation octant.
     * It draws grid lines for each axis that is present and finally may draw a shifted category
     * axis line. Corners 0 to 3 form the base; corners 4 to 7 lie directly above them, raised by
     * the bar size.
     */
    static void layoutBarPoints(boolean column, ChartRenderContext chart) {
        if (isRadarType(chart.getChart().getType())) {
            return;
        }

        // getCenter and getDepth give the anchor point. The corner x values are laid out
        // symmetrically around it, and the base y values are centred on it.
        float cx = chart.getEmptyWall().getCenter();
        float cy = chart.getEmptyWall().getDepth();
        PointF2 center = new PointF2(cx, cy);

        // Same fold as in layoutBars: angles of 45 to 89 within each quarter turn are mirrored to
        // 0 to 45. Example: 100 gives 10, and 60 gives 30.
        int azimuth = chart.getClampedRotationY() % 90;

        if (azimuth >= 45) {
            azimuth = 90 - (azimuth);
        }

        float width, depth;
        // In octants 0, 3, 4, 7 and 8 the height runs across the screen and the bar width is the
        // receding depth; the other octants swap the two.
        switch (chart.getClampedRotationY() / 45) {
            case 0:
            case 3:
            case 4:
            case 7:
            case 8:
                width = chart.getEmptyWall().getHeight();
                depth = chart.getEmptyWall().getBarWidth();
                break;

            default:
                width = chart.getEmptyWall().getBarWidth();
                depth = chart.getEmptyWall().getHeight();
                break;
        }

        // The receding depth is projected sideways by the sine of the folded azimuth and
        // vertically by the sine of the X tilt.
        float xshear = depth * (float) MathHelper.sin(azimuth * Math.PI / 180);
        float yshear = depth * (float) MathHelper.sin(chart.getClampedRotationX() * Math.PI / 180);

        // return all 4 corners(+8 3D equivalent) of bar graph in 2D
        PointF2[] bounding8 = (PointF2[]) SystemArray.toJavaArray(SystemArray.createInstance(TypeUtil.typeOf(PointF2.class), 8));

        // The code relies on SystemArray.createInstance returning the PointF2 elements ready for
        // use, because setX and setY are called on them without allocating new points. Each octant
        // places the four base corners in a different order, so that fixed indices always name the
        // same faces in the fill calls below.
        switch (chart.getClampedRotationY() / 45) {
            case 0:
            case 8: {
                // Example for octant 0: centre (300,400), width 200, xshear 50, yshear 40. Corner
                // x values are 175, 375, 425 and 225, and y values are 420, 420, 380 and 380.
                bounding8[0].setX(center.getX() - ((width + xshear) / 2));
                bounding8[1].setX(bounding8[0].getX() + width);
                bounding8[2].setX(bounding8[1].getX() + xshear);
                bounding8[3].setX(bounding8[0].getX() + xshear);

                bounding8[0].setY(center.getY() + (yshear / 2));
                bounding8[1].setY(bounding8[0].getY());
                bounding8[2].setY(bounding8[1].getY() - yshear);
                bounding8[3].setY(bounding8[2].getY());
                break;
            }
            case 1: {
                bounding8[0].setX(center.getX() - ((width + xshear) / 2));
                bounding8[1].setX(bounding8[0].getX() + xshear);
                bounding8[2].setX(bounding8[1].getX() + width);
                bounding8[3].setX(bounding8[0].getX() + width);

                bounding8[0].setY(center.getY() - (yshear / 2));
                bounding8[1].setY(bounding8[0].getY() + yshear);
                bounding8[2].setY(bounding8[1].getY());
                bounding8[3].setY(bounding8[0].getY());
                break;
            }
            case 2: {
                // Octant 2 anchors corner 1 on the left instead of corner 0, because the shear now
                // runs the other way along that edge.
                bounding8[1].setX(center.getX() - ((width + xshear) / 2));
                bounding8[0].setX(bounding8[1].getX() + xshear);
                bounding8[2].setX(bounding8[1].getX() + width);
                bounding8[3].setX(bounding8[0].getX() + width);

                bounding8[0].setY(center.getY() - (yshear / 2));
                bounding8[1].setY(bounding8[0].getY() + yshear);
                bounding8[2].setY(bounding8[1].getY());
                bounding8[3].setY(bounding8[0].getY());
                break;
            }

            case 3: {
                bounding8[1].setX(center.getX() - ((width + xshear) / 2));
                bounding8[0].setX(bounding8[1].getX() + width);
                bounding8[2].setX(bounding8[1].getX() + xshear);
                bounding8[3].setX(bounding8[2].getX() + width);

                bounding8[0].setY(center.getY() - (yshear / 2));
                bounding8[1].setY(bounding8[0].getY());
                bounding8[2].setY(bounding8[1].getY() + yshear);
                bounding8[3].setY(bounding8[2].getY());
                break;
            }

            case 4: {
                bounding8[0].setX(center.getX() + ((width + xshear) / 2));
                bounding8[1].setX(bounding8[0].getX() - width);
                bounding8[2].setX(bounding8[1].getX() - xshear);
                bounding8[3].setX(bounding8[2].getX() + width);

                bounding8[0].setY(center.getY() - (yshear / 2));
                bounding8[1].setY(bounding8[0].getY());
                bounding8[2].setY(bounding8[1].getY() + yshear);
                bounding8[3].setY(bounding8[2].getY());
                break;
            }

            case 5: {
                bounding8[0].setX(center.getX() + ((width + xshear) / 2));
                bounding8[1].setX(bounding8[0].getX() - xshear);
                bounding8[2].setX(bounding8[1].getX() - width);
                bounding8[3].setX(bounding8[0].getX() - width);

                bounding8[0].setY(center.getY() + (yshear / 2));
                bounding8[1].setY(bounding8[0].getY() - yshear);
                bounding8[2].setY(bounding8[1].getY());
                bounding8[3].setY(bounding8[0].getY());
                break;
            }

            case 6: {
                bounding8[1].setX(center.getX() + ((width + xshear) / 2));
                bounding8[0].setX(bounding8[1].getX() - xshear);
                bounding8[2].setX(bounding8[1].getX() - width);
                bounding8[3].setX(bounding8[0].getX() - width);

                bounding8[0].setY(center.getY() + (yshear / 2));
                bounding8[1].setY(bounding8[0].getY() - yshear);
                bounding8[2].setY(bounding8[1].getY());
                bounding8[3].setY(bounding8[0].getY());
                break;
            }

            case 7: {
                bounding8[1].setX(center.getX() + ((width + xshear) / 2));
                bounding8[0].setX(bounding8[1].getX() - width);
                bounding8[2].setX(bounding8[1].getX() - xshear);
                bounding8[3].setX(bounding8[2].getX() - width);

                bounding8[0].setY(center.getY() + (yshear / 2));
                bounding8[1].setY(bounding8[0].getY());
                bounding8[2].setY(bounding8[1].getY() - yshear);
                bounding8[3].setY(bounding8[2].getY());
                break;
            }

            // Any octant outside 0 to 8 leaves the base corners as created, so the rest of the
            // method works with those values.
            default:
                break;
        }

        // The top corners share x with the base corners directly below them.
        bounding8[4].setX(bounding8[0].getX());
        bounding8[5].setX(bounding8[1].getX());
        bounding8[6].setX(bounding8[2].getX());
        bounding8[7].setX(bounding8[3].getX());

        // Screen y grows downward, so subtracting the bar size lifts each top corner. Example: a
        // base y of 420 and bar size 150 give 270.
        bounding8[4].setY(bounding8[0].getY() - chart.getEmptyWall().getBarSize());
        bounding8[5].setY(bounding8[1].getY() - chart.getEmptyWall().getBarSize());
        bounding8[6].setY(bounding8[2].getY() - chart.getEmptyWall().getBarSize());
        bounding8[7].setY(bounding8[3].getY() - chart.getEmptyWall().getBarSize());

        GraphicsPath gp1, gp2;

        // *** Identify corresponding axisLayout, and copy corresponding grid frame from bounding8
        PointF2[] gridFrame = (PointF2[]) SystemArray.toJavaArray(SystemArray.createInstance(TypeUtil.typeOf(PointF2.class), 6));
        // Reused for each axis in turn. gridFrame is also overwritten before each drawGridLines
        // call, so no mapping carries over between axes.
        AxisLayout axLayout;

        // Columns always fill the same side and back faces, whatever the octant. Bars choose their
        // faces per octant in the else branch.
        if (column) {
            // #1 add 3D floor as a graphics path  - Base Z=0 - should in fact be Axis line location ...
            if (chart.getClampedRotationX() >= 0) {
                // Runs even at zero tilt here, while the bar branch below needs a tilt greater
                // than zero. The quad 0, 3, 7, 4 is used here.
                gp1 = new GraphicsPath();
                gp1.addPolyline(new PointF2[]{bounding8[0], bounding8[3], bounding8[7], bounding8[4]});
                chart.getFloorWall().drawFill(gp1, 0.7F);
            }

            // #2 add floor planes of multi-cube
            // Add Left Face
            gp1 = new GraphicsPath();
            // The side wall takes the base quad, and the back wall takes the quad raised from edge
            // 2 to 3.
            gp1.addPolyline(new PointF2[]{bounding8[0], bounding8[1], bounding8[2], bounding8[3]});
            chart.getSideWall().drawFill(gp1, 0.7F);

            // Add Back Face
            gp2 = new GraphicsPath();
            gp2.addPolyline(new PointF2[]{bounding8[2], bounding8[3], bounding8[7], bounding8[6]});
            chart.getBackWall().drawFill(gp2, 1);

            // #5 Draw grid lines if displayed - low volume operation

            // Right grid
            if (chart.getPrimaryCrossAxis().getAxis() != null) {
                // With reversed plot order each pair is swapped, so gridFrame[0] and gridFrame[1]
                // trade ends and the grid lines step in from the opposite corner.
                if (!chart.getPrimaryCrossAxis().getAxis().isPlotOrderReversed()) {
                    bounding8[0].copyTo(gridFrame[0]);
                    bounding8[1].copyTo(gridFrame[1]);
                    bounding8[3].copyTo(gridFrame[2]);
                    bounding8[2].copyTo(gridFrame[3]);
                    bounding8[7].copyTo(gridFrame[4]);
                    bounding8[6].copyTo(gridFrame[5]);
                } else {
                    bounding8[1].copyTo(gridFrame[0]);
                    bounding8[0].copyTo(gridFrame[1]);
                    bounding8[2].copyTo(gridFrame[2]);
                    bounding8[3].copyTo(gridFrame[3]);
                    bounding8[6].copyTo(gridFrame[4]);
                    bounding8[7].copyTo(gridFrame[5]);
                }

                // The cross-axis grid runs along the base edge 0 to 1. The category grid that
                // follows runs up the vertical edge 0 to 4.
                axLayout = chart.getPrimaryCrossAxis();
                drawGridLines(gridFrame, axLayout);
            }

            // Left Gridlines
            if (chart.getPrimaryCategoriesAxis().getAxis() != null) {
                if (!chart.getPrimaryCategoriesAxis().getAxis().isPlotOrderReversed()) {
                    bounding8[0].copyTo(gridFrame[0]);
                    bounding8[4].copyTo(gridFrame[1]);
                    bounding8[3].copyTo(gridFrame[2]);
                    bounding8[7].copyTo(gridFrame[3]);
                    bounding8[2].copyTo(gridFrame[4]);
                    bounding8[6].copyTo(gridFrame[5]);
                } else {
                    bounding8[4].copyTo(gridFrame[0]);
                    bounding8[0].copyTo(gridFrame[1]);
                    bounding8[7].copyTo(gridFrame[2]);
                    bounding8[3].copyTo(gridFrame[3]);
                    bounding8[6].copyTo(gridFrame[4]);
                    bounding8[2].copyTo(gridFrame[5]);
                }

                axLayout = chart.getPrimaryCategoriesAxis();
                drawGridLines(gridFrame, axLayout);
            }
            // 3D: add connecting lines
            addConnectingLines(chart, bounding8, column);

            // add borders & bounding box
            chart.getBackWall().drawBorder(gp2);
            chart.getSideWall().drawBorder(gp1);
        } else {
            // #1 add 3D floor as a graphics path - Base Z=0
            if (chart.getClampedRotationX() > 0) {
                // Bars fill the base quad as the floor, and only when the box is tilted.
                gp1 = new GraphicsPath();
                gp1.addPolyline(new PointF2[]{bounding8[0], bounding8[1], bounding8[2], bounding8[3]});
                chart.getFloorWall().drawFill(gp1, 0.7F);
            }
            // #2 add floor planes of multi-cube
            switch (chart.getClampedRotationY() / 45) {
                // Octants 0, 1 and 8 share the left face 0, 3, 7, 4 and the back face 2, 3, 7, 6.
                // Each of the three axes gets its own frame mapping.
                case 0:
                case 8:
                case 1: {
                    // Add Left Face
                    gp1 = new GraphicsPath();
                    gp1.addPolyline(new PointF2[]{bounding8[0], bounding8[3], bounding8[7], bounding8[4]});
                    chart.getSideWall().drawFill(gp1, 0.7F);

                    // Add Back Face
                    gp2 = new GraphicsPath();
                    gp2.addPolyline(new PointF2[]{bounding8[2], bounding8[3], bounding8[7], bounding8[6]});
                    chart.getBackWall().drawFill(gp2, 1);

                    // #5 Draw grid lines if displayed - low volume operation

                    // Back grids
                    if (chart.getPrimaryCrossAxis().getAxis() != null) {
                        // The cross axis steps up the vertical edge 0 to 4, so its value lines run
                        // across the side and back faces.
                        if (!chart.getPrimaryCrossAxis().getAxis().isPlotOrderReversed()) {
                            bounding8[0].copyTo(gridFrame[0]);
                            bounding8[4].copyTo(gridFrame[1]);

                            bounding8[3].copyTo(gridFrame[2]);
                            bounding8[7].copyTo(gridFrame[3]);

                            bounding8[2].copyTo(gridFrame[4]);
                            bounding8[6].copyTo(gridFrame[5]);
                        } else {
                            bounding8[4].copyTo(gridFrame[0]);
                            bounding8[0].copyTo(gridFrame[1]);

                            bounding8[7].copyTo(gridFrame[2]);
                            bounding8[3].copyTo(gridFrame[3]);

                            bounding8[6].copyTo(gridFrame[4]);
                            bounding8[2].copyTo(gridFrame[5]);
                        }
                        axLayout = chart.getPrimaryCrossAxis();
                        drawGridLines(gridFrame, axLayout);
                    }

                    if (chart.getPrimaryCategoriesAxis().getAxis() != null) {
                        if (!chart.getPrimaryCategoriesAxis().getAxis().isPlotOrderReversed()) {
                            bounding8[0].copyTo(gridFrame[0]);
                            bounding8[1].copyTo(gridFrame[1]);

                            bounding8[3].copyTo(gridFrame[2]);
                            bounding8[2].copyTo(gridFrame[3]);

                            bounding8[7].copyTo(gridFrame[4]);
                            bounding8[6].copyTo(gridFrame[5]);
                        } else {
                            bounding8[1].copyTo(gridFrame[0]);
                            bounding8[0].copyTo(gridFrame[1]);

                            bounding8[2].copyTo(gridFrame[2]);
                            bounding8[3].copyTo(gridFrame[3]);

                            bounding8[6].copyTo(gridFrame[4]);
                            bounding8[7].copyTo(gridFrame[5]);
                        }
                        axLayout = chart.getPrimaryCategoriesAxis();
                        drawGridLines(gridFrame, axLayout);
                    }

                    // The series axis steps along edge 1 to 2. Its lines cross the base toward
                    // corner 0 and then climb to corner 4.
                    if (chart.getSeriesAxis2().getAxis() != null) {
                        if (!chart.getSeriesAxis2().getAxis().isPlotOrderReversed()) {
                            bounding8[1].copyTo(gridFrame[0]);
                            bounding8[2].copyTo(gridFrame[1]);

                            bounding8[0].copyTo(gridFrame[2]);
                            bounding8[3].copyTo(gridFrame[3]);

                            bounding8[4].copyTo(gridFrame[4]);
                            bounding8[7].copyTo(gridFrame[5]);
                        } else {
                            bounding8[2].copyTo(gridFrame[0]);
                            bounding8[1].copyTo(gridFrame[1]);

                            bounding8[3].copyTo(gridFrame[2]);
                            bounding8[0].copyTo(gridFrame[3]);

                            bounding8[7].copyTo(gridFrame[4]);
                            bounding8[4].copyTo(gridFrame[5]);
                        }

                        axLayout = chart.getSeriesAxis2();
                        drawGridLines(gridFrame, axLayout);
                        // Both branches of this check end with the same connecting lines and
                        // borders, so the outline is drawn whether or not a series axis is
                        // present.
                        addConnectingLines(chart, bounding8, column);
                        // add borders & bounding box
                        chart.getBackWall().drawBorder(gp2);
                        chart.getSideWall().drawBorder(gp1);
                    } else {
                        addConnectingLines(chart, bounding8, column);
                        chart.getBackWall().drawBorder(gp2);
                        chart.getSideWall().drawBorder(gp1);
                    }
                    break;
                }
                // Octants 2 and 3 put the back face on plane 0, 1, 5, 4 next to the left face. The
                // grid mappings are changed to match.
                case 2:
                case 3: {
                    // Add Left Face
                    gp1 = new GraphicsPath();
                    gp1.addPolyline(new PointF2[]{bounding8[0], bounding8[3], bounding8[7], bounding8[4]});
                    chart.getSideWall().drawFill(gp1, 0.7F);

                    // Add Back - Same plane as left surface
                    gp2 = new GraphicsPath();
                    // The back wall polygon shares edge 0 to 4 with the side wall polygon above,
                    // so the two faces meet at that corner.
                    gp2.addPolyline(new PointF2[]{bounding8[0], bounding8[1], bounding8[5], bounding8[4]});
                    chart.getBackWall().drawFill(gp2, 1);

                    // #5 Draw grid lines if displayed - low volume operation

                    // Left/Back grids
                    if (chart.getPrimaryCrossAxis().getAxis() != null) {
                        if (!chart.getPrimaryCrossAxis().getAxis().isPlotOrderReversed()) {
                            bounding8[1].copyTo(gridFrame[0]);
                            bounding8[5].copyTo(gridFrame[1]);

                            bounding8[0].copyTo(gridFrame[2]);
                            bounding8[4].copyTo(gridFrame[3]);

                            bounding8[3].copyTo(gridFrame[4]);
                            bounding8[7].copyTo(gridFrame[5]);
                        } else {
                            bounding8[5].copyTo(gridFrame[0]);
                            bounding8[1].copyTo(gridFrame[1]);

                            bounding8[4].copyTo(gridFrame[2]);
                            bounding8[0].copyTo(gridFrame[3]);

                            bounding8[7].copyTo(gridFrame[4]);
                            bounding8[3].copyTo(gridFrame[5]);
                        }
                        axLayout = chart.getPrimaryCrossAxis();
                        drawGridLines(gridFrame, axLayout);
                    }

                    if (chart.getPrimaryCategoriesAxis().getAxis() != null) {
                        if (!chart.getPrimaryCategoriesAxis().getAxis().isPlotOrderReversed()) {
                            bounding8[3].copyTo(gridFrame[0]);
                            bounding8[2].copyTo(gridFrame[1]);

                            bounding8[0].copyTo(gridFrame[2]);
                            bounding8[1].copyTo(gridFrame[3]);

                            bounding8[4].copyTo(gridFrame[4]);
                            bounding8[5].copyTo(gridFrame[5]);
                        } else {
                            bounding8[2].copyTo(gridFrame[0]);
                            bounding8[3].copyTo(gridFrame[1]);

                            bounding8[1].copyTo(gridFrame[2]);
                            bounding8[0].copyTo(gridFrame[3]);

                            bounding8[5].copyTo(gridFrame[4]);
                            bounding8[4].copyTo(gridFrame[5]);
                        }
                        axLayout = chart.getPrimaryCategoriesAxis();
                        drawGridLines(gridFrame, axLayout);
                    }

                    if (chart.getSeriesAxis2().getAxis() != null) {
                        if (!chart.getSeriesAxis2().getAxis().isPlotOrderReversed()) {
                            bounding8[1].copyTo(gridFrame[0]);
                            bounding8[2].copyTo(gridFrame[1]);

                            bounding8[0].copyTo(gridFrame[2]);
                            bounding8[3].copyTo(gridFrame[3]);

                            bounding8[4].copyTo(gridFrame[4]);
                            bounding8[7].copyTo(gridFrame[5]);
                        } else {
                            bounding8[2].copyTo(gridFrame[0]);
                            bounding8[1].copyTo(gridFrame[1]);

                            bounding8[3].copyTo(gridFrame[2]);
                            bounding8[0].copyTo(gridFrame[3]);

                            bounding8[7].copyTo(gridFrame[4]);
                            bounding8[4].copyTo(gridFrame[5]);
                        }
                        axLayout = chart.getSeriesAxis2();
                        drawGridLines(gridFrame, axLayout);
                    }

                    // Connecting lines and borders come after all grid lines in drawing order, so
                    // the outlines are drawn over them.
                    addConnectingLines(chart, bounding8, column);

                    // add borders & bounding box
                    chart.getBackWall().drawBorder(gp2);
                    chart.getSideWall().drawBorder(gp1);
                    break;
                }
                case 4:
                case 5: {
                    // Add Back Face
                    gp1 = new GraphicsPath();
                    // In octants 4 and 5 gp1 is the back face and gp2 the side face, the reverse
                    // of the other octants, so the border calls below pass them in swapped order.
                    gp1.addPolyline(new PointF2[]{bounding8[0], bounding8[1], bounding8[5], bounding8[4]});
                    chart.getBackWall().drawFill(gp1, 1);

                    // Add Left Surface
                    gp2 = new GraphicsPath();
                    gp2.addPolyline(new PointF2[]{bounding8[1], bounding8[2], bounding8[6], bounding8[5]});
                    chart.getSideWall().drawFill(gp2, 0.7F);

                    // #5 Draw grid lines if displayed - low volume operation

                    // Back/Left grids
                    if (chart.getPrimaryCrossAxis().getAxis() != null) {
                        if (!chart.getPrimaryCrossAxis().getAxis().isPlotOrderReversed()) {
                            bounding8[0].copyTo(gridFrame[0]);
                            bounding8[4].copyTo(gridFrame[1]);

                            bounding8[1].copyTo(gridFrame[2]);
                            bounding8[5].copyTo(gridFrame[3]);

                            bounding8[2].copyTo(gridFrame[4]);
                            bounding8[6].copyTo(gridFrame[5]);
                        } else {
                            bounding8[4].copyTo(gridFrame[0]);
                            bounding8[0].copyTo(gridFrame[1]);

                            bounding8[5].copyTo(gridFrame[2]);
                            bounding8[1].copyTo(gridFrame[3]);

                            bounding8[6].copyTo(gridFrame[4]);
                            bounding8[2].copyTo(gridFrame[5]);
                        }
                        axLayout = chart.getPrimaryCrossAxis();
                        drawGridLines(gridFrame, axLayout);
                    }

                    if (chart.getPrimaryCategoriesAxis().getAxis() != null) {
                        if (!chart.getPrimaryCategoriesAxis().getAxis().isPlotOrderReversed()) {
                            bounding8[3].copyTo(gridFrame[0]);
                            bounding8[2].copyTo(gridFrame[1]);

                            bounding8[0].copyTo(gridFrame[2]);
                            bounding8[1].copyTo(gridFrame[3]);

                            bounding8[4].copyTo(gridFrame[4]);
                            bounding8[5].copyTo(gridFrame[5]);
                        } else {
                            bounding8[2].copyTo(gridFrame[0]);
                            bounding8[3].copyTo(gridFrame[1]);

                            bounding8[1].copyTo(gridFrame[2]);
                            bounding8[0].copyTo(gridFrame[3]);

                            bounding8[5].copyTo(gridFrame[4]);
                            bounding8[4].copyTo(gridFrame[5]);
                        }
                        axLayout = chart.getPrimaryCategoriesAxis();
                        drawGridLines(gridFrame, axLayout);
                    }

                    if (chart.getSeriesAxis2().getAxis() != null) {
                        if (!chart.getSeriesAxis2().getAxis().isPlotOrderReversed()) {
                            bounding8[3].copyTo(gridFrame[0]);
                            bounding8[0].copyTo(gridFrame[1]);

                            bounding8[2].copyTo(gridFrame[2]);
                            bounding8[1].copyTo(gridFrame[3]);

                            bounding8[6].copyTo(gridFrame[4]);
                            bounding8[5].copyTo(gridFrame[5]);
                        } else {
                            bounding8[0].copyTo(gridFrame[0]);
                            bounding8[3].copyTo(gridFrame[1]);

                            bounding8[1].copyTo(gridFrame[2]);
                            bounding8[2].copyTo(gridFrame[3]);

                            bounding8[5].copyTo(gridFrame[4]);
                            bounding8[6].copyTo(gridFrame[5]);
                        }
                        axLayout = chart.getSeriesAxis2();
                        drawGridLines(gridFrame, axLayout);
                    }

                    addConnectingLines(chart, bounding8, column);

                    // add borders & bounding box
                    chart.getBackWall().drawBorder(gp1);
                    chart.getSideWall().drawBorder(gp2);

                    break;
                }

                // Octants 6 and 7 use the side face 1, 2, 6, 5 and the back face 2, 3, 7, 6. They
                // finish with the same connecting lines and borders whether or not a series axis
                // exists.
                case 6:
                case 7: {
                    // Add Left Surface
                    gp1 = new GraphicsPath();
                    gp1.addPolyline(new PointF2[]{bounding8[1], bounding8[2], bounding8[6], bounding8[5]});
                    chart.getSideWall().drawFill(gp1, 0.7F);

                    // Add Back hidden Surface
                    gp2 = new GraphicsPath();
                    gp2.addPolyline(new PointF2[]{bounding8[2], bounding8[3], bounding8[7], bounding8[6]});
                    chart.getBackWall().drawFill(gp2, 1);

                    // #5 Draw grid lines if displayed - low volume operation

                    // Right grid
                    if (chart.getPrimaryCrossAxis().getAxis() != null) {
                        if (!chart.getPrimaryCrossAxis().getAxis().isPlotOrderReversed()) {
                            bounding8[3].copyTo(gridFrame[0]);
                            bounding8[7].copyTo(gridFrame[1]);

                            bounding8[2].copyTo(gridFrame[2]);
                            bounding8[6].copyTo(gridFrame[3]);

                            bounding8[1].copyTo(gridFrame[4]);
                            bounding8[5].copyTo(gridFrame[5]);
                        } else {
                            bounding8[7].copyTo(gridFrame[0]);
                            bounding8[3].copyTo(gridFrame[1]);

                            bounding8[6].copyTo(gridFrame[2]);
                            bounding8[2].copyTo(gridFrame[3]);

                            bounding8[5].copyTo(gridFrame[4]);
                            bounding8[1].copyTo(gridFrame[5]);
                        }
                        axLayout = chart.getPrimaryCrossAxis();
                        drawGridLines(gridFrame, axLayout);
                    }

                    if (chart.getPrimaryCategoriesAxis().getAxis() != null) {
                        if (!chart.getPrimaryCategoriesAxis().getAxis().isPlotOrderReversed()) {
                            bounding8[0].copyTo(gridFrame[0]);
                            bounding8[1].copyTo(gridFrame[1]);

                            bounding8[3].copyTo(gridFrame[2]);
                            bounding8[2].copyTo(gridFrame[3]);

                            bounding8[7].copyTo(gridFrame[4]);
                            bounding8[6].copyTo(gridFrame[5]);
                        } else {
                            bounding8[1].copyTo(gridFrame[0]);
                            bounding8[0].copyTo(gridFrame[1]);

                            bounding8[2].copyTo(gridFrame[2]);
                            bounding8[3].copyTo(gridFrame[3]);

                            bounding8[6].copyTo(gridFrame[4]);
                            bounding8[7].copyTo(gridFrame[5]);
                        }
                        axLayout = chart.getPrimaryCategoriesAxis();
                        drawGridLines(gridFrame, axLayout);
                    }

                    if (chart.getSeriesAxis2().getAxis() != null) {
                        if (!chart.getSeriesAxis2().getAxis().isPlotOrderReversed()) {
                            bounding8[3].copyTo(gridFrame[0]);
                            bounding8[0].copyTo(gridFrame[1]);

                            bounding8[2].copyTo(gridFrame[2]);
                            bounding8[1].copyTo(gridFrame[3]);

                            bounding8[6].copyTo(gridFrame[4]);
                            bounding8[5].copyTo(gridFrame[5]);
                        } else {
                            bounding8[0].copyTo(gridFrame[0]);
                            bounding8[3].copyTo(gridFrame[1]);

                            bounding8[1].copyTo(gridFrame[2]);
                            bounding8[2].copyTo(gridFrame[3]);

                            bounding8[5].copyTo(gridFrame[4]);
                            bounding8[6].copyTo(gridFrame[5]);
                        }
                        axLayout = chart.getSeriesAxis2();
                        drawGridLines(gridFrame, axLayout);
                        addConnectingLines(chart, bounding8, column);
                        // add borders & bounding box
                        chart.getBackWall().drawBorder(gp2);
                        chart.getSideWall().drawBorder(gp1);
                    } else {
                        addConnectingLines(chart, bounding8, column);
                        chart.getBackWall().drawBorder(gp2);
                        chart.getSideWall().drawBorder(gp1);
                    }
                    break;
                }

                default:
                    break;
            }
        }

        // Measures where the cross axis meets the category axis. For columns the offset is taken
        // along the wall height, and for bars along the bar size.
        int axisSep = calcAxisOffset(column, chart.getPrimaryCrossAxis());

        // A zero offset skips the extra line entirely. The offset is computed from the primary
        // cross axis only.
        if (axisSep != 0) {
            // Draw category axis at the crossing position
            // We are only concerned about primary grid scale
            PointF2[] bBox = ChartElementLayout.getBoundingCorners(chart);

            if (column) {
                // For columns the line is vertical. It is shifted right from bBox[2] by the offset
                // and rises by the bar size.
                chart.getPrimaryCategoriesAxis().drawAxisLine(bBox[2].getX() + axisSep, bBox[2].getY(), bBox[2].getX() + axisSep, bBox[2].getY() - chart.getEmptyWall().getBarSize());
            } else {
                // For bars the line runs from bBox[2] to bBox[3], both lifted by the offset,
                // because screen y decreases upward.
                chart.getPrimaryCategoriesAxis().drawAxisLine(bBox[2].getX(), bBox[2].getY() - axisSep, bBox[3].getX(), bBox[3].getY() - axisSep);
            }
        }
    }
}
