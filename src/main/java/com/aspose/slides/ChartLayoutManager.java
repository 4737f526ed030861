/*
 * Lays out a chart's title, legend, axis area, plot area and frame in two passes: onLayoutTarget
 * gives each child its size, and layoutContent sets each child's offset and then invalidates it.
 * Both passes do nothing when the chart has no primary or secondary series, because the
 * constructor then creates no children. computeElementBounds turns relative manual layouts into
 * chart coordinates for the title, the legend and the plot area. computeInnerPlotBounds carves the
 * plot space out of what the title and legend leave, and resetLayout places the plot area against
 * the axis extents, all sharing the margin and padding fields.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.FloatHelper;

class ChartLayoutManager extends ChartLayoutBase {
    /**
     * Gap kept between the chart edge, the title, the legend and the plot space.
     */
    int margin = 6;
    /**
     * Inset applied on each side by inflateRect. The constructor lowers it to 6 for chart type 74,
     * and computeInnerPlotBounds lowers it when the first series is type 75; a lowered value stays
     * for every later call.
     */
    private int padding = 12;
    /**
     * Null when the chart has no title or no series; every caller checks for null first.
     */
    private ChartTitleRenderer titleLayout;
    private LegendLayout legendLayout;
    /**
     * Its extents and layout size are read by resetLayout and layoutContent, so it must be laid
     * out before the plot area.
     */
    private AxisLayout2 elementsLayout;
    private LayoutNode2 plotAreaLayout;
    private StateGuard frameLayout;

    // Shrinks the bounds by the padding on every side.
    private CenteredPoint inflateRect(CenteredPoint el) {
        // Subtracts twice the padding from the first two values and adds the padding to the center
        // values, so the box keeps its middle. With padding 12, 494 and 364 become 470 and 340,
        // and 106 and 36 become 118 and 48.
        return new CenteredPoint(el.getX() - padding * 2, el.getY() - padding * 2,
                el.getCenterX() + padding,
                el.getCenterY() + padding);
    }

    final ChartAreaLayout getPlotAreaLayout() {
        return (ChartAreaLayout) plotAreaLayout;
    }

    private LegendBounds computeLegendBounds(PointF2 area) {
        ILegend legend = getChartArea().getChart().getLegend();
        PointF2 origin = new PointF2();
        SizeF size = new SizeF();

        PointF2[] originRef = { origin };
        SizeF[] sizeRef = { size };
        // computeElementBounds replaces the array elements, so the results are copied back into
        // the locals; without a manual layout the origin stays NaN and the size stays empty.
        computeElementBounds(legend, originRef, sizeRef);
        originRef[0].copyTo(origin);
        sizeRef[0].copyTo(size);

        float left;
        float top;
        float width;
        float height;
        if (legendLayout.isEffectivelyVisible()) {
            // Side column 35% of the area wide, at the left margin for position 1 and flush with
            // the right margin otherwise; a 100 wide legend in a 600 wide area gets left 600 - 100
            // - 6 = 494.
            width = area.getWidth() * 0.35f;
            left = legend.getPosition() == 1 ? margin : area.getWidth() - legendLayout.getWidth() - margin;

            float offsetY = titleLayout != null && !titleLayout.collectSorted() ? titleLayout.getHeight() + margin : 0.0f;

            top = offsetY + margin;
            height = area.getHeight() - top - margin;
            // Except at position 4 the legend is centered in the free height: a 36 title offset in
            // a 400 high area gives top 42 and height 352, so a 100 high legend gets top 168.
            // Position 4 keeps the top edge and adds one more margin only when the legend is
            // taller than a third of that height.
            if (legend.getPosition() != 4) {
                top += (height - legendLayout.getHeight()) / 2.0f;
            } else if (legendLayout.getHeight() > height / 3.0f) {
                top += margin;
            }
        } else {
            // Band up to two thirds of the area high, less the title height, and 90% wide,
            // centered horizontally.
            height = area.getHeight() * 0.6666f;
            if (titleLayout != null && !titleLayout.collectSorted()) {
                height -= titleLayout.getHeight();
            }
            width = area.getWidth() * 0.9f;
            left = (area.getWidth() - legendLayout.getWidth()) / 2.0f;
            // Position 0 sits at the bottom margin; any other position sits at the top, below the
            // title when there is one.
            if (legend.getPosition() == 0) {
                top = area.getHeight() - margin - legendLayout.getHeight();
            } else {
                top = margin;
                if (titleLayout != null && !titleLayout.collectSorted()) {
                    top += titleLayout.getHeight() + margin;
                }
            }
        }

        // A manual origin replaces left and top, with 1 added to x, and is pulled back so the
        // manual size stays inside the chart; the width and height computed above are kept.
        if (!FloatHelper.isNaN(origin.getX()) && !FloatHelper.isNaN(origin.getY())) {
            left = origin.getX() + 1.0f;
            top = origin.getY();
            if (left + size.getWidth() > getWidth()) {
                left = getWidth() - size.getWidth();
            }

            if (top + size.getHeight() > getHeight()) {
                top = getHeight() - size.getHeight();
            }
        }
        return new LegendBounds(width, height, left, top, size.isEmpty());
    }
    /// <summary>
    /// Converts the element's relative layout into absolute origin and size;
    /// a plot area laid out by its outer edge is kept inside the chart.
    /// </summary>
    final void computeElementBounds(ILayoutable element, PointF2[] rect, SizeF[] size) {
        // NaN origin and empty size mark an unset layout for callers; size[0] must already hold an
        // object, because Empty is copied into it.
        rect[0] = new PointF2(Float.NaN, Float.NaN);
        SizeF.Empty.copyTo(size[0]);
        float leftPt = element.getX();
        float topPt = element.getY();
        float widthPt = element.getWidth();
        float heightPt = element.getHeight();
        float chartAreaWidth = getWidth();
        float chartAreaHeight = getHeight();

        // Coordinates are fractions of the chart size: x 0.25 and y 0.1 on an 800 by 600 chart
        // give (200, 60).
        if (!FloatHelper.isNaN(leftPt) && !FloatHelper.isNaN(topPt)) {
            rect[0] = new PointF2(leftPt * chartAreaWidth, topPt * chartAreaHeight);
        }

        if (!FloatHelper.isNaN(widthPt) && !FloatHelper.isNaN(heightPt)) {
            size[0] = new SizeF(widthPt * chartAreaWidth, heightPt * chartAreaHeight);
        }

        // Only a plot area whose layout target type is 0 is clamped into the chart.
        if (!TypeUtil.isInstance(element, IChartPlotArea.class)
                || getChartArea().getChart().getPlotArea().getLayoutTargetType() != 0)
            return;

        // Shifts by the overflow: x 700 with width 200 on an 800 wide chart moves to 600. A NaN
        // origin fails the comparison and is left unchanged.
        if (rect[0].getX() + size[0].getWidth() > chartAreaWidth) {
            rect[0].setX(rect[0].getX() - (rect[0].getX() + size[0].getWidth() - chartAreaWidth));
        }

        if (rect[0].getY() + size[0].getHeight() > chartAreaHeight) {
            rect[0].setY(rect[0].getY() - (rect[0].getY() + size[0].getHeight() - chartAreaHeight));
        }

        // A negative origin here means the rectangle is larger than the chart, so it is pinned to
        // the edge and given the full extent.
        if (rect[0].getX() < 0) {
            rect[0].setX(0);
            size[0].setWidth(chartAreaWidth);
        }

        if (rect[0].getY() < 0) {
            rect[0].setY(0);
            size[0].setHeight(chartAreaHeight);
        }

        elementsLayout.getDataTableLayout().drawLines(rect, size);
    }
    /// <summary>
    /// Sizes the title, legend, axes, plot area and frame
    /// </summary>
    @Override
    protected void onLayoutTarget(PointF2 area) {
        // Title and legend are sized first because computeInnerPlotBounds reads their sizes, and
        // the axis layout comes before the plot area because resetLayout reads its extents.
        if (getChartArea().getPrimarySeries().size() == 0 && getChartArea().getSecondarySeries().size() == 0) {
            return;
        }
        if (titleLayout != null) {
            titleLayout.layout(computeTitleBounds(area));
        }
        if (legendLayout != null) {
            legendLayout.layout(computeLegendBounds(area));
        }
        CenteredPoint layoutBounds = computeInnerPlotBounds(area);
        elementsLayout.layout(layoutBounds);
        plotAreaLayout.layout(resetLayout(area));
        frameLayout.layout(new PointF2(getWidth(), getHeight()));
    }

    /**
     * Initialize a new instance class
     */
    public ChartLayoutManager(ChartRenderContext context) {
        super(context);
        // An early return leaves every child null.
        if (context.getPrimarySeries().size() == 0 && context.getSecondarySeries().size() == 0) {
            return;
        }
        if (context.getChart().hasTitle()) {
            titleLayout = new ChartTitleRenderer(context);
            addChild(titleLayout);
        }
        if (context.getChart().hasLegend()) {
            legendLayout = new LegendLayout(context);
            addChild(legendLayout);
        }

        elementsLayout = new AxisLayout2(this);
        addChild(elementsLayout);
        plotAreaLayout = new ChartAreaLayout(context, elementsLayout);
        addChild(plotAreaLayout);
        frameLayout = new StateGuard(context);
        addChild(frameLayout);

        if (context.getChart().getType() == 74) {
            padding = 6;
        }
    }

    /**
     * Uses the measured title size, or 80% of the area width and 46% of its height while that size
     * is 0. Without a manual origin, a 200 wide title in a 600 wide area starts at (200, 6).
     */
    private CenteredPoint computeTitleBounds(PointF2 area) {
        PointF2 origin = new PointF2();
        SizeF size = new SizeF();
        PointF2[] originRef = { origin };
        SizeF[] sizeRef = { size };
        computeElementBounds(getChartArea().getChart().getChartTitle(), originRef, sizeRef);
        originRef[0].copyTo(origin);
        sizeRef[0].copyTo(size);
        float titleWidth = titleLayout.getWidth() == 0 ? area.getWidth() * 0.8f : titleLayout.getWidth();
        float titleHeight = titleLayout.getHeight() == 0 ? area.getHeight() * 0.46f : titleLayout.getHeight();
        // The default origin applies only when both coordinates are NaN.
        if (FloatHelper.isNaN(origin.getX()) && FloatHelper.isNaN(origin.getY())) {
            origin = new PointF2((area.getWidth() - titleWidth) / 2, margin);
        }

        if (origin.getX() + titleLayout.getWidth() > getWidth()) {
            origin.setX(getWidth() - titleLayout.getWidth());
        }
        return new CenteredPoint(titleWidth, titleHeight, origin.getX(), origin.getY());
    }

    final CenteredPoint resetLayout(PointF2 area) {
        if (TypeUtil.castTo(getChartArea().getChart().getPlotArea(), ChartPlotArea.class).isLocationAutocalculated()) {
            CenteredPoint bounds = computeInnerPlotBounds(area);
            PointF2 plotAreaSize = elementsLayout.computeLayoutSize();
            // Offsets past the axis extents on sides 1 and 3, which are the same offsets
            // layoutContent adds to the axis layout.
            float left = bounds.getCenterX() + elementsLayout.getTotalExtent(1);
            float top = bounds.getCenterY() + elementsLayout.getTotalExtent(3);
            return new CenteredPoint(plotAreaSize.getWidth(), plotAreaSize.getHeight(), left, top);
        }

        PointF2 origin = new PointF2();
        SizeF size = new SizeF();
        PointF2[] originRef = { origin };
        SizeF[] sizeRef = { size };
        computeElementBounds(getChartArea().getChart().getPlotArea(), originRef, sizeRef);
        originRef[0].copyTo(origin);
        sizeRef[0].copyTo(size);
        // An empty manual size or a NaN origin falls back to the inner plot bounds.
        if (!SizeF.notEquals(size, SizeF.Empty) || FloatHelper.isNaN(origin.getX()) || FloatHelper.isNaN(origin.getY())) {
            return computeInnerPlotBounds(area);
        }

        // Target type 0 keeps the manual origin and takes its width and height from the primary
        // value axis and the primary category axis when each exists.
        if (getChartArea().getChart().getPlotArea().getLayoutTargetType() == 0) {
            float plotWidth = elementsLayout.getPrimaryValueAxis() == null ? size.getWidth() : elementsLayout.getPrimaryValueAxis().getWidth();
            float plotHeight = elementsLayout.getPrimaryCategoryAxis() == null ? size.getHeight() : elementsLayout.getPrimaryCategoryAxis().getHeight();
            return new CenteredPoint(plotWidth, plotHeight, origin.getX(), origin.getY());
        }

        // Other target types remove the series extents: 500 by 300 at (50, 40) with extents 30,
        // 10, 20 and 15 on sides 1, 2, 3 and 0 becomes 460 by 265 at (80, 60).
        size.setWidth(size.getWidth() - elementsLayout.sumSeriesExtent(1) - elementsLayout.sumSeriesExtent(2));
        size.setHeight(size.getHeight() - elementsLayout.sumSeriesExtent(3) - elementsLayout.sumSeriesExtent(0));
        origin.setX(origin.getX() + elementsLayout.sumSeriesExtent(1));
        origin.setY(origin.getY() + elementsLayout.sumSeriesExtent(3));
        return new CenteredPoint(size.getWidth(), size.getHeight(), origin.getX(), origin.getY());
    }
    /// <summary>
    /// Positions the title, legend, axes, plot area and frame
    /// </summary>
    @Override
    protected void layoutContent(PointF2 area) {
        // Bounds are recomputed with the same helpers as onLayoutTarget, so the title and legend
        // land where they were sized.
        if (getChartArea().getPrimarySeries().size() == 0 && getChartArea().getSecondarySeries().size() == 0) {
            return;
        }
        if (titleLayout != null) {
            CenteredPoint layoutBounds = computeTitleBounds(area);
            titleLayout.setOffsetX(layoutBounds.getCenterX());
            titleLayout.setOffsetY(layoutBounds.getCenterY());
            titleLayout.invalidate();
        }
        if (legendLayout != null) {
            CenteredPoint layoutBounds = computeLegendBounds(area);
            legendLayout.setOffsetX(layoutBounds.getCenterX());
            legendLayout.setOffsetY(layoutBounds.getCenterY());
            legendLayout.invalidate();
        }

        // When the plot area location is autocalculated, the axis layout is placed first, inside
        // the inner bounds widened by expandPlotArea. The plot area then goes past the extents on
        // sides 1 and 3, or at the offset of the secondary category axis when there is one.
        if (TypeUtil.castTo(getChartArea().getChart().getPlotArea(), ChartPlotArea.class).isLocationAutocalculated()) {
            CenteredPoint layoutBounds = computeInnerPlotBounds(area);
            layoutBounds = elementsLayout.expandPlotArea(layoutBounds);
            elementsLayout.setOffsetX(layoutBounds.getCenterX());
            elementsLayout.setOffsetY(layoutBounds.getCenterY());
            plotAreaLayout.setOffsetX(elementsLayout.getOffsetX() + elementsLayout.getTotalExtent(1));
            plotAreaLayout.setOffsetY(elementsLayout.getOffsetY() + elementsLayout.getTotalExtent(3));
            if (elementsLayout.getSecondaryCategoryAxis() != null) {
                plotAreaLayout.setOffsetX(elementsLayout.getOffsetX() + elementsLayout
                        .getSecondaryCategoryAxis().getOffsetX());
                plotAreaLayout.setOffsetY(elementsLayout.getOffsetY() + elementsLayout
                        .getSecondaryCategoryAxis().getOffsetY());
            }

        } else {
            // With a manual layout the plot area is placed first, and the axis layout is set back
            // by the extents on sides 1 and 3.
            CenteredPoint bounds = resetLayout(area);
            plotAreaLayout.setOffsetX(bounds.getCenterX());
            plotAreaLayout.setOffsetY(bounds.getCenterY());
            elementsLayout.setOffsetX(plotAreaLayout.getOffsetX() - elementsLayout.getTotalExtent(1));
            elementsLayout.setOffsetY(plotAreaLayout.getOffsetY() - elementsLayout.getTotalExtent(3));
        }
        elementsLayout.invalidate();
        plotAreaLayout.invalidate();
        frameLayout.invalidate();
    }

    final CenteredPoint computeInnerPlotBounds(PointF2 area) {
        // A manual type 1 plot area that has both a size and an origin is returned as is, without
        // padding.
        if (!TypeUtil.castTo(getChartArea().getChart().getPlotArea(), ChartPlotArea.class).isLocationAutocalculated()
                && getChartArea().getChart().getPlotArea().getLayoutTargetType() == 1) {
            PointF2 origin = new PointF2();
            SizeF size = new SizeF();
            PointF2[] originRef = { origin };
            SizeF[] sizeRef = { size };
            computeElementBounds(getChartArea().getChart().getPlotArea(), originRef, sizeRef);
            originRef[0].copyTo(origin);
            sizeRef[0].copyTo(size);
            if (SizeF.notEquals(size, SizeF.Empty) && !FloatHelper.isNaN(origin.getX()) && !FloatHelper.isNaN(origin.getY())) {
                return new CenteredPoint(size.getWidth(), size.getHeight(), origin.getX(), origin.getY());
            }
        }
        float dataAreaWidth = area.getWidth();
        float dataAreaHeight = area.getHeight();
        // Reads item 0, so the series list must not be empty.
        if (((SeriesAdapter) getChartArea().getAllSeries().get_Item(0)).getSeries().getType() == 75) {
            padding = 6;
        }
        float titleOffset = 0.0f;
        if (titleLayout != null && !titleLayout.collectSorted()) {
            titleOffset = margin + titleLayout.getHeight();
            dataAreaHeight -= titleOffset;
        }

        float legendOffset = 0.0f;
        if (legendLayout != null && !legendLayout.collectSorted()) {
            // Legend sides: 0 and 3 take height, and 3 also moves the top down. 1 and 2 take
            // width, and 1 also moves the left edge. 4 takes width and removes from the top the
            // legend height when it is under a third of the free height, otherwise one margin. Any
            // other value takes nothing.
            switch (legendLayout.resetFlags()) {
                case 0:
                    dataAreaHeight -= margin + legendLayout.getHeight();
                    break;
                case 1:
                    legendOffset = margin + legendLayout.getWidth();
                    dataAreaWidth -= legendOffset;
                    break;
                case 2:
                    dataAreaWidth -= margin + legendLayout.getWidth();
                    break;
                case 3:
                    dataAreaHeight -= margin + legendLayout.getHeight();
                    titleOffset += margin + legendLayout.getHeight();
                    break;
                case 4:
                    dataAreaWidth -= margin + legendLayout.getWidth();
                    float topDiff = legendLayout.getHeight() < dataAreaHeight / 3.0F ? legendLayout.getHeight() : margin;
                    titleOffset += topDiff;
                    dataAreaHeight -= topDiff;
            }
        }
        // With a 600 by 400 area, a 30 high title and a 100 wide legend on side 1, the height is
        // 364 from top 36 and the width is 494 from left 106; padding 12 then gives 470 by 340 at
        // (118, 48).
        return inflateRect(new CenteredPoint(dataAreaWidth, dataAreaHeight, legendOffset, titleOffset));
    }
}
