/*
 * Computes where a chart's plot area, axis titles, axis labels, legend and data table go, then
 * drives the drawing of the chart body, axes, titles, table and legend. layoutChart runs layoutAll
 * first. layoutAll starts from the render context's bounds and keeps narrowing or widening a
 * single plot rectangle as each element claims room. It stores its results on the context: the
 * plot-area fill, title frames, data-table border, and axis label lists and scales. Three
 * projection helpers turn the wall's center, depth, height and bar size, plus the clamped X and Y
 * rotations, into a skewed floor outline that every placement step measures against. Most space
 * checks branch on two things: whether the plot-area location is automatic, and on the layout
 * target type. A manual layout with target type 0 grows the rectangle where an automatic one
 * shrinks it.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;

/**
 * Holds no instance state, so all layout work happens in static methods that read and write the
 * ChartRenderContext passed to them. The instance members only provide copying, cloning and
 * equality.
 */
class ChartElementLayout extends com.aspose.slides.internal.runtime.ValueType {
    /**
     * Inset taken from every side of the context bounds to form the first plot rectangle. A
     * context 600 wide and 400 high gives a rectangle 578 by 378, placed 11 in from the context's
     * origin. It is a mutable static shared by every call.
     */
    private static int padding = 11;
    /**
     * Spacing kept between titles, tables and the plot rectangle. After the axis scales are built
     * the plot is also inset by this amount on each side. One title placement uses four times the
     * value (8 units).
     */
    private static int gap = 2;

    /**
     * Returns how far a label block reaches sideways when the floor is turned by the Y rotation.
     * The result is the side of the block that faces the viewer, plus the other side scaled by the
     * sine of the folded angle. Callers add it to a title width, or to an edge midpoint, so that
     * axis titles clear the tick labels on skewed 3D floors.
     */
    private static int computeLabelOffset(ChartRenderContext layout, com.aspose.slides.internal.color.Size2 size) {
        // Folds the Y rotation into the range 0 to 45 so that the sine grows toward a diagonal
        // view from either side. For example, 30 stays 30, 60 becomes 30, and 100 becomes 10.
        int angle = layout.getClampedRotationY() % 90;
        if (angle >= 45) {
            angle = 90 - angle;
        }

        // Octant index of the Y rotation. A rotation of 360 to 404 gives 8, which is handled
        // together with 0.
        int quadrant = layout.getClampedRotationY() / 45;
        int tx;
        int order;

        // In octants 0, 3, 4, 7 and 8 the block's width faces the viewer and its height is
        // foreshortened. In the other octants the two sides swap.
        if (quadrant == 0 || quadrant == 3 || quadrant == 4 || quadrant == 7 || quadrant == 8) {
            tx = size.getWidth();
            order = size.getHeight();
        } else {
            tx = size.getHeight();
            order = size.getWidth();
        }

        // Worked example with a 40 by 10 block. At a Y rotation of 30, octant 0 gives 40 + 10·sin
        // 30° = 45. At 60, the angle folds to 30 and octant 1 swaps the sides, giving 10 + 40·sin
        // 30° = 30.
        return tx + com.aspose.slides.internal.util.TypeUtil.convert(order * com.aspose.slides.ms.System.MathHelper.sin(angle * 3.1415926535897931d / 180), 14);
    }

    /**
     * Entry point for rendering a chart. It runs the full layout, then draws the area, the series
     * geometry, the axes, the axis titles, the chart title, the data table and the legend, in that
     * order. Each later step reads rectangles that layoutAll stored on the context.
     */
    static void layoutChart(ChartRenderContext layout) {
        layoutAll(layout);
        // The context is disabled for the whole drawing pass and re-enabled only after the legend
        // is done.
        layout.setEnabled(false);
        layout.drawArea();
        // The area is drawn before this check, so a chart with no series or no categories still
        // gets its background. Nothing after this point runs for such a chart.
        if (layout.getAllSeries().size() == 0 || ChartRenderContext.getMaxCategoryCount(layout.getAllSeries()) == 0) {
            return;
        }

        // Drives every orientation choice below. Bar charts draw the value axis horizontally and
        // the category axis vertically; other charts do the reverse.
        boolean chartTypeBar = ChartTypeCharacterizer.isChartTypeBar(layout.getChart().getType());

        // The largest category count across all series. Every geometry routine and category-axis
        // drawer receives it as the number of category slots.
        int spPr = ChartRenderContext.getMaxCategoryCount(layout.getAllSeries());
        // Position of the value-axis crossing, computed from the wall's width and height. Only the
        // BarLayoutEngine stacked routine uses it; the other routines take secondIdx or nothing.
        float idx = CategoryHelper.valueToPosition(com.aspose.slides.internal.util.TypeUtil.convert(layout.getEmptyWall().getWidth(), 13), com.aspose.slides.internal.util.TypeUtil.convert(layout.getEmptyWall().getHeight(), 13), chartTypeBar, layout.getPrimaryCrossAxis());
        // Crossing value of the primary value axis, passed to every geometry routine as the
        // baseline the bars grow from.
        double rangeLow = layout.getPrimaryCrossAxis().getCrossAtValue();
        // The same kind of crossing position, but measured against the wall's depth minus its bar
        // size and against the bar size itself.
        float secondIdx = CategoryHelper.valueToPosition(com.aspose.slides.internal.util.TypeUtil.convert(layout.getEmptyWall().getDepth() - layout.getEmptyWall().getBarSize(), 13), com.aspose.slides.internal.util.TypeUtil.convert(layout.getEmptyWall().getBarSize(), 13), chartTypeBar, layout.getPrimaryCrossAxis());
        // Fills are applied before the snapshot so that plotBounds holds the fill rectangle as it
        // is once fills exist.
        layout.plotArea.applyFills();
        // A copy is taken so that the category axis later gets the bounds as they stood before the
        // bar points were laid out, even if the fill rectangle changes afterwards.
        com.aspose.slides.internal.color.Rectangle plotBounds = layout.plotArea.fixedFill.copy();

        // Per-point bar data is laid out for every chart type before the type-specific geometry,
        // which works on top of it.
        BarChartLayout2.layoutBarPoints(chartTypeBar, layout);

        // The first series serves as the reference for both legend routines at the end.
        SeriesAdapter sci = layout.getAllSeries().get_Item(0);

        // Chooses the geometry routine by chart type code. A code not listed here gets no
        // geometry, but its axes, titles, table and legend are still drawn.
        switch (layout.getChart().getType()) {

            case 3:
            case 15:
            case 11:
            case 7:
                BarGeometry.layoutClusteredColumns(secondIdx, rangeLow, spPr, layout);
                break;

            case 6:
            case 18:
            case 14:
            case 10:
                BarGeometry.layoutStackedBars(secondIdx, rangeLow, spPr, layout);
                break;

            case 16:
            case 12:
            case 8:
            case 4:
                BarGeometry.layoutStackedColumns(rangeLow, spPr, layout);
                break;
            case 13:
            case 17:
            case 5:
            case 9:
                BarGeometry.layoutColumns(rangeLow, spPr, layout);
                break;

            // These two codes are the only ones routed to pie label layout, and the legend branch
            // further down also treats them apart.
            case 30:
            case 27:
                PieDataLabelLayout.layoutPieLabels(layout);
                break;
            case 33:
            case 38:
            case 41:
            case 44:
                BarLayoutEngine.layoutStackedBars(idx, rangeLow, spPr, layout);
                break;

            case 42:
            case 39:
            case 45:
            case 36:
                BarLayoutEngine.layoutClusteredBars(rangeLow, spPr, layout);
                break;

            case 43:
            case 40:
            case 46:
            case 37:
                BarLayoutEngine.layoutPercentStackedBars(rangeLow, spPr, layout);
                break;

            case 25:
                BarGeometry.layoutBars(secondIdx, rangeLow, spPr, layout);
                break;

            // Codes 51 and 52 share one routine and differ only in the boolean argument: false for
            // 51, true for 52.
            case 51:
                BarLayoutCalculator.layoutStackedBars(secondIdx, rangeLow, spPr, false, layout);
                break;
            case 52:
                BarLayoutCalculator.layoutStackedBars(secondIdx, rangeLow, spPr, true, layout);
                break;
            case 50:
                BarLayoutCalculator.layoutClusteredBars(secondIdx, rangeLow, spPr, layout);
                break;
        }

        // The value axis is drawn only when it exists and is visible. A bar chart draws it
        // horizontally; any other chart draws it vertically against the context.
        if (layout.getPrimaryCrossAxis().getAxis() != null && layout.getPrimaryCrossAxis().getAxis().isVisible()) {
            AxisLayout crossAxis = layout.getPrimaryCrossAxis();
            if (chartTypeBar)
                AxisRenderer.drawHorizontalValueAxis(crossAxis);
            else
                AxisRenderer.drawVerticalValueAxis(crossAxis, layout);
        }

        if (layout.getPrimaryCategoriesAxis().getAxis() != null && layout.getPrimaryCategoriesAxis().getAxis().isVisible()) {
            // The category axis works on its own copy of the snapshot, so that anything it changes
            // cannot reach plotBounds.
            com.aspose.slides.internal.color.Rectangle labelBounds = plotBounds.copy();

            AxisLayout categoriesAxis = layout.getPrimaryCategoriesAxis();
            if (chartTypeBar)
                AxisRenderer.drawVerticalCategoryAxis(spPr, labelBounds, categoriesAxis, layout);
            else
                AxisRenderer.drawHorizontalCategoryAxis(spPr, labelBounds, chartTypeBar, categoriesAxis, layout);
        }

        // The series axis is drawn whenever it exists and is visible, whatever the chart type.
        if (layout.getSeriesAxis2().getAxis() != null && layout.getSeriesAxis2().getAxis().isVisible())
            AxisRenderer.drawFrontCategoryAxis(layout.getSeriesAxis2(), layout);

        // Axis titles are drawn only after all the axes. Each title needs its axis to exist, to
        // have a title and to be visible; these are the same three tests layoutAll used when it
        // reserved space for it.
        if (layout.getPrimaryCrossAxis().getAxis() != null && layout.getPrimaryCrossAxis().getAxis().hasTitle() && layout.getPrimaryCrossAxis().getAxis().isVisible()) {
            refreshTitle(layout, layout.getPrimaryCrossAxis());
        }

        if (layout.getPrimaryCategoriesAxis().getAxis() != null && layout.getPrimaryCategoriesAxis().getAxis().hasTitle() && layout.getPrimaryCategoriesAxis().getAxis().isVisible()) {
            refreshTitle(layout, layout.getPrimaryCategoriesAxis());
        }

        if (layout.getSeriesAxis2().getAxis() != null && layout.getSeriesAxis2().getAxis().hasTitle() && layout.getSeriesAxis2().getAxis().isVisible()) {
            refreshTitle(layout, layout.getSeriesAxis2());
        }

        if (layout.getChart().hasTitle())
            layout.getTitle().drawTitle(layout);

        // Draws the table at the border position and width last set by positionDataTable,
        // layoutDataTable or the 3D placement at the end of layoutAll.
        if (layout.getChart().hasDataTable()) {
            DataTableContext dataTable = layout.getDataTable();
            DataTableRenderer.drawDataTable(dataTable.borderStyle.getX(), dataTable.borderStyle.getY(), dataTable.borderStyle.getWidth(), chartTypeBar, layout);
        }

        if (layout.getChart().hasLegend()) {
            // Same test as layoutAll uses to choose between legend area and legend layout. It
            // covers both pie-label codes and any legend that overlays the plot.
            if (layout.getChart().getType() != 30 && layout.getChart().getType() != 27 && layout.getChart().getLegend().getOverlay() == false)
                ChartLegendLayout.layoutSeriesLegendEntries(chartTypeBar, sci, layout, (Legend) layout.getChart().getLegend());
            else
                ChartLegendLayout.layoutLegendEntries(sci, layout, (Legend) layout.getChart().getLegend(), layout.getAllSeries().get_Item(0));
        }

        // Re-enables the context only after every element has been drawn.
        layout.setEnabled(true);
    }

    /**
     * Reserves room for the data table under the plot and sets the table's border rectangle. i is
     * the Y-rotation octant. The measured table height is stored as the row index, so that
     * layoutDataTable can later detect growth by comparing against it. Runs once, from layoutAll,
     * after the axis scales exist.
     */
    private static void positionDataTable(ChartRenderContext layout, com.aspose.slides.internal.color.Rectangle[] rects, int i) {
        boolean chartTypeBar = ChartTypeCharacterizer.isChartTypeBar(layout.getChart().getType());
        boolean locationAutocalculated = com.aspose.slides.internal.util.TypeUtil.cast(layout.getChart().getPlotArea(), ChartPlotArea.class).isLocationAutocalculated();
        DataTableContext dataTable = layout.getDataTable();

        // Skipped when the plot rectangle is empty or the chart has no data table; in that case
        // neither the table nor the rectangle changes.
        if (!ValueCalculatorMath.isEmpty(rects[0].copy()) && layout.getChart().hasDataTable()) {
            com.aspose.slides.internal.color.Size2 tableSize = DataTableRenderer.measureTableSize(layout).copy();
            // The measured size is handed to the table context, which returns it as its fill mode.
            // layoutAll later subtracts that width from the room needed for value labels.
            dataTable.applyFillMode(tableSize.copy());
            int tableHeight = DataTableRenderer.computeTableHeight(rects[0].copy(), layout);
            dataTable.setRowIndex(tableHeight);
            // The border height is the measured table height plus the computed row height. For
            // example, 20 + 40 gives a border 60 high, and the plot gives up that much (plus gap
            // in some octants).
            int totalShift = tableSize.getHeight() + tableHeight;
            dataTable.borderStyle.setHeight(totalShift);

            // Rotated 3D charts that are not bar charts depend on the octant. In octants 0, 3, 4,
            // 7 and 8 only the plot rectangle changes here; the border is placed at the end of
            // layoutAll from the floor corners.
            if (layout.getClampedRotationX() > 0 && !chartTypeBar) {
                switch (i) {
                    case 0:
                    case 4:
                    case 8:
                    case 3:
                    case 7:
                        // With a manual location and target type 0 the rectangle grows instead. It
                        // reaches one table width further left and adds totalShift plus gap to its
                        // height.
                        if (!locationAutocalculated && layout.getChart().getPlotArea().getLayoutTargetType() == 0) {
                            rects[0].setHeight(rects[0].getHeight() + (totalShift + gap));
                            rects[0].setX(rects[0].getX() - tableSize.getWidth());
                            rects[0].setWidth(rects[0].getWidth() + tableSize.getWidth());
                        } else {
                            // Automatic layout mirrors the manual case. It takes totalShift plus
                            // gap off the height and moves the left edge right by the table width.
                            rects[0].setHeight(rects[0].getHeight() - (totalShift + gap));
                            rects[0].setX(rects[0].getX() + tableSize.getWidth());
                            rects[0].setWidth(rects[0].getWidth() - tableSize.getWidth());
                        }
                        break;
                    case 1:
                    case 2:
                    case 5:
                    case 6:
                        // With a manual layout the border's top is set before the height grows, so
                        // the table occupies the newly added strip below the old bottom.
                        if (!locationAutocalculated && layout.getChart().getPlotArea().getLayoutTargetType() == 0) {
                            dataTable.borderStyle.setX(rects[0].getX() + tableSize.getWidth());
                            dataTable.borderStyle.setY(rects[0].getBottom());
                            dataTable.borderStyle.setWidth(rects[0].getWidth() - tableSize.getWidth());
                            rects[0].setHeight(rects[0].getHeight() + totalShift);
                        } else {
                            // Here the height shrinks first and the border's top is then set at
                            // the new bottom. For example, height 300 minus totalShift 50 leaves
                            // 250, and the table fills the 50 units freed at the bottom.
                            rects[0].setHeight(rects[0].getHeight() - totalShift);
                            dataTable.borderStyle.setX(rects[0].getX() + tableSize.getWidth());
                            dataTable.borderStyle.setY(rects[0].getBottom());
                            dataTable.borderStyle.setWidth(rects[0].getWidth() - tableSize.getWidth());
                        }
                        break;
                    default:
                        break;
                }
            } else if (!locationAutocalculated && layout.getChart().getPlotArea().getLayoutTargetType() == 0) {
                dataTable.borderStyle.setX(rects[0].getX() + tableSize.getWidth());
                dataTable.borderStyle.setY(rects[0].getBottom());
                dataTable.borderStyle.setWidth(rects[0].getWidth() - tableSize.getWidth());
                rects[0].setHeight(rects[0].getHeight() + totalShift);
            } else {
                rects[0].setHeight(rects[0].getHeight() - totalShift);
                dataTable.borderStyle.setX(rects[0].getX() + tableSize.getWidth());
                dataTable.borderStyle.setY(rects[0].getBottom());
                dataTable.borderStyle.setWidth(rects[0].getWidth() - tableSize.getWidth());
            }

            // The bar geometry is re-run in the new rectangle only when the location is automatic
            // or the target type is 1. A manual layout with target type 0 keeps its earlier bars.
            if (locationAutocalculated || layout.getChart().getPlotArea().getLayoutTargetType() == 1)
                BarChartLayout2.layoutBars(rects[0].copy(), chartTypeBar, layout);
        }
    }

    /**
     * Builds a new instance and lets copyFields move the state into it. Clone and clone both
     * return this result.
     */
    public ChartElementLayout copy() {
        ChartElementLayout copyOfLayout = new ChartElementLayout();
        copyFields(copyOfLayout);
        return copyOfLayout;
    }

    /**
     * Sets the final position of an axis title frame once all label space has been settled. It
     * relies on layoutAxisTitle having already sized the frame, and in some branches having set
     * its Y. sizeA is the measured value-label block and sizeB the category-label block; offset is
     * the category label offset.
     */
    private static void layoutTitle(AxisLayout axis, com.aspose.slides.internal.color.Rectangle rect, boolean flag, com.aspose.slides.internal.color.Size2 sizeA, com.aspose.slides.internal.color.Size2 sizeB, int offset) {
        com.aspose.slides.internal.color.Size2 size = com.aspose.slides.internal.color.Size2.EMPTY.copy();
        ChartRenderContext layout = axis.getChartRef();

        // The value axis (index 2) measures against the value-label size and swaps the orientation
        // flag. Any other axis uses the category-label size.
        if (axis.getAxisIndex() == 2) {
            sizeA.copyTo(size);
            flag = !flag;
        } else {
            sizeB.copyTo(size);
            // The label offset is added to the width unless the axis's tick label position is 3.
            if (axis.getAxis().getTickLabelPosition() != 3)
                size.setWidth(size.getWidth() + offset);
        }

        ChartPlotAreaStyler titleFrame = axis.getTitleWrapper().titleFrame;

        // Side placement: the title goes next to the anchor corner, on the left or right depending
        // on which side of the wall center the anchor falls.
        if (flag) {
            com.aspose.slides.internal.color.Size2 titleSize = titleFrame.fixedFill.getSize().copy();
            com.aspose.slides.internal.color.PointF2 anchor = getAnchorPoint(layout).copy();
            float xPos;

            if (anchor.getX() < layout.getEmptyWall().getCenter()) {
                // On the left, the title ends where the labels begin. For tick label position 3
                // that is the anchor itself; otherwise it is the anchor minus the label width.
                xPos = (axis.getAxis().getTickLabelPosition() == 3 ? anchor.getX() : anchor.getX() - size.getWidth()) - titleSize.getWidth();
            } else {
                // Returns without moving the frame when the space right of the anchor is narrower
                // than the title. The frame then keeps whatever position it already had.
                if (com.aspose.slides.internal.util.TypeUtil.convert(rect.getRight() - anchor.getX(), 13) < titleSize.getWidth())
                    return;
                xPos = axis.getAxis().getTickLabelPosition() == 3 ? anchor.getX() : anchor.getX() + size.getWidth();
            }
            titleFrame.fixedFill.setX(com.aspose.slides.internal.util.TypeUtil.convert(xPos, 13));
            // Centers the title vertically on the wall span above the anchor. With anchor Y 210,
            // bar size 120 and title height 20 this gives 210 − 60 − 10 = 140.
            titleFrame.fixedFill.setY(com.aspose.slides.internal.util.TypeUtil.convert(anchor.getY() - layout.getEmptyWall().getBarSize() / 2.0 - titleSize.getHeight() / 2.0, 14));
        } else {
            // Below-the-floor placement measures against the first two floor corners.
            com.aspose.slides.internal.color.PointF2[] corners = getBoundingCorners(layout);
            float xPos;

            // When the two corners share a Y, the title is centered on their midpoint, but only
            // for a non-negative X rotation. Its Y is left as layoutAxisTitle set it.
            if (corners[0].getY() == corners[1].getY()) {
                if (layout.getClampedRotationX() >= 0)
                    titleFrame.fixedFill.setX(com.aspose.slides.internal.util.TypeUtil.convert((corners[0].getX() + corners[1].getX()) / 2.0 - titleFrame.fixedFill.getWidth() / 2.0, 14));
            } else {
                // Y rotations of 45 to 89 or 225 to 269 put the title to the left of the edge
                // midpoint, offset by the rotated label width. All other rotations put it to the
                // right.
                if ((layout.getClampedRotationY() >= 45 && layout.getClampedRotationY() < 90) || (layout.getClampedRotationY() >= 225 && layout.getClampedRotationY() < 270))
                    xPos = com.aspose.slides.ms.System.MathHelper.abs(corners[0].getX() + corners[1].getX()) / 2.0F - titleFrame.fixedFill.getWidth() - computeLabelOffset(layout, size.copy());
                else
                    xPos = com.aspose.slides.ms.System.MathHelper.abs(corners[0].getX() + corners[1].getX()) / 2.0F + computeLabelOffset(layout, size.copy());

                titleFrame.fixedFill.setX(com.aspose.slides.internal.util.TypeUtil.convert(xPos, 13));
                // On a slanted edge the title's top sits at the edge midpoint's Y.
                titleFrame.fixedFill.setY(com.aspose.slides.internal.util.TypeUtil.convert(com.aspose.slides.ms.System.MathHelper.abs(corners[0].getY() + corners[1].getY()) / 2.0F, 13));
            }
        }
    }

    private boolean isEqual(ChartElementLayout other) {
        return true;
    }

    /**
     * Reserves room in rects[0] for one axis title and sizes its frame. rect is the snapshot taken
     * before any title was placed, and flag is the bar-chart orientation. The value axis (index 2)
     * inverts the flag. A horizontal result puts the title beside the plot; otherwise it goes
     * under the floor. Bar geometry is re-run in the final rectangle using that same orientation.
     */
    private static void layoutAxisTitle(AxisLayout axis, com.aspose.slides.internal.color.Rectangle rect, com.aspose.slides.internal.color.Rectangle[] rects, boolean flag, ChartRenderContext layout) {
        com.aspose.slides.internal.color.Size2 size = com.aspose.slides.internal.color.Size2.EMPTY.copy();
        boolean horizontal;
        if (axis.getAxisIndex() == 2)
            horizontal = !flag;
        else
            horizontal = flag;

        ChartTitleLayout titleLayout = axis.getTitleWrapper();
        com.aspose.slides.internal.color.Rectangle result;

        if (horizontal) {
            // The title is built to fit within 80% of the current plot size, and the result
            // becomes the frame size.
            titleLayout.buildDrawing(new com.aspose.slides.internal.color.SizeF(rects[0].getWidth() * 0.8F, rects[0].getHeight() * 0.8F).copy()).copyTo(size);
            titleLayout.titleFrame.fixedFill.setSize(size.copy());
            com.aspose.slides.internal.color.PointF2 anchor = getAnchorPoint(layout).copy();
            // For a title on the left only the room is reserved here, by moving the plot's left
            // edge right by the title width. The frame's X is set later by layoutTitle.
            if (anchor.getX() < layout.getEmptyWall().getCenter()) {
                // The available room is measured from the snapshot's left edge to the anchor, not
                // from the current plot edge.
                if (com.aspose.slides.internal.util.TypeUtil.convert(anchor.getX() - rect.getX(), 13) < size.getWidth()) {
                    rects[0].setX(rects[0].getX() + size.getWidth());
                    rects[0].setWidth(rects[0].getWidth() - size.getWidth());
                }
            } else if (com.aspose.slides.internal.util.TypeUtil.convert(rects[0].getRight() - anchor.getX(), 13) < size.getWidth()) {
                titleLayout.titleFrame.fixedFill.setX(rects[0].getRight() - size.getWidth());
                titleLayout.titleFrame.fixedFill.setY(rects[0].getY() + (rects[0].getHeight() - size.getHeight()) / 2);
                rects[0].setWidth(rects[0].getWidth() - size.getWidth());
            }
            result = rects[0];
        } else {
            // Title under the floor. Its size and space depend on the X rotation; a negative X
            // rotation reserves nothing here.
            com.aspose.slides.internal.color.PointF2[] corners = getBoundingCorners(layout);
            int rotationX = layout.getClampedRotationX();
            // 0 once the title was placed below the plot area and the height may shrink
            int keepHeight = 1;
            if (rotationX == 0) {
                // An unrotated chart builds the title within 80% of the width and 70% of the
                // height.
                com.aspose.slides.internal.color.SizeF sizeF = new com.aspose.slides.internal.color.SizeF(rects[0].getWidth() * 0.8F, rects[0].getHeight() * 0.7F);
                axis.getTitleWrapper().buildDrawing(sizeF.copy()).copyTo(size);
                // Unless the plot area's stored width and height are both NaN, the title is
                // measured against a bottom extended by the title height minus gap, so it ends up
                // reaching below the plot. For example, bottom 400 and title height 30 give a top
                // of 428 − 30 − 2 = 396.
                com.aspose.slides.internal.color.Rectangle bounds = ((com.aspose.slides.ms.System.DoubleUtils.isNaN(layout.getChart().getPlotArea().getHeight()) && com.aspose.slides.ms.System.DoubleUtils.isNaN(layout.getChart().getPlotArea().getWidth()) ? 0 : keepHeight) != 0
                        ? new com.aspose.slides.internal.color.Rectangle(rects[0].getX(), rects[0].getY(), rects[0].getWidth(), rects[0].getHeight() + size.getHeight() - gap)
                        : rects[0]).copy();
                titleLayout.titleFrame.fixedFill.setSize(size.copy());
                titleLayout.titleFrame.fixedFill.setY(bounds.getBottom() - size.getHeight() - gap);
                // Shrinks the plot only when the strip between its bottom and the front floor
                // corner cannot hold the title plus gap. For example, bottom 400, corner Y 380 and
                // title height 30 leave 20 of the needed 32, so the height loses 12.
                int space = rects[0].getBottom() - com.aspose.slides.internal.util.TypeUtil.convert(corners[0].getY(), 13);
                if (space < size.getHeight() + gap) {
                    rects[0].setHeight(rects[0].getHeight() - (size.getHeight() + gap - space));
                }
            } else if (layout.getClampedRotationX() > 0) {
                // A slanted front edge gets a smaller title (30% of each side), and the plot is
                // pushed away from the edge midpoint on whichever side the octant faces.
                if (corners[0].getY() != corners[1].getY()) {
                    com.aspose.slides.internal.color.SizeF sizeF = new com.aspose.slides.internal.color.SizeF(rects[0].getWidth() * 0.3F, rects[0].getHeight() * 0.3F);
                    axis.getTitleWrapper().buildDrawing(sizeF.copy()).copyTo(size);
                    titleLayout.titleFrame.fixedFill.setSize(size.copy());
                    int octant = layout.getClampedRotationY() / 45;
                    switch (octant) {
                        case 1:
                        case 5:
                            // In octants 1 and 5 the title sits left of the edge midpoint. If the
                            // midpoint is closer to the plot's left edge than the title width, the
                            // plot moves right by the shortfall and narrows by the same amount.
                            if (com.aspose.slides.internal.util.TypeUtil.convert(com.aspose.slides.ms.System.MathHelper.abs(corners[0].getX() + corners[1].getX()), 13) / 2 - rects[0].getX() < size.getWidth()) {
                                int excess = size.getWidth() - (com.aspose.slides.internal.util.TypeUtil.convert(com.aspose.slides.ms.System.MathHelper.abs(corners[0].getX() + corners[1].getX()), 13) / 2 - rects[0].getX());
                                rects[0].setX(rects[0].getX() + excess);
                                rects[0].setWidth(rects[0].getWidth() - excess);
                            }
                            break;
                        case 2:
                        case 6:
                            // In octants 2 and 6 the title sits right of the midpoint. If there is
                            // a shortfall the plot only narrows; its left edge stays.
                            if (rects[0].getRight() - com.aspose.slides.internal.util.TypeUtil.convert(com.aspose.slides.ms.System.MathHelper.abs(corners[0].getX() + corners[1].getX()), 13) / 2 < size.getWidth()) {
                                int excess = size.getWidth() - (rects[0].getRight() - com.aspose.slides.internal.util.TypeUtil.convert(com.aspose.slides.ms.System.MathHelper.abs(corners[0].getX() + corners[1].getX()), 13) / 2);
                                rects[0].setWidth(rects[0].getWidth() - excess);
                            }
                            break;
                        default:
                            break;
                    }
                    // If the midpoint is closer to the bottom than the title height, the height is
                    // reduced by the title height plus gap minus the existing room.
                    if (rects[0].getBottom() - com.aspose.slides.internal.util.TypeUtil.convert(com.aspose.slides.ms.System.MathHelper.abs(corners[0].getY() + corners[1].getY()), 13) / 2 < size.getHeight()) {
                        rects[0].setHeight(rects[0].getHeight() - (size.getHeight() + gap - (rects[0].getBottom() - com.aspose.slides.internal.util.TypeUtil.convert(com.aspose.slides.ms.System.MathHelper.abs(corners[0].getY() + corners[1].getY()), 13) / 2)));
                    }
                } else {
                    // With a level front edge the title is built at 80% by 70%, as in the
                    // unrotated case.
                    com.aspose.slides.internal.color.SizeF sizeF = new com.aspose.slides.internal.color.SizeF(rects[0].getWidth() * 0.8F, rects[0].getHeight() * 0.7F);
                    axis.getTitleWrapper().buildDrawing(sizeF.copy()).copyTo(size);
                    titleLayout.titleFrame.fixedFill.setSize(size.copy());
                    if (flag) {
                        // A value-axis title on a 3D bar chart whose vertical axis has cross type
                        // 1 goes to the top. The plot's top edge moves down, and its height
                        // shrinks, by the title height plus gap.
                        if (axis.getAxisIndex() == 2 && ChartTypeCharacterizer.isBar3DChart(layout.getChart().getType())
                                && layout.getChart().getAxes().getVerticalAxis().getCrossType() == 1) {
                            titleLayout.titleFrame.fixedFill.setY(rects[0].getY());
                            rects[0].setY(rects[0].getY() + (size.getHeight() + gap));
                            rects[0].setHeight(rects[0].getHeight() - (size.getHeight() + gap));
                        } else {
                            // Otherwise the title goes to the bottom, and keepHeight is cleared so
                            // that the bottom check below can shrink the plot.
                            titleLayout.titleFrame.fixedFill.setY(rects[0].getBottom() - size.getHeight() - gap);
                            keepHeight = 0;
                        }
                    } else {
                        // The other orientation places the title against the snapshot's bottom
                        // with four gaps of clearance instead of one.
                        titleLayout.titleFrame.fixedFill.setY(rect.getBottom() - size.getHeight() - gap * 4);
                        keepHeight = 0;
                    }
                    int space = rects[0].getBottom() - com.aspose.slides.internal.util.TypeUtil.convert(corners[0].getY(), 13);
                    // Skipped for a title placed at the top, because that branch already took its
                    // space from the top edge.
                    if (space < size.getHeight() + gap && keepHeight == 0) {
                        rects[0].setHeight(rects[0].getHeight() - (size.getHeight() + gap - space));
                    }
                }
            }
            // Reached without any placement when the X rotation is negative. The rectangle then
            // passes through unchanged.
            result = rects[0];
        }
        BarChartLayout2.layoutBars(result.copy(), horizontal, layout);
    }

    /**
     * Reserves room for the series-axis title and sizes its frame. It works the same way as the
     * under-floor case of layoutAxisTitle, but uses the series edge from getBoundingPoints. With a
     * manual location and target type 0 the plot grows by each shortfall; otherwise it shrinks by
     * it. A negative X rotation leaves everything unchanged.
     */
    private static void layoutAxisLabels(AxisLayout axis, com.aspose.slides.internal.color.Rectangle[] rects, ChartRenderContext layout) {
        // An empty plot rectangle stops the method before anything is measured or resized.
        if (ValueCalculatorMath.isEmpty(rects[0].copy())) {
            return;
        }
        com.aspose.slides.internal.color.Size2 size = com.aspose.slides.internal.color.Size2.EMPTY.copy();
        com.aspose.slides.internal.color.PointF2[] points = getBoundingPoints(layout);
        ChartTitleLayout titleLayout = axis.getTitleWrapper();
        boolean locationAutocalculated = com.aspose.slides.internal.util.TypeUtil.cast(layout.getChart().getPlotArea(), ChartPlotArea.class).isLocationAutocalculated();

        if (layout.getClampedRotationX() == 0) {
            com.aspose.slides.internal.color.SizeF sizeF = new com.aspose.slides.internal.color.SizeF(rects[0].getWidth() * 0.8F, rects[0].getHeight() * 0.7F);
            axis.getTitleWrapper().buildDrawing(sizeF.copy()).copyTo(size);
            titleLayout.titleFrame.fixedFill.setSize(size.copy());
            // The frame's Y is fixed against the bottom before the plot is resized, so growth or
            // shrinkage never moves the title.
            titleLayout.titleFrame.fixedFill.setY(rects[0].getBottom() - size.getHeight() - gap);
            if (!locationAutocalculated && layout.getChart().getPlotArea().getLayoutTargetType() == 0) {
                // The room left under the series edge is compared with the title height plus gap.
                // For example, bottom 400, edge Y 385 and title height 20 give a shortfall of 7.
                int space = rects[0].getBottom() - com.aspose.slides.internal.util.TypeUtil.convert(points[0].getY(), 13);
                if (space < size.getHeight() + gap) {
                    rects[0].setHeight(rects[0].getHeight() + (size.getHeight() + gap - space));
                }
            } else {
                int space = rects[0].getBottom() - com.aspose.slides.internal.util.TypeUtil.convert(points[0].getY(), 13);
                if (space < size.getHeight() + gap) {
                    rects[0].setHeight(rects[0].getHeight() - (size.getHeight() + gap - space));
                }
            }
        }

        if (layout.getClampedRotationX() > 0) {
            // The two series-edge points share a Y in octants 1, 2, 5 and 6, or whenever the
            // projected depth is zero. In that case the title sits under the edge as in the
            // unrotated case.
            if (points[0].getY() == points[1].getY()) {
                com.aspose.slides.internal.color.SizeF sizeF = new com.aspose.slides.internal.color.SizeF(rects[0].getWidth() * 0.8F, rects[0].getHeight() * 0.7F);
                axis.getTitleWrapper().buildDrawing(sizeF.copy()).copyTo(size);
                titleLayout.titleFrame.fixedFill.setSize(size.copy());
                titleLayout.titleFrame.fixedFill.setY(rects[0].getBottom() - size.getHeight() - gap);
                if (!locationAutocalculated && layout.getChart().getPlotArea().getLayoutTargetType() == 0) {
                    int space = rects[0].getBottom() - com.aspose.slides.internal.util.TypeUtil.convert(points[0].getY(), 13);
                    if (space < size.getHeight() + gap) {
                        rects[0].setHeight(rects[0].getHeight() + (size.getHeight() + gap - space));
                    }
                } else {
                    int space = rects[0].getBottom() - com.aspose.slides.internal.util.TypeUtil.convert(points[0].getY(), 13);
                    if (space < size.getHeight() + gap) {
                        rects[0].setHeight(rects[0].getHeight() - (size.getHeight() + gap - space));
                    }
                }
            } else {
                // A slanted series edge gets a 30%-sized title. The plot is pushed away from the
                // edge midpoint on the octant's side.
                com.aspose.slides.internal.color.SizeF sizeF = new com.aspose.slides.internal.color.SizeF(rects[0].getWidth() * 0.3F, rects[0].getHeight() * 0.3F);
                axis.getTitleWrapper().buildDrawing(sizeF.copy()).copyTo(size);
                titleLayout.titleFrame.fixedFill.setSize(size.copy());
                int octant = layout.getClampedRotationY() / 45;
                switch (octant) {
                    case 3:
                    case 7:
                        // In octants 3 and 7 the title lies left of the midpoint. A shortfall
                        // moves the left edge out and widens the plot (manual), or moves it in and
                        // narrows it (automatic).
                        if (com.aspose.slides.internal.util.TypeUtil.convert(com.aspose.slides.ms.System.MathHelper.abs(points[0].getX() + points[1].getX()), 13) / 2 - rects[0].getX() < size.getWidth()) {
                            int excess = size.getWidth() - (com.aspose.slides.internal.util.TypeUtil.convert(com.aspose.slides.ms.System.MathHelper.abs(points[0].getX() + points[1].getX()), 13) / 2 - rects[0].getX());
                            if (!locationAutocalculated && layout.getChart().getPlotArea().getLayoutTargetType() == 0) {
                                rects[0].setX(rects[0].getX() - excess);
                                rects[0].setWidth(rects[0].getWidth() + excess);
                            } else {
                                rects[0].setX(rects[0].getX() + excess);
                                rects[0].setWidth(rects[0].getWidth() - excess);
                            }
                        }
                        break;
                    case 0:
                    case 4:
                    case 8:
                        // In octants 0, 4 and 8 the title lies right of the midpoint, and only the
                        // width changes by the shortfall.
                        if (rects[0].getRight() - com.aspose.slides.internal.util.TypeUtil.convert(com.aspose.slides.ms.System.MathHelper.abs(points[0].getX() + points[1].getX()), 13) / 2 < size.getWidth()) {
                            int excess = size.getWidth() - (rects[0].getRight() - com.aspose.slides.internal.util.TypeUtil.convert(com.aspose.slides.ms.System.MathHelper.abs(points[0].getX() + points[1].getX()), 13) / 2);
                            int newWidth;
                            if (locationAutocalculated || layout.getChart().getPlotArea().getLayoutTargetType() != 0) {
                                newWidth = rects[0].getWidth() - excess;
                            } else {
                                newWidth = rects[0].getWidth() + excess;
                            }
                            rects[0].setWidth(newWidth);
                        }
                        break;
                    default:
                        break;
                }
                // The height is corrected when the edge midpoint is closer to the bottom than the
                // title height. The correction includes gap, as in layoutAxisTitle.
                if (rects[0].getBottom() - com.aspose.slides.internal.util.TypeUtil.convert(com.aspose.slides.ms.System.MathHelper.abs(points[0].getY() + points[1].getY()), 13) / 2 < size.getHeight()) {
                    int newHeight;
                    if (!locationAutocalculated && layout.getChart().getPlotArea().getLayoutTargetType() == 0) {
                        newHeight = rects[0].getHeight() + (size.getHeight() + gap - (rects[0].getBottom() - com.aspose.slides.internal.util.TypeUtil.convert(com.aspose.slides.ms.System.MathHelper.abs(points[0].getY() + points[1].getY()), 13) / 2));
                    } else {
                        newHeight = rects[0].getHeight() - (size.getHeight() + gap - (rects[0].getBottom() - com.aspose.slides.internal.util.TypeUtil.convert(com.aspose.slides.ms.System.MathHelper.abs(points[0].getY() + points[1].getY()), 13) / 2));
                    }
                    rects[0].setHeight(newHeight);
                }
            }
            // Bar geometry is re-run only for rotated charts with an automatic location or target
            // type 1. The unrotated branch above never re-runs it.
            if (locationAutocalculated || layout.getChart().getPlotArea().getLayoutTargetType() == 1) {
                BarChartLayout2.layoutBars(rects[0].copy(), false, layout);
            }
        }
    }

    public void copyFields(ChartElementLayout other) {
    }

    /**
     * Computes the whole chart layout into the context. In order it: prepares the axes; insets the
     * bounds; takes space for the legend and the axis titles; builds the value, category and
     * series scales; reserves space for the data table and for series, value and category labels;
     * may rebuild the value scale; and places titles and the 3D data table. Bar geometry is re-run
     * after several steps so that later measurements read up-to-date wall sizes. Nothing happens
     * when there is no series or no category.
     */
    static void layoutAll(ChartRenderContext layout) {
        // This guard also ensures that every later division by the category count has a non-zero
        // divisor.
        if (layout.getAllSeries().size() != 0 && ChartRenderContext.getMaxCategoryCount(layout.getAllSeries()) != 0) {
            List<SeriesAdapter> list = layout.getAllSeries();
            AxisLayout categoryAxis = layout.getPrimaryCategoriesAxis();
            AxisLayout valueAxis = layout.getPrimaryCrossAxis();
            // The axes are prepared from the series before any scale or label is measured.
            ValueCalculatorMath.prepareAxes(layout.getAllSeries(), layout.getAllSeries().get_Item(0), categoryAxis, valueAxis);
            boolean chartTypeBar = ChartTypeCharacterizer.isChartTypeBar(layout.getChart().getType());
            // Charts of these types get a series axis. Its labels come from fillSeriesValues, and
            // it receives its own label and title space.
            boolean hasSeriesAxis = BarChartLayout2.isFlatShapeType(layout.getChart().getType());
            SeriesAdapter firstSeries = layout.getAllSeries().get_Item(0);
            com.aspose.slides.internal.color.Rectangle plotRect = new com.aspose.slides.internal.color.Rectangle(
                    com.aspose.slides.internal.util.TypeUtil.convert(Float.valueOf(layout.getX()), 13) + padding,
                    com.aspose.slides.internal.util.TypeUtil.convert(Float.valueOf(layout.getY()), 13) + padding,
                    com.aspose.slides.internal.util.TypeUtil.convert(Float.valueOf(layout.getWidth()), 13) - padding * 2,
                    com.aspose.slides.internal.util.TypeUtil.convert(Float.valueOf(layout.getHeight()), 13) - padding * 2);
            // A one-element array lets helpers replace or resize the rectangle. Every call site
            // stores plotRect in slot 0 and copies slot 0 back afterwards, so plotRect always
            // reflects the latest result.
            com.aspose.slides.internal.color.Rectangle[] rects = {plotRect};
            CategoryHelper.adjustPlotBounds(layout, rects);
            rects[0].copyTo(plotRect);

            if (layout.getChart().hasLegend()) {
                com.aspose.slides.internal.color.Rectangle legendResult;
                // Legends of charts that are not pie-label charts and that do not overlay the plot
                // get their own area. All other legends are laid out against the first series.
                if (layout.getChart().getType() != 30 && layout.getChart().getType() != 27 && !layout.getChart().getLegend().getOverlay()) {
                    rects[0] = plotRect;
                    ChartLegendLayout.layoutLegendArea(rects, layout);
                    legendResult = rects[0];
                } else {
                    SeriesAdapter legendSeries = layout.getAllSeries().get_Item(0);
                    rects[0] = plotRect;
                    ChartLegendLayout.layoutLegend(legendSeries, rects, layout);
                    legendResult = rects[0];
                }
                legendResult.copyTo(plotRect);
            }
            // The first bar layout fixes the wall and floor sizes that the title placements below
            // read through the projection helpers.
            BarChartLayout2.layoutBars(plotRect.copy(), chartTypeBar, layout);
            // Snapshot of the plot after the legend. Both axis-title calls receive it as their
            // reference for available room on the left and for the bottom placement.
            com.aspose.slides.internal.color.Rectangle initialRect = new com.aspose.slides.internal.color.Rectangle(plotRect.getX(),
                    plotRect.getY(), plotRect.getWidth(), plotRect.getHeight());

            // The category-axis title is reserved first, then the value-axis title, each shrinking
            // the plot left by the previous one.
            if (categoryAxis.getAxis() != null && categoryAxis.getAxis().hasTitle() && categoryAxis.getAxis().isVisible()) {
                rects[0] = plotRect;
                layoutAxisTitle(categoryAxis, initialRect.copy(), rects, chartTypeBar, layout);
                rects[0].copyTo(plotRect);
            }
            if (valueAxis.getAxis() != null && valueAxis.getAxis().hasTitle() && valueAxis.getAxis().isVisible()) {
                // A value-axis title with no rotation set is given a rotation of 90 before it is
                // measured.
                if (com.aspose.slides.ms.System.FloatUtils.isNaN(valueAxis.getTitleWrapper().getRotation())) {
                    valueAxis.getTitleWrapper().setRotation(90.0F);
                }
                rects[0] = plotRect;
                layoutAxisTitle(valueAxis, initialRect.copy(), rects, chartTypeBar, layout);
                rects[0].copyTo(plotRect);
            }
            rects[0] = plotRect;
            PieDataLabelLayout.adjustForPlotArea(rects, firstSeries);
            rects[0].copyTo(plotRect);
            // The fill rectangle is recorded both before and after the manual plot layout. The
            // second copy is the rectangle that the manual swap near the end restores.
            layout.plotArea.fixedFill = new com.aspose.slides.internal.color.Rectangle(plotRect.getX(), plotRect.getY(),
                    plotRect.getWidth(), plotRect.getHeight());
            boolean locationAutocalculated = com.aspose.slides.internal.util.TypeUtil.cast(layout.getChart().getPlotArea(),
                    ChartPlotArea.class).isLocationAutocalculated();
            // Only a plot area without an automatic location gets the manual plot layout applied.
            if (!com.aspose.slides.internal.util.TypeUtil.cast(layout.getChart().getPlotArea(), ChartPlotArea.class)
                    .isLocationAutocalculated()) {
                rects[0] = plotRect;
                CategoryHelper.applyManualPlotLayout(layout, rects);
                rects[0].copyTo(plotRect);
            }
            layout.plotArea.fixedFill = new com.aspose.slides.internal.color.Rectangle(plotRect.getX(), plotRect.getY(),
                    plotRect.getWidth(), plotRect.getHeight());

            // One-element arrays receive the smallest and largest values over all series for the
            // value axis.
            double[] minValueOut = {0.0};
            double[] maxValueOut = {0.0};
            CategoryHelper.computeValueRange(list, minValueOut, maxValueOut, valueAxis);
            double minValue = minValueOut[0];
            double maxValue = maxValueOut[0];
            // Both flags are taken before the value scale is built, because the scale rebuild
            // below resets the units and needs to know which ones were automatic at the start.
            boolean autoMajorUnit = valueAxis.getAxis() == null || valueAxis.isTickLabelsEnabled();
            boolean autoMinorUnit = valueAxis.getAxis() == null || valueAxis.isAutoMinorUnit();
            // Fills the value-axis label list for the current plot rectangle, using the chart type
            // and the first series.
            CategoryHelper.buildValueAxisScale(maxValue, minValue, valueAxis.labelValues, layout.getChart().getType(), plotRect.copy(),
                    chartTypeBar, list.get_Item(0), layout.getPrimaryCrossAxis());
            CategoryHelper.buildCategoryAxisScale(categoryAxis.labelValues, plotRect.copy(), layout.getChart().getType(), list,
                    chartTypeBar, categoryAxis);
            if (hasSeriesAxis) {
                // Series-axis labels are filled only for chart types that have a series axis.
                fillSeriesValues(layout);
            }
            // A non-empty plot is inset by gap on every side and the bars are laid out again. For
            // example, 578 by 378 becomes 574 by 374.
            if (!ValueCalculatorMath.isEmpty(plotRect.copy())) {
                plotRect.setX(plotRect.getX() + gap);
                plotRect.setY(plotRect.getY() + gap);
                plotRect.setWidth(plotRect.getWidth() - gap * 2);
                plotRect.setHeight(plotRect.getHeight() - gap * 2);
                BarChartLayout2.layoutBars(plotRect.copy(), chartTypeBar, layout);
            }
            if (layout.getSeriesAxis2().getAxis() != null && hasSeriesAxis && layout.getSeriesAxis2().getAxis().hasTitle()
                    && layout.getSeriesAxis2().getAxis().isVisible()) {
                rects[0] = plotRect;
                layoutAxisLabels(layout.getSeriesAxis2(), rects, layout);
                rects[0].copyTo(plotRect);
            }
            // The Y-rotation octant is computed once here and shared by the data-table, label and
            // title steps below.
            int octant = layout.getClampedRotationY() / 45;
            rects[0] = plotRect;
            positionDataTable(layout, rects, octant);
            rects[0].copyTo(plotRect);

            // Space for the series axis labels
            AxisLayout seriesAxis = layout.getSeriesAxis2();
            int categoryCount = ChartRenderContext.getMaxCategoryCount(layout.getAllSeries());
            com.aspose.slides.internal.color.Size2 seriesLabelSize = AxisRenderer.measureLabels(seriesAxis.labelValues, plotRect.copy(), seriesAxis).copy();
            // The series label offset is scaled by the context height using integer arithmetic. An
            // offset of 100 and a height of 400 give 100·400/4000 = 10.
            int seriesLabelOffset = seriesAxis.getLabelOffset() * com.aspose.slides.internal.util.TypeUtil.convert(layout.getHeight(), 13) / 4000;
            // Label space is reserved only for a non-empty plot with a visible series axis whose
            // tick label position is not 3.
            if (!ValueCalculatorMath.isEmpty(plotRect.copy()) && seriesAxis.getAxis() != null && seriesAxis.getAxis().getTickLabelPosition() != 3
                    && seriesAxis.getAxis().isVisible()) {
                // Stays 0 by 0 when the series axis has no title wrapper, so no title room is
                // added.
                com.aspose.slides.internal.color.Size2 titleSize = new com.aspose.slides.internal.color.Size2(0, 0);
                if (seriesAxis.getTitleWrapper() != null) {
                    seriesAxis.getTitleWrapper().titleFrame.fixedFill.getSize().copyTo(titleSize);
                }
                if (!chartTypeBar) {
                    com.aspose.slides.internal.color.PointF2[] points = getBoundingPoints(layout);
                    int lowerIndex;
                    // lowerIndex picks whichever series-edge point has the larger Y. The depth
                    // shift below is measured from that point.
                    if (points[0].getY() < points[1].getY()) {
                        lowerIndex = 1;
                    } else {
                        lowerIndex = 0;
                    }
                    // Vertical distance per category along the series edge. For example, a 60-unit
                    // drop over 3 categories gives 20.
                    float step = com.aspose.slides.ms.System.MathHelper.abs((points[1].getY() - points[0].getY()) / categoryCount);
                    int needed = seriesLabelSize.getHeight() + seriesLabelOffset;
                    // Only rotated charts reserve series-label room. An unrotated chart leaves the
                    // rectangle alone here.
                    if (layout.getClampedRotationX() > 0) {
                        if (points[0].getY() == points[1].getY()) {
                            // On a level edge the labels plus their offset must fit between the
                            // edge and the bottom, less any title height already placed there.
                            if (plotRect.getBottom() - titleSize.getHeight()
                                    - com.aspose.slides.internal.util.TypeUtil.convert(points[0].getY(), 13) < needed) {
                                plotRect.setHeight(!locationAutocalculated
                                        && layout.getChart().getPlotArea().getLayoutTargetType() == 0
                                        ? plotRect.getHeight() + (needed - (plotRect.getBottom() - titleSize.getHeight()
                                        - com.aspose.slides.internal.util.TypeUtil.convert(Float.valueOf(points[0].getY()), 13)))
                                        : plotRect.getHeight() - (needed - (plotRect.getBottom() - titleSize.getHeight()
                                        - com.aspose.slides.internal.util.TypeUtil.convert(Float.valueOf(points[0].getY()), 13))));
                            }
                        } else {
                            com.aspose.slides.internal.color.Size2 labelSize = seriesLabelSize.copy();
                            // The label width gets the offset added unless the primary category
                            // axis's tick label position is 3.
                            if (layout.getPrimaryCategoriesAxis().getAxis().getTickLabelPosition() != 3) {
                                labelSize.setWidth(labelSize.getWidth() + seriesLabelOffset);
                            }
                            int requiredWidth = titleSize.getWidth() + computeLabelOffset(layout, labelSize.copy());
                            // Octants 3 and 7 need room on the left of the edge midpoint; octants
                            // 0, 4 and 8 need it on the right. Other octants reach this branch
                            // only with a level edge.
                            switch (octant) {
                                case 3:
                                case 7:
                                    if (com.aspose.slides.internal.util.TypeUtil.convert(com.aspose.slides.ms.System.MathHelper.abs(points[0].getX() + points[1].getX()), 13) / 2 - plotRect.getX() < requiredWidth) {
                                        int excess = requiredWidth - (com.aspose.slides.internal.util.TypeUtil.convert(com.aspose.slides.ms.System.MathHelper.abs(points[0].getX() + points[1].getX()), 13) / 2 - plotRect.getX());
                                        if (!locationAutocalculated && layout.getChart().getPlotArea().getLayoutTargetType() == 0) {
                                            plotRect.setX(plotRect.getX() - excess);
                                            plotRect.setWidth(plotRect.getWidth() + excess);
                                        } else {
                                            plotRect.setX(plotRect.getX() + excess);
                                            plotRect.setWidth(plotRect.getWidth() - excess);
                                        }
                                    }
                                    break;
                                case 0:
                                case 4:
                                case 8:
                                    if (plotRect.getRight() - com.aspose.slides.internal.util.TypeUtil.convert(com.aspose.slides.ms.System.MathHelper.abs(points[0].getX() + points[1].getX()), 13) / 2 < requiredWidth) {
                                        int excess = requiredWidth - (plotRect.getRight() - com.aspose.slides.internal.util.TypeUtil.convert(com.aspose.slides.ms.System.MathHelper.abs(points[0].getX() + points[1].getX()), 13) / 2);
                                        int newWidth;
                                        if (locationAutocalculated || layout.getChart().getPlotArea().getLayoutTargetType() != 0) {
                                            newWidth = plotRect.getWidth() - excess;
                                        } else {
                                            newWidth = plotRect.getWidth() + excess;
                                        }
                                        plotRect.setWidth(newWidth);
                                    }
                                    break;
                                default:
                                    break;
                            }
                            // The per-category step is scaled by the sine of the X rotation. A
                            // step of 20 at a 30° rotation gives 10 extra units of room.
                            float depthShift = step * (float) com.aspose.slides.ms.System.MathHelper.sin(layout.getClampedRotationX()
                                    * 3.141592653589793 / 180.0);
                            if (com.aspose.slides.internal.util.TypeUtil.convert(plotRect.getBottom() - points[lowerIndex].getY() + depthShift,
                                    13) < seriesLabelSize.getHeight()) {
                                plotRect.setHeight(!locationAutocalculated
                                        && layout.getChart().getPlotArea().getLayoutTargetType() == 0
                                        ? plotRect.getHeight() + (seriesLabelSize.getHeight()
                                        - com.aspose.slides.internal.util.TypeUtil.convert(Float.valueOf(plotRect.getBottom()
                                        - points[lowerIndex].getY() + depthShift), 13))
                                        : plotRect.getHeight() - (seriesLabelSize.getHeight()
                                        - com.aspose.slides.internal.util.TypeUtil.convert(Float.valueOf(plotRect.getBottom()
                                        - points[lowerIndex].getY() + depthShift), 13)));
                            }
                        }
                    }
                } else {
                    // Bar charts need the series labels to fit between the plot's left edge and
                    // the anchor corner. A manual layout widens the plot left by the label width
                    // plus offset; an automatic one narrows it by that amount.
                    com.aspose.slides.internal.color.PointF2 anchor = getAnchorPoint(layout).copy();
                    int needed = seriesLabelSize.getWidth() + seriesLabelOffset;
                    if (com.aspose.slides.internal.util.TypeUtil.convert(anchor.getX() - plotRect.getX(), 13) < needed) {
                        int newWidth;
                        if (!locationAutocalculated && layout.getChart().getPlotArea().getLayoutTargetType() == 0) {
                            plotRect.setX(plotRect.getX() - needed);
                            newWidth = plotRect.getWidth() + needed;
                        } else {
                            plotRect.setX(plotRect.getX() + needed);
                            newWidth = plotRect.getWidth() - needed;
                        }
                        plotRect.setWidth(newWidth);
                    }
                }
                // Bar geometry is re-run with the non-bar orientation after series labels, and
                // only for an automatic location or target type 1.
                if (locationAutocalculated || layout.getChart().getPlotArea().getLayoutTargetType() == 1) {
                    BarChartLayout2.layoutBars(plotRect.copy(), false, layout);
                }
            }

            // Space for the value axis labels
            com.aspose.slides.internal.color.Size2 valueLabelSize = AxisLabelMeasurer.measureValueLabels(valueAxis, list.get_Item(0), chartTypeBar).copy();
            // The measured value-label size is stored on the axis before the space check, and both
            // layoutTitle calls reuse it later.
            valueAxis.setFormatter(valueLabelSize.copy());
            // Value-label room is reserved only when the axis exists, the plot is not empty, the
            // axis is visible, and its tick label position is not 3.
            if (valueAxis.getAxis() != null && !ValueCalculatorMath.isEmpty(plotRect.copy()) && valueAxis.getAxis().getTickLabelPosition() != 3
                    && valueAxis.getAxis().isVisible()) {
                if (!chartTypeBar) {
                    com.aspose.slides.internal.color.PointF2 anchor = getAnchorPoint(layout).copy();
                    // The anchor's side of the wall center decides whether value labels need room
                    // on the left or on the right.
                    if (anchor.getX() < layout.getEmptyWall().getCenter()) {
                        // Room on the left is the anchor's distance from the plot edge, less the
                        // title width already there. Anchor 120, plot left 40 and title width 20
                        // leave 60. A label width of 70 then moves the edge by 70.
                        int space = com.aspose.slides.internal.util.TypeUtil.convert(anchor.getX() - plotRect.getX(), 13);
                        if (valueAxis.getTitleWrapper() != null) {
                            space -= valueAxis.getTitleWrapper().titleFrame.fixedFill.getSize().getWidth();
                        }
                        int required = valueLabelSize.getWidth();
                        // With a data table, the fill-mode width the table already reserved on the
                        // left is subtracted from the room needed.
                        if (layout.getChart().hasDataTable()) {
                            required -= layout.getDataTable().getFillMode().getWidth();
                        }
                        if (space < required) {
                            int newWidth;
                            if (locationAutocalculated || layout.getChart().getPlotArea().getLayoutTargetType() != 0) {
                                plotRect.setX(plotRect.getX() + required);
                                newWidth = plotRect.getWidth() - required;
                            } else {
                                plotRect.setX(plotRect.getX() - required);
                                newWidth = plotRect.getWidth() + required;
                            }
                            plotRect.setWidth(newWidth);
                        }
                    } else if (com.aspose.slides.internal.util.TypeUtil.convert(plotRect.getRight() - anchor.getX(), 13)
                            < valueLabelSize.getWidth()) {
                        int newWidth;
                        if (locationAutocalculated || layout.getChart().getPlotArea().getLayoutTargetType() != 0) {
                            newWidth = plotRect.getWidth() - valueLabelSize.getWidth();
                        } else {
                            newWidth = plotRect.getWidth() + valueLabelSize.getWidth();
                        }
                        plotRect.setWidth(newWidth);
                    }
                    int newHeight;
                    if (layout.getClampedRotationX() >= 0) {
                        // For a non-negative X rotation, only octants 1, 2, 5 and 6 check the
                        // bottom. If less than half the label height remains under the anchor, the
                        // height changes by that half.
                        if ((octant == 1 || octant == 2 || octant == 5 || octant == 6)
                                && plotRect.getBottom() - anchor.getY() < valueLabelSize.getHeight() / 2) {
                            if (locationAutocalculated || layout.getChart().getPlotArea().getLayoutTargetType() != 0) {
                                newHeight = plotRect.getHeight() - valueLabelSize.getHeight() / 2;
                            } else {
                                newHeight = plotRect.getHeight() + valueLabelSize.getHeight() / 2;
                            }
                            plotRect.setHeight(newHeight);
                        }
                    } else {
                        // With a negative X rotation the top edge moves by half a label height
                        // when the room above the wall is short. The height then always changes by
                        // half a label height.
                        if (anchor.getY() - layout.getEmptyWall().getBarSize() - plotRect.getY() < valueLabelSize.getHeight() / 2) {
                            plotRect.setY(!locationAutocalculated
                                    && layout.getChart().getPlotArea().getLayoutTargetType() == 0
                                    ? plotRect.getY() - valueLabelSize.getHeight() / 2
                                    : plotRect.getY() + valueLabelSize.getHeight() / 2);
                        }
                        if (locationAutocalculated || layout.getChart().getPlotArea().getLayoutTargetType() != 0) {
                            newHeight = plotRect.getHeight() - valueLabelSize.getHeight() / 2;
                        } else {
                            newHeight = plotRect.getHeight() + valueLabelSize.getHeight() / 2;
                        }
                        plotRect.setHeight(newHeight);
                    }
                } else {
                    // Bar charts need the value labels to fit under the front floor corner. The
                    // plot's height changes by the shortfall.
                    com.aspose.slides.internal.color.PointF2[] corners = getBoundingCorners(layout);
                    int required = valueLabelSize.getHeight();
                    if (plotRect.getBottom() - com.aspose.slides.internal.util.TypeUtil.convert(corners[0].getY(), 13) < required) {
                        if (!locationAutocalculated && layout.getChart().getPlotArea().getLayoutTargetType() == 0) {
                            plotRect.setHeight(plotRect.getHeight() + (required - (plotRect.getBottom()
                                    - com.aspose.slides.internal.util.TypeUtil.convert(corners[0].getY(), 13))));
                        } else if (ChartTypeCharacterizer.isBar3DChart(layout.getChart().getType())
                                && categoryAxis.getAxis().isPlotOrderReversed() || categoryAxis.getAxis().getCrossType() == 1) {
                            plotRect.setHeight(plotRect.getHeight() - (required - (plotRect.getBottom()
                                    - com.aspose.slides.internal.util.TypeUtil.convert(corners[0].getY(), 13))));
                            plotRect.setY(plotRect.getY() + required);
                        } else {
                            plotRect.setHeight(plotRect.getHeight() - (required - (plotRect.getBottom()
                                    - com.aspose.slides.internal.util.TypeUtil.convert(corners[0].getY(), 13))));
                        }
                    }
                }
                // Bar geometry is refreshed after value-label space, again only for an automatic
                // location or target type 1.
                if (locationAutocalculated || layout.getChart().getPlotArea().getLayoutTargetType() == 1) {
                    BarChartLayout2.layoutBars(plotRect.copy(), chartTypeBar, layout);
                }
            }

            // Space for the category axis labels
            com.aspose.slides.internal.color.Size2 categoryLabelSize = AxisLabelMeasurer.measureCategoryLabels(categoryAxis, plotRect.copy(), categoryCount, chartTypeBar,
                    list.get_Item(0)).copy();
            // The measured category-label size is stored on the axis, and both layoutTitle calls
            // reuse it later.
            categoryAxis.setFormatter(categoryLabelSize.copy());
            float fontSize;
            if (categoryAxis.getAxis() != null) {
                // The font size comes from the axis text block; without an axis it is 0.
                fontSize = categoryAxis.getTextBlock().getSize();
            } else {
                fontSize = 0.0F;
            }
            // One label row is the major tick length plus the font ascent and descent, with 0.5
            // added before the integer conversion.
            int lineHeight = com.aspose.slides.internal.util.TypeUtil.convert(AxisHelper.getMajorTickLength(fontSize) + AxisLabelMeasurer.getAscent(fontSize)
                    + AxisLabelMeasurer.getDescent(fontSize) + 0.5, 14);
            // Each category level adds one more row. Rows 15 high with 2 levels give 15 + 2·15 =
            // 45.
            int labelOffset = layout.getPrimaryCategoryLevels() != null ? lineHeight + layout.getPrimaryCategoryLevels().length * lineHeight : lineHeight;
            if (categoryAxis.getAxis() != null && !ValueCalculatorMath.isEmpty(plotRect.copy()) && categoryAxis.getAxis().getTickLabelPosition() != 3
                    && categoryAxis.getAxis().isVisible()) {
                com.aspose.slides.internal.color.Size2 titleSize = new com.aspose.slides.internal.color.Size2(0, 0);
                // Title room counts only when the category axis has a title; otherwise the size
                // stays 0 by 0.
                if (categoryAxis.getAxis() != null && categoryAxis.getAxis().hasTitle()) {
                    categoryAxis.getTitleWrapper().titleFrame.fixedFill.getSize().copyTo(titleSize);
                }
                if (!chartTypeBar) {
                    com.aspose.slides.internal.color.PointF2[] corners = getBoundingCorners(layout);
                    int lowerIndex;
                    // As with the series edge, lowerIndex picks the front corner with the larger
                    // Y.
                    if (corners[0].getY() < corners[1].getY()) {
                        lowerIndex = 1;
                    } else {
                        lowerIndex = 0;
                    }
                    float step = com.aspose.slides.ms.System.MathHelper.abs((corners[1].getY() - corners[0].getY()) / categoryCount);
                    int needed = categoryLabelSize.getHeight() + labelOffset;
                    // Category labels reserve space for any non-negative X rotation, while series
                    // labels required a positive one.
                    if (layout.getClampedRotationX() >= 0) {
                        // Floor corners share a Y in octants 0, 3, 4, 7 and 8, or when the
                        // projected depth is zero. There the labels simply need room under the
                        // edge.
                        if (corners[0].getY() == corners[1].getY()) {
                            if (plotRect.getBottom() - titleSize.getHeight()
                                    - com.aspose.slides.internal.util.TypeUtil.convert(corners[0].getY(), 13) < needed) {
                                plotRect.setHeight(!locationAutocalculated
                                        && layout.getChart().getPlotArea().getLayoutTargetType() == 0
                                        ? plotRect.getHeight() + (needed - (plotRect.getBottom() - titleSize.getHeight()
                                        - com.aspose.slides.internal.util.TypeUtil.convert(Float.valueOf(corners[0].getY()), 13)))
                                        : plotRect.getHeight() - (needed - (plotRect.getBottom() - titleSize.getHeight()
                                        - com.aspose.slides.internal.util.TypeUtil.convert(Float.valueOf(corners[0].getY()), 13))));
                            }
                        } else {
                            com.aspose.slides.internal.color.Size2 labelSize = categoryLabelSize.copy();
                            if (categoryAxis.getAxis().getTickLabelPosition() != 3) {
                                labelSize.setWidth(labelSize.getWidth() + labelOffset);
                            }
                            int requiredWidth = titleSize.getWidth() + computeLabelOffset(layout, labelSize.copy());
                            // On a slanted front edge, octants 2 and 6 need label room right of
                            // the midpoint and octants 1 and 5 need it on the left. Only the left
                            // case moves the plot's X.
                            switch (octant) {
                                case 2:
                                case 6:
                                    if (plotRect.getRight() - com.aspose.slides.internal.util.TypeUtil.convert(com.aspose.slides.ms.System.MathHelper.abs(corners[0].getX() + corners[1].getX()), 13) / 2 < requiredWidth) {
                                        int excess = requiredWidth - (plotRect.getRight() - com.aspose.slides.internal.util.TypeUtil.convert(com.aspose.slides.ms.System.MathHelper.abs(corners[0].getX() + corners[1].getX()), 13) / 2);
                                        int newWidth;
                                        if (!locationAutocalculated && layout.getChart().getPlotArea().getLayoutTargetType() == 0) {
                                            newWidth = plotRect.getWidth() + excess;
                                        } else {
                                            newWidth = plotRect.getWidth() - excess;
                                        }
                                        plotRect.setWidth(newWidth);
                                    }
                                    break;
                                case 1:
                                case 5:
                                    if (com.aspose.slides.internal.util.TypeUtil.convert(com.aspose.slides.ms.System.MathHelper.abs(corners[0].getX() + corners[1].getX()), 13) / 2 - plotRect.getX() < requiredWidth) {
                                        int excess = requiredWidth - (com.aspose.slides.internal.util.TypeUtil.convert(com.aspose.slides.ms.System.MathHelper.abs(corners[0].getX() + corners[1].getX()), 13) / 2 - plotRect.getX());
                                        int newWidth;
                                        if (locationAutocalculated || layout.getChart().getPlotArea().getLayoutTargetType() != 0) {
                                            plotRect.setX(plotRect.getX() + excess);
                                            newWidth = plotRect.getWidth() - excess;
                                        } else {
                                            plotRect.setX(plotRect.getX() - excess);
                                            newWidth = plotRect.getWidth() + excess;
                                        }
                                        plotRect.setWidth(newWidth);
                                    }
                                    break;
                                default:
                                    break;
                            }
                            // The same depth shift as for series labels: the per-category step
                            // times the sine of the X rotation.
                            float depthShift = step * (float) com.aspose.slides.ms.System.MathHelper.sin(layout.getClampedRotationX()
                                    * 3.141592653589793 / 180.0);
                            if (com.aspose.slides.internal.util.TypeUtil.convert(plotRect.getBottom() - corners[lowerIndex].getY() + depthShift,
                                    13) < categoryLabelSize.getHeight()) {
                                plotRect.setHeight(!locationAutocalculated
                                        && layout.getChart().getPlotArea().getLayoutTargetType() == 0
                                        ? plotRect.getHeight() + (categoryLabelSize.getHeight()
                                        - com.aspose.slides.internal.util.TypeUtil.convert(Float.valueOf(plotRect.getBottom()
                                        - corners[lowerIndex].getY() + depthShift), 13))
                                        : plotRect.getHeight() - (categoryLabelSize.getHeight()
                                        - com.aspose.slides.internal.util.TypeUtil.convert(Float.valueOf(plotRect.getBottom()
                                        - corners[lowerIndex].getY() + depthShift), 13)));
                            }
                        }
                    }
                } else {
                    // Bar charts put category labels on the left of the anchor corner, with width
                    // plus the label offset from the level count.
                    com.aspose.slides.internal.color.PointF2 anchor = getAnchorPoint(layout).copy();
                    int needed = categoryLabelSize.getWidth() + labelOffset;
                    if (com.aspose.slides.internal.util.TypeUtil.convert(anchor.getX() - plotRect.getX(), 13) < needed) {
                        int newWidth;
                        if (!locationAutocalculated && layout.getChart().getPlotArea().getLayoutTargetType() == 0) {
                            plotRect.setX(plotRect.getX() - needed);
                            newWidth = plotRect.getWidth() + needed;
                        } else {
                            plotRect.setX(plotRect.getX() + needed);
                            newWidth = plotRect.getWidth() - needed;
                        }
                        plotRect.setWidth(newWidth);
                    }
                }
                if (locationAutocalculated || layout.getChart().getPlotArea().getLayoutTargetType() == 1) {
                    BarChartLayout2.layoutBars(plotRect.copy(), chartTypeBar, layout);
                }
            }
            rects[0] = plotRect;
            // After all label adjustments the table height is recomputed. If it grew, the plot and
            // the table border are moved by the growth.
            layoutDataTable(layout, rects, octant);
            rects[0].copyTo(plotRect);

            // Rebuild the value scale when the labels would not fit
            if (valueAxis.getAxis() != null && valueAxis.getAxis().isVisible()) {
                // The value scale is rebuilt when the measured axis extent is longer than the
                // scaled wall length it has to fit in. The bar height is used for bar charts and
                // the bar size otherwise.
                float extent = CategoryHelper.measureAxisExtent(chartTypeBar, layout.getAllSeries().get_Item(0), plotRect.copy(), layout.getPrimaryCrossAxis());
                SeriesBarLayout wall = layout.getEmptyWall();
                int limit = ValueCalculatorMath.scaleLength(chartTypeBar ? wall.getHeight() : wall.getBarSize());
                // Requires an automatic major unit, more than three labels, and a non-zero limit.
                // With three labels or fewer the scale is kept even if it overflows.
                if (autoMajorUnit && valueAxis.labelValues.size() > 3 && extent > limit && limit != 0) {
                    // Labels are cleared and the units that were automatic are zeroed before the
                    // rebuild. The new scale is then computed from the same value range and the
                    // current rectangle.
                    valueAxis.labelValues.clear();
                    valueAxis.setMajorUnitLogarithmic(autoMajorUnit);
                    valueAxis.setMinorUnitAutomatic(autoMinorUnit);
                    if (autoMajorUnit) {
                        valueAxis.setMajorUnit(0.0);
                    }
                    if (autoMinorUnit) {
                        valueAxis.setMinorUnit(0.0);
                    }
                    // The rebuild takes its type from the first series rather than from the chart.
                    CategoryHelper.buildValueAxisScale(maxValue, minValue, valueAxis.labelValues, layout.getAllSeries().get_Item(0).getSeries().getType(),
                            plotRect.copy(), chartTypeBar, layout.getAllSeries().get_Item(0), valueAxis);
                }
            }

            // With a manual outer layout the plot keeps its earlier bounds
            if (!locationAutocalculated && layout.getChart().getPlotArea().getLayoutTargetType() == 0) {
                // With a manual location and target type 0 the rectangles swap. plotRect returns
                // to the fill rectangle stored after the manual plot layout, and the fill takes
                // the adjusted rectangle. The titles below are then placed against the earlier
                // bounds.
                com.aspose.slides.internal.color.Rectangle adjustedRect = new com.aspose.slides.internal.color.Rectangle(plotRect.getX(),
                        plotRect.getY(), plotRect.getWidth(), plotRect.getHeight());
                plotRect = new com.aspose.slides.internal.color.Rectangle(layout.plotArea.fixedFill.getX(), layout.plotArea.fixedFill.getY(),
                        layout.plotArea.fixedFill.getWidth(), layout.plotArea.fixedFill.getHeight());
                layout.plotArea.fixedFill = new com.aspose.slides.internal.color.Rectangle(adjustedRect.getX(), adjustedRect.getY(),
                        adjustedRect.getWidth(), adjustedRect.getHeight());
            }
            if (categoryAxis.getAxis() != null && categoryAxis.getAxis().hasTitle() && categoryAxis.getAxis().isVisible()) {
                // Titles are placed last because their positions depend on the label sizes and
                // corners that are now final.
                layoutTitle(categoryAxis, plotRect.copy(), chartTypeBar, valueLabelSize.copy(), categoryLabelSize.copy(), labelOffset);
            }
            if (valueAxis.getAxis() != null && valueAxis.getAxis().hasTitle() && valueAxis.getAxis().isVisible()) {
                layoutTitle(valueAxis, plotRect.copy(), chartTypeBar, valueLabelSize.copy(), categoryLabelSize.copy(), labelOffset);
            }
            if (layout.getSeriesAxis2().getAxis() != null && layout.getSeriesAxis2().getAxis().hasTitle()
                    && layout.getSeriesAxis2().getAxis().isVisible()) {
                // The series title clears the series labels, with their offset added unless the
                // tick label position is 3.
                com.aspose.slides.internal.color.Size2 labelSize = seriesLabelSize.copy();
                if (layout.getSeriesAxis2().getAxis().getTickLabelPosition() != 3) {
                    labelSize.setWidth(labelSize.getWidth() + seriesLabelOffset);
                }
                com.aspose.slides.internal.color.PointF2[] points = getBoundingPoints(layout);
                ChartTitleLayout titleLayout = layout.getSeriesAxis2().getTitleWrapper();
                // On a level series edge a non-negatively rotated title is centered on the edge
                // midpoint. Its Y stays as layoutAxisLabels set it.
                if (points[0].getY() == points[1].getY()) {
                    if (layout.getClampedRotationX() >= 0) {
                        titleLayout.titleFrame.fixedFill.setX(com.aspose.slides.internal.util.TypeUtil.convert((points[0].getX()
                                + points[1].getX()) / 2.0 - titleLayout.titleFrame.fixedFill.getWidth() / 2.0, 13));
                    }
                } else {
                    // A slanted series edge occurs only in octants 0, 3, 4, 7 and 8, so these two
                    // cases cover every case that can reach here. The title goes right of the
                    // midpoint or left of it.
                    switch (octant) {
                        case 0:
                        case 4:
                        case 8:
                            titleLayout.titleFrame.fixedFill.setX(com.aspose.slides.internal.util.TypeUtil.convert(
                                    com.aspose.slides.ms.System.MathHelper.abs(points[0].getX() + points[1].getX()) / 2.0F
                                    + computeLabelOffset(layout, labelSize.copy()), 13));
                            break;
                        case 3:
                        case 7:
                            titleLayout.titleFrame.fixedFill.setX(com.aspose.slides.internal.util.TypeUtil.convert(
                                    com.aspose.slides.ms.System.MathHelper.abs(points[0].getX() + points[1].getX()) / 2.0F
                                    - titleLayout.titleFrame.fixedFill.getWidth() - computeLabelOffset(layout, labelSize.copy()), 13));
                            break;
                        default:
                            break;
                    }
                    // The title's top sits at the Y of the series edge midpoint.
                    titleLayout.titleFrame.fixedFill.setY(com.aspose.slides.internal.util.TypeUtil.convert(
                            com.aspose.slides.ms.System.MathHelper.abs(points[0].getY() + points[1].getY()) / 2.0F, 13));
                }
            }
            // For rotated non-bar charts in the octants where positionDataTable left the border
            // unset, the table is attached to the front floor edge.
            if (layout.getChart().hasDataTable() && !chartTypeBar) {
                com.aspose.slides.internal.color.PointF2[] corners = getBoundingCorners(layout);
                if (layout.getClampedRotationX() > 0 && (octant == 0 || octant == 3 || octant == 4 || octant == 7 || octant == 8)) {
                    int leftIndex;
                    // leftIndex picks the front corner with the smaller X. The border starts
                    // there, and its width is the horizontal span between the two corners.
                    if (corners[0].getX() < corners[1].getX()) {
                        leftIndex = 0;
                    } else {
                        leftIndex = 1;
                    }
                    layout.getDataTable().borderStyle.setX(com.aspose.slides.internal.util.TypeUtil.convert(corners[leftIndex].getX(), 13));
                    layout.getDataTable().borderStyle.setY(com.aspose.slides.internal.util.TypeUtil.convert(corners[leftIndex].getY(), 13));
                    layout.getDataTable().borderStyle.setWidth(com.aspose.slides.internal.util.TypeUtil.convert(
                            com.aspose.slides.ms.System.MathHelper.abs(corners[1].getX() - corners[0].getX()), 13));
                }
            }
        }
    }

    /**
     * Draws the axis's title with the context.
     */
    private static void refreshTitle(ChartRenderContext layout, AxisLayout axis) {
        axis.getTitleWrapper().drawTitle(layout);
    }

    /**
     * Second pass over the data table, after axis labels may have narrowed the plot. The table
     * height is recomputed, and if it exceeds the height stored by positionDataTable, the plot and
     * border shift by the difference. i is the Y-rotation octant.
     */
    private static void layoutDataTable(ChartRenderContext layout, com.aspose.slides.internal.color.Rectangle[] rects, int i) {
        boolean chartTypeBar = ChartTypeCharacterizer.isChartTypeBar(layout.getChart().getType());
        boolean locationAutocalculated = com.aspose.slides.internal.util.TypeUtil.cast(layout.getChart().getPlotArea(), ChartPlotArea.class).isLocationAutocalculated();
        DataTableContext dataTable = layout.getDataTable();

        if (!ValueCalculatorMath.isEmpty(rects[0].copy()) && layout.getChart().hasDataTable()) {
            int tableHeight = DataTableRenderer.computeTableHeight(rects[0].copy(), layout);
            // The table only ever grows here. A height equal to or below the stored one changes
            // nothing. For example, stored 40 and new 46 give a growth of 6.
            if (tableHeight > dataTable.getRowIndex()) {
                int growth = tableHeight - dataTable.getRowIndex();
                dataTable.setRowIndex(tableHeight);
                // The stored height and the border grow together, so a later comparison measures
                // only further growth.
                dataTable.borderStyle.setHeight(dataTable.borderStyle.getHeight() + growth);
                if (layout.getClampedRotationX() > 0 && !chartTypeBar) {
                    switch (i) {
                        // In these octants the border was not positioned by positionDataTable, so
                        // only the plot height changes, by the growth plus gap.
                        case 0:
                        case 3:
                        case 4:
                        case 7:
                        case 8:
                            if (!locationAutocalculated && layout.getChart().getPlotArea().getLayoutTargetType() == 0) {
                                rects[0].setHeight(rects[0].getHeight() + (growth + gap));
                                break;
                            }
                            rects[0].setHeight(rects[0].getHeight() - (growth + gap));
                            break;
                        case 1:
                        case 2:
                        case 5:
                        case 6:
                            // A manual layout moves the border down and grows the plot. An
                            // automatic one shrinks the plot and moves the border up by the same
                            // growth.
                            if (!locationAutocalculated && layout.getChart().getPlotArea().getLayoutTargetType() == 0) {
                                dataTable.borderStyle.setY(dataTable.borderStyle.getY() + growth);
                                rects[0].setHeight(rects[0].getHeight() + growth);
                                break;
                            }
                            rects[0].setHeight(rects[0].getHeight() - growth);
                            dataTable.borderStyle.setY(dataTable.borderStyle.getY() - growth);
                            break;
                        default:
                            break;
                    }
                } else if (locationAutocalculated || layout.getChart().getPlotArea().getLayoutTargetType() != 0) {
                    rects[0].setHeight(rects[0].getHeight() - growth);
                    dataTable.borderStyle.setY(dataTable.borderStyle.getY() - growth);
                } else {
                    dataTable.borderStyle.setY(dataTable.borderStyle.getY() + growth);
                    rects[0].setHeight(rects[0].getHeight() + growth);
                }
                // Bar geometry is re-run only after an actual growth, and only for an automatic
                // location or target type 1.
                if (locationAutocalculated || layout.getChart().getPlotArea().getLayoutTargetType() == 1) {
                    BarChartLayout2.layoutBars(rects[0].copy(), chartTypeBar, layout);
                }
            }
        }
    }

    public ChartElementLayout() {
    }

    /**
     * Projects the wall's floor into a skewed four-sided outline and returns its corners.
     * result[0] and result[1] are always the pair shared with the outline's first edge, reordered
     * per octant. For center 100, depth coordinate 200, width 80, depth 40, Y rotation 30 and X
     * rotation 30, octant 0 gives skew 20 and lift 20. The points are then (50,210), (130,210),
     * (150,190) and (70,190), returned in the order 0, 1, 3, 2.
     */
    static com.aspose.slides.internal.color.PointF2[] getBoundingCorners(ChartRenderContext layout) {
        // The wall's center X and its depth value form the center point the outline is built
        // around.
        com.aspose.slides.internal.color.PointF2 center = new com.aspose.slides.internal.color.PointF2(layout.getEmptyWall().getCenter(), layout.getEmptyWall().getDepth());
        int angle = layout.getClampedRotationY() % 90;
        if (angle >= 45) {
            angle = 90 - angle;
        }
        int octant = layout.getClampedRotationY() / 45;
        float width;
        float depth;
        // Octants 1, 2, 5 and 6 swap the wall's height and bar size, so the side facing the viewer
        // is always the one that gets the full width.
        if (octant != 0 && octant != 3 && octant != 4 && octant != 7 && octant != 8) {
            width = layout.getEmptyWall().getBarSize();
            depth = layout.getEmptyWall().getHeight();
        } else {
            width = layout.getEmptyWall().getHeight();
            depth = layout.getEmptyWall().getBarSize();
        }
        // The horizontal offset of the back edge grows with the sine of the folded Y angle, and is
        // zero at multiples of 90°.
        float skew = (float) com.aspose.slides.ms.System.MathHelper.sin(angle * 3.141592653589793 / 180.0) * depth;
        // The vertical offset of the back edge grows with the sine of the X rotation. A zero
        // rotation flattens the outline to a line, and callers then take the level-edge branches.
        float lift = depth * (float) com.aspose.slides.ms.System.MathHelper.sin(layout.getClampedRotationX() * 3.141592653589793 / 180.0);
        // Scratch points for the four raw corners. A second array of the same kind receives them
        // in the octant's order.
        com.aspose.slides.internal.color.PointF2[] points = (com.aspose.slides.internal.color.PointF2[]) com.aspose.slides.ms.System.ArrayHelper.unboxArray(com.aspose.slides.ms.System.ArrayHelper.createInstance(com.aspose.slides.internal.util.TypeUtil.typeOf(com.aspose.slides.internal.color.PointF2.class), 4));
        com.aspose.slides.internal.color.PointF2[] result = (com.aspose.slides.internal.color.PointF2[]) com.aspose.slides.ms.System.ArrayHelper.unboxArray(com.aspose.slides.ms.System.ArrayHelper.createInstance(com.aspose.slides.internal.util.TypeUtil.typeOf(com.aspose.slides.internal.color.PointF2.class), 4));
        // Each octant mirrors or rotates the same construction. Octants 0 to 3 start from the left
        // of the centered span and octants 4 to 7 from its right. Octants 0, 3, 4 and 7 (and 8)
        // leave the first returned pair level.
        switch (octant) {
            case 0:
            case 8:
                points[0].setX(center.getX() - (width + skew) / 2.0F);
                points[1].setX(points[0].getX() + width);
                points[2].setX(points[1].getX() + skew);
                points[3].setX(points[0].getX() + skew);
                points[0].setY(center.getY() + lift / 2.0F);
                points[1].setY(points[0].getY());
                points[2].setY(points[1].getY() - lift);
                points[3].setY(points[2].getY());
                points[0].copyTo(result[0]);
                points[1].copyTo(result[1]);
                points[3].copyTo(result[2]);
                points[2].copyTo(result[3]);
                break;
            case 1:
                points[0].setX(center.getX() - (width + skew) / 2.0F);
                points[1].setX(points[0].getX() + skew);
                points[2].setX(points[1].getX() + width);
                points[3].setX(points[0].getX() + width);
                points[0].setY(center.getY() - lift / 2.0F);
                points[1].setY(points[0].getY() + lift);
                points[2].setY(points[1].getY());
                points[3].setY(points[0].getY());
                points[0].copyTo(result[0]);
                points[1].copyTo(result[1]);
                points[3].copyTo(result[2]);
                points[2].copyTo(result[3]);
                break;
            case 2:
                points[1].setX(center.getX() - (width + skew) / 2.0F);
                points[0].setX(points[1].getX() + skew);
                points[2].setX(points[1].getX() + width);
                points[3].setX(points[0].getX() + width);
                points[0].setY(center.getY() - lift / 2.0F);
                points[1].setY(points[0].getY() + lift);
                points[2].setY(points[1].getY());
                points[3].setY(points[0].getY());
                points[3].copyTo(result[0]);
                points[2].copyTo(result[1]);
                points[0].copyTo(result[2]);
                points[1].copyTo(result[3]);
                break;
            case 3:
                points[1].setX(center.getX() - (width + skew) / 2.0F);
                points[0].setX(points[1].getX() + width);
                points[2].setX(points[1].getX() + skew);
                points[3].setX(points[2].getX() + width);
                points[0].setY(center.getY() - lift / 2.0F);
                points[1].setY(points[0].getY());
                points[2].setY(points[1].getY() + lift);
                points[3].setY(points[2].getY());
                points[3].copyTo(result[0]);
                points[2].copyTo(result[1]);
                points[0].copyTo(result[2]);
                points[1].copyTo(result[3]);
                break;
            case 4:
                points[0].setX(center.getX() + (width + skew) / 2.0F);
                points[1].setX(points[0].getX() - width);
                points[2].setX(points[1].getX() - skew);
                points[3].setX(points[2].getX() + width);
                points[0].setY(center.getY() - lift / 2.0F);
                points[1].setY(points[0].getY());
                points[2].setY(points[1].getY() + lift);
                points[3].setY(points[2].getY());
                points[3].copyTo(result[0]);
                points[2].copyTo(result[1]);
                points[0].copyTo(result[2]);
                points[1].copyTo(result[3]);
                break;
            case 5:
                points[0].setX(center.getX() + (width + skew) / 2.0F);
                points[1].setX(points[0].getX() - skew);
                points[2].setX(points[1].getX() - width);
                points[3].setX(points[0].getX() - width);
                points[0].setY(center.getY() + lift / 2.0F);
                points[1].setY(points[0].getY() - lift);
                points[2].setY(points[1].getY());
                points[3].setY(points[0].getY());
                points[3].copyTo(result[0]);
                points[2].copyTo(result[1]);
                points[0].copyTo(result[2]);
                points[1].copyTo(result[3]);
                break;
            case 6:
                points[1].setX(center.getX() + (width + skew) / 2.0F);
                points[0].setX(points[1].getX() - skew);
                points[2].setX(points[1].getX() - width);
                points[3].setX(points[0].getX() - width);
                points[0].setY(center.getY() + lift / 2.0F);
                points[1].setY(points[0].getY() - lift);
                points[2].setY(points[1].getY());
                points[3].setY(points[0].getY());
                points[0].copyTo(result[0]);
                points[1].copyTo(result[1]);
                points[3].copyTo(result[2]);
                points[2].copyTo(result[3]);
                break;
            case 7:
                points[1].setX(center.getX() + (width + skew) / 2.0F);
                points[0].setX(points[1].getX() - width);
                points[2].setX(points[1].getX() - skew);
                points[3].setX(points[2].getX() - width);
                points[0].setY(center.getY() + lift / 2.0F);
                points[1].setY(points[0].getY());
                points[2].setY(points[1].getY() - lift);
                points[3].setY(points[2].getY());
                points[0].copyTo(result[0]);
                points[1].copyTo(result[1]);
                points[3].copyTo(result[2]);
                points[2].copyTo(result[3]);
                break;
            // A Y rotation outside 0 to 404 matches no octant, and the arrays come back without
            // any coordinates set.
            default:
                return result;
        }
        return result;
    }

    /**
     * Uses the same projection as getBoundingCorners but returns only the two points of the edge
     * that carries the series axis. In the example from getBoundingCorners, octant 0 returns
     * (130,210) and (150,190). The pair shares a Y in octants 1, 2, 5 and 6, and otherwise only
     * when the lift is zero.
     */
    static com.aspose.slides.internal.color.PointF2[] getBoundingPoints(ChartRenderContext layout) {
        com.aspose.slides.internal.color.PointF2 center = new com.aspose.slides.internal.color.PointF2(layout.getEmptyWall().getCenter(), layout.getEmptyWall().getDepth());
        int angle = layout.getClampedRotationY() % 90;
        if (angle >= 45) {
            angle = 90 - angle;
        }
        int octant = layout.getClampedRotationY() / 45;
        float width;
        float depth;
        if (octant != 0 && octant != 3 && octant != 4 && octant != 7 && octant != 8) {
            width = layout.getEmptyWall().getBarSize();
            depth = layout.getEmptyWall().getHeight();
        } else {
            width = layout.getEmptyWall().getHeight();
            depth = layout.getEmptyWall().getBarSize();
        }
        float skew = (float) com.aspose.slides.ms.System.MathHelper.sin(angle * 3.141592653589793 / 180.0) * depth;
        float lift = depth * (float) com.aspose.slides.ms.System.MathHelper.sin(layout.getClampedRotationX() * 3.141592653589793 / 180.0);
        com.aspose.slides.internal.color.PointF2[] points = (com.aspose.slides.internal.color.PointF2[]) com.aspose.slides.ms.System.ArrayHelper.unboxArray(com.aspose.slides.ms.System.ArrayHelper.createInstance(com.aspose.slides.internal.util.TypeUtil.typeOf(com.aspose.slides.internal.color.PointF2.class), 4));
        com.aspose.slides.internal.color.PointF2[] result = (com.aspose.slides.internal.color.PointF2[]) com.aspose.slides.ms.System.ArrayHelper.unboxArray(com.aspose.slides.ms.System.ArrayHelper.createInstance(com.aspose.slides.internal.util.TypeUtil.typeOf(com.aspose.slides.internal.color.PointF2.class), 2));
        switch (octant) {
            case 0:
            case 8:
                points[0].setX(center.getX() - (width + skew) / 2.0F);
                points[1].setX(points[0].getX() + width);
                points[2].setX(points[1].getX() + skew);
                points[3].setX(points[0].getX() + skew);
                points[0].setY(center.getY() + lift / 2.0F);
                points[1].setY(points[0].getY());
                points[2].setY(points[1].getY() - lift);
                points[3].setY(points[2].getY());
                // Octants 0 to 3 return raw points 1 and 2; octants 4 to 7 return raw points 0 and
                // 3.
                points[1].copyTo(result[0]);
                points[2].copyTo(result[1]);
                break;
            case 1:
                points[0].setX(center.getX() - (width + skew) / 2.0F);
                points[1].setX(points[0].getX() + skew);
                points[2].setX(points[1].getX() + width);
                points[3].setX(points[0].getX() + width);
                points[0].setY(center.getY() - lift / 2.0F);
                points[1].setY(points[0].getY() + lift);
                points[2].setY(points[1].getY());
                points[3].setY(points[0].getY());
                points[1].copyTo(result[0]);
                points[2].copyTo(result[1]);
                break;
            case 2:
                points[1].setX(center.getX() - (width + skew) / 2.0F);
                points[0].setX(points[1].getX() + skew);
                points[2].setX(points[1].getX() + width);
                points[3].setX(points[0].getX() + width);
                points[0].setY(center.getY() - lift / 2.0F);
                points[1].setY(points[0].getY() + lift);
                points[2].setY(points[1].getY());
                points[3].setY(points[0].getY());
                points[1].copyTo(result[0]);
                points[2].copyTo(result[1]);
                break;
            case 3:
                points[1].setX(center.getX() - (width + skew) / 2.0F);
                points[0].setX(points[1].getX() + width);
                points[2].setX(points[1].getX() + skew);
                points[3].setX(points[2].getX() + width);
                points[0].setY(center.getY() - lift / 2.0F);
                points[1].setY(points[0].getY());
                points[2].setY(points[1].getY() + lift);
                points[3].setY(points[2].getY());
                points[1].copyTo(result[0]);
                points[2].copyTo(result[1]);
                break;
            case 4:
                points[0].setX(center.getX() + (width + skew) / 2.0F);
                points[1].setX(points[0].getX() - width);
                points[2].setX(points[1].getX() - skew);
                points[3].setX(points[2].getX() + width);
                points[0].setY(center.getY() - lift / 2.0F);
                points[1].setY(points[0].getY());
                points[2].setY(points[1].getY() + lift);
                points[3].setY(points[2].getY());
                points[0].copyTo(result[0]);
                points[3].copyTo(result[1]);
                break;
            case 5:
                points[0].setX(center.getX() + (width + skew) / 2.0F);
                points[1].setX(points[0].getX() - skew);
                points[2].setX(points[1].getX() - width);
                points[3].setX(points[0].getX() - width);
                points[0].setY(center.getY() + lift / 2.0F);
                points[1].setY(points[0].getY() - lift);
                points[2].setY(points[1].getY());
                points[3].setY(points[0].getY());
                points[0].copyTo(result[0]);
                points[3].copyTo(result[1]);
                break;
            case 6:
                points[1].setX(center.getX() + (width + skew) / 2.0F);
                points[0].setX(points[1].getX() - skew);
                points[2].setX(points[1].getX() - width);
                points[3].setX(points[0].getX() - width);
                points[0].setY(center.getY() + lift / 2.0F);
                points[1].setY(points[0].getY() - lift);
                points[2].setY(points[1].getY());
                points[3].setY(points[0].getY());
                points[0].copyTo(result[0]);
                points[3].copyTo(result[1]);
                break;
            case 7:
                points[1].setX(center.getX() + (width + skew) / 2.0F);
                points[0].setX(points[1].getX() - width);
                points[2].setX(points[1].getX() - skew);
                points[3].setX(points[2].getX() - width);
                points[0].setY(center.getY() + lift / 2.0F);
                points[1].setY(points[0].getY());
                points[2].setY(points[1].getY() - lift);
                points[3].setY(points[2].getY());
                points[0].copyTo(result[0]);
                points[3].copyTo(result[1]);
                break;
            default:
                return result;
        }
        return result;
    }

    /**
     * Uses the same projection but returns the one corner where the value axis stands. Octant 0
     * returns raw point 0, which is (50,210) in the getBoundingCorners example. Callers compare
     * its X with the wall center to pick a side for value labels and titles.
     */
    static com.aspose.slides.internal.color.PointF2 getAnchorPoint(ChartRenderContext layout) {
        com.aspose.slides.internal.color.PointF2 center = new com.aspose.slides.internal.color.PointF2(layout.getEmptyWall().getCenter(), layout.getEmptyWall().getDepth());
        int angle = layout.getClampedRotationY() % 90;
        if (angle >= 45) {
            angle = 90 - angle;
        }
        int octant = layout.getClampedRotationY() / 45;
        float width;
        float depth;
        if (octant != 0 && octant != 3 && octant != 4 && octant != 7 && octant != 8) {
            width = layout.getEmptyWall().getBarSize();
            depth = layout.getEmptyWall().getHeight();
        } else {
            width = layout.getEmptyWall().getHeight();
            depth = layout.getEmptyWall().getBarSize();
        }
        float skew = (float) com.aspose.slides.ms.System.MathHelper.sin(angle * 3.141592653589793 / 180.0) * depth;
        float lift = depth * (float) com.aspose.slides.ms.System.MathHelper.sin(layout.getClampedRotationX() * 3.141592653589793 / 180.0);
        com.aspose.slides.internal.color.PointF2[] points = (com.aspose.slides.internal.color.PointF2[]) com.aspose.slides.ms.System.ArrayHelper.unboxArray(com.aspose.slides.ms.System.ArrayHelper.createInstance(com.aspose.slides.internal.util.TypeUtil.typeOf(com.aspose.slides.internal.color.PointF2.class), 4));
        // Starts as a copy of the empty point, and is returned in that state for a rotation that
        // matches no octant.
        com.aspose.slides.internal.color.PointF2 result = com.aspose.slides.internal.color.PointF2.EMPTY.copy();
        switch (octant) {
            case 0:
            case 8:
                points[0].setX(center.getX() - (width + skew) / 2.0F);
                points[1].setX(points[0].getX() + width);
                points[2].setX(points[1].getX() + skew);
                points[3].setX(points[0].getX() + skew);
                points[0].setY(center.getY() + lift / 2.0F);
                points[1].setY(points[0].getY());
                points[2].setY(points[1].getY() - lift);
                points[3].setY(points[2].getY());
                points[0].copyTo(result);
                break;
            case 1:
                points[0].setX(center.getX() - (width + skew) / 2.0F);
                points[1].setX(points[0].getX() + skew);
                points[2].setX(points[1].getX() + width);
                points[3].setX(points[0].getX() + width);
                points[0].setY(center.getY() - lift / 2.0F);
                points[1].setY(points[0].getY() + lift);
                points[2].setY(points[1].getY());
                points[3].setY(points[0].getY());
                points[2].copyTo(result);
                break;
            case 2:
                points[1].setX(center.getX() - (width + skew) / 2.0F);
                points[0].setX(points[1].getX() + skew);
                points[2].setX(points[1].getX() + width);
                points[3].setX(points[0].getX() + width);
                points[0].setY(center.getY() - lift / 2.0F);
                points[1].setY(points[0].getY() + lift);
                points[2].setY(points[1].getY());
                points[3].setY(points[0].getY());
                points[1].copyTo(result);
                break;
            case 3:
                points[1].setX(center.getX() - (width + skew) / 2.0F);
                points[0].setX(points[1].getX() + width);
                points[2].setX(points[1].getX() + skew);
                points[3].setX(points[2].getX() + width);
                points[0].setY(center.getY() - lift / 2.0F);
                points[1].setY(points[0].getY());
                points[2].setY(points[1].getY() + lift);
                points[3].setY(points[2].getY());
                points[3].copyTo(result);
                break;
            case 4:
                points[0].setX(center.getX() + (width + skew) / 2.0F);
                points[1].setX(points[0].getX() - width);
                points[2].setX(points[1].getX() - skew);
                points[3].setX(points[2].getX() + width);
                points[0].setY(center.getY() - lift / 2.0F);
                points[1].setY(points[0].getY());
                points[2].setY(points[1].getY() + lift);
                points[3].setY(points[2].getY());
                points[2].copyTo(result);
                break;
            case 5:
                points[0].setX(center.getX() + (width + skew) / 2.0F);
                points[1].setX(points[0].getX() - skew);
                points[2].setX(points[1].getX() - width);
                points[3].setX(points[0].getX() - width);
                points[0].setY(center.getY() + lift / 2.0F);
                points[1].setY(points[0].getY() - lift);
                points[2].setY(points[1].getY());
                points[3].setY(points[0].getY());
                points[0].copyTo(result);
                break;
            case 6:
                points[1].setX(center.getX() + (width + skew) / 2.0F);
                points[0].setX(points[1].getX() - skew);
                points[2].setX(points[1].getX() - width);
                points[3].setX(points[0].getX() - width);
                points[0].setY(center.getY() + lift / 2.0F);
                points[1].setY(points[0].getY() - lift);
                points[2].setY(points[1].getY());
                points[3].setY(points[0].getY());
                points[3].copyTo(result);
                break;
            case 7:
                points[1].setX(center.getX() + (width + skew) / 2.0F);
                points[0].setX(points[1].getX() - width);
                points[2].setX(points[1].getX() - skew);
                points[3].setX(points[2].getX() - width);
                points[0].setY(center.getY() + lift / 2.0F);
                points[1].setY(points[0].getY());
                points[2].setY(points[1].getY() - lift);
                points[3].setY(points[2].getY());
                points[1].copyTo(result);
                break;
            default:
                return result;
        }
        return result;
    }

    /**
     * Fills the series axis with one label per series and a 0-to-count range. For example, three
     * series give the labels in series order and a range of 0 to 3. Called from layoutAll only for
     * chart types with a series axis, after the value and category scales.
     */
    private static void fillSeriesValues(ChartRenderContext layout) {
        AxisLayout axis = layout.getSeriesAxis2();
        List<Object> values = axis.labelValues;

        List<SeriesAdapter> items = layout.getAllSeries();
        for (int i = 0; i < items.size(); i++) {
            // Names are appended after any labels the list already holds.
            values.addItem(items.get_Item(i).getSeriesName());
        }

        axis.setMinValue(0.0);
        axis.setMaxValue(items.size());

        // The major unit is copied from the axis's minor-unit scale. The minor unit is then set to
        // half the raw major unit read back afterwards.
        axis.setMajorUnit(axis.getMinorUnitScale());
        axis.setMinorUnit(axis.getMajorUnitRaw() / 2.0);
    }

    @Override
    public Object Clone() {
        return this.copy();
    }

    @Override
    public void CloneTo(Object target) {
        this.copyFields((ChartElementLayout) target);
    }

    @Override
    public Object clone() {
        return this.copy();
    }

    @Override
    public boolean equals(Object obj) {
        if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(null, obj))
            return false;
        if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(this, obj))
            return true;
        if (!(obj instanceof ChartElementLayout))
            return false;
        return this.isEqual((ChartElementLayout) obj);
    }
}
