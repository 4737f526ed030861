/*
 * Lays out one series as an outline built from two runs of layout items, each run holding one item
 * per data point. The upper run is in data order. The mirrored run is filled in reverse, and its
 * offsets sit on the axis label extent or on the previous stacked series. layoutContent computes
 * positions and offsets, then places labels and decides leader-line routing from those results;
 * onLayout joins both runs into one polyline that is framed and filled. Labels and routers are
 * created once in the constructor, and the name-only rule can reduce a series to a single centred
 * label.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.DoubleUtils;
import com.aspose.slides.ms.System.IDisposable;

class PieSeriesLayout extends SeriesLayoutBase {

    /**
     * Filled in the constructor in data order. layoutItems writes item i's position into index
     * n-1-i, so this run goes back along the series and its points follow the upper ones in
     * collectSorted.
     */
    private List<LayoutItem> mirroredItems = new List<LayoutItem>();

    /**
     * Must run before positionLabels and updateLeaderLines, which read the positions and offsets
     * set here. Example: an axis 300 wide with 4 groups gives step 100 and positions 0, 100, 200,
     * 300 on ticks; between ticks the step is 75, and the half-step shift gives 37.5, 112.5,
     * 187.5, 262.5.
     */
    protected final void layoutItems() {
        float columnWidth;
        boolean onTicks = !getGrouping().secondaryAxis.getOwner().isCrossBetween();
        columnWidth = getGrouping().secondaryAxis.getWidth2();

        int groupCount = getGrouping().secondaryAxis.children2.size();
        // On ticks the first and last points touch the axis ends, so the width is split into
        // groupCount-1 gaps; otherwise it is split into groupCount slots.
        double step = columnWidth / (onTicks ? groupCount - 1 : groupCount);

        ValueAxisBase axis = TypeUtil.tryCast(getGrouping().primaryAxis, ValueAxisBase.class);

        // With category axis type 1, items are ordered by ascending point X value instead
        // of data order.
        if (getGrouping().secondaryAxis.getOwner().getAxis().getCategoryAxisType() == 1) {
            items.sort(new com.aspose.slides.ms.System.Comparer2<LayoutItem>() {
                @Override
                public int compare(LayoutItem first, LayoutItem second) {
                    return DoubleUtils.compareDoubles(first.getPointView().getXValueDouble(),
                            second.getPointView().getXValueDouble());
                }
            });
        }

        // Both lists are sorted by the same ascending key, so the mirrored index n-1-i used below
        // counts back from the highest X value.
        if (getGrouping().secondaryAxis.getOwner().getAxis().getCategoryAxisType() == 1) {
            mirroredItems.sort(new com.aspose.slides.ms.System.Comparer2<LayoutItem>() {
                @Override
                public int compare(LayoutItem first, LayoutItem second) {
                    return DoubleUtils.compareDoubles(first.getPointView().getXValueDouble(),
                            second.getPointView().getXValueDouble());
                }
            });
        }

        for (int i = 0; i < items.size(); i++) {
            // When there are items, the first pass dereferences axis, so the primary axis has to
            // be a ValueAxisBase.
            if (axis.getOwner().getAxis().isLogarithmic() &&
                    DoubleUtils.isNaN(items.get_Item(i).getValue())) {
                items.get_Item(i).setCustomYValue(0);
            }

            items.get_Item(i).setPosition((float) step * i);

            // A data table also forces the half-step shift, so positions are centred in their
            // slots even when the axis places points on ticks.
            if (!onTicks || getSeries().getChartWrapper().getChart().hasDataTable()) {
                items.get_Item(i).setPosition(items.get_Item(i).getPosition() + (float) (step /
                        2));
            }
            // Reversal mirrors about the axis width: position 37.5 on a 300-wide axis becomes
            // 262.5.
            if (getGrouping().secondaryAxis.getOwner().getAxis().isPlotOrderReversed()) {
                items.get_Item(i).setPosition(getGrouping().secondaryAxis.getWidth2() - items.get_Item
                        (i).getPosition());
            }

            // On an axis of this type the step-based position is discarded, and the point's own X
            // value is mapped to the screen instead.
            if (TypeUtil.isInstance(getGrouping().secondaryAxis, AxisTickCalculator.class)) {
                // A NaN point X value skips the rest of this iteration. That item gets no offset
                // and its mirrored item is not updated.
                if (DoubleUtils.isNaN(items.get_Item(i).getPointView().getXValueDouble())) {
                    continue;
                }
                items.get_Item(i).setPosition(getGrouping().secondaryAxis.toScreenCoordinate(items.get_Item(i)
                        .getPointView().getXValueDouble()));
            }

            // The value stays as read; its screen coordinate is kept as the item's offset, which
            // the later steps read.
            items.get_Item(i).setOffset(getGrouping().primaryAxis.toScreenCoordinate(items.get_Item(i)
                    .getValue()));

            // With 3 items, item 0 writes mirrored index 2 and item 2 writes index 0, so the
            // mirrored run retraces the positions from right to left.
            mirroredItems.get_Item(items.size() - 1 - i).setPosition(items.get_Item(i).getPosition());

            int index = getGrouping().groups.indexOf(this);

            // Stacked series start from the previous series' values
            if (index > 0 && (ChartTypeCharacterizer.isStacked(getSeries().getSeries().getType()) ||
                    ChartTypeCharacterizer.isPercentStacked(getSeries().getSeries().getType()))) {
                    ((LayoutItem)mirroredItems.get_Item(items.size() - 1 - i)).setOffset(((SeriesLayoutBase) getGrouping().groups.get_Item(index - 1))
                    .items.get_Item(i).getOffset());
            }
            else {
                // Non-stacked series, and the first series of a stacked group, take the primary
                // axis label extent as the lower edge.
                mirroredItems.get_Item(items.size() - 1 - i).setOffset(getGrouping().primaryAxis.getLabelExtent());
            }

        }
    }

    @Override
    protected void onLayout() {
        // Points from the upper run come first and mirrored points after them, so the polyline
        // runs along the upper run and then back along the mirrored one.
        PointF2[] points = collectSorted();

        GraphicsPath path = new GraphicsPath();
        ChartRenderContext chartLayout = getSeries().getChartWrapper();
        RectangleF container = new RectangleF(getBounds().getX(), getBounds().getY(),
                getBounds().getWidth(), getBounds().getHeight());
        // Bounds are attached before drawing, and applyBounds runs in finally, so they are applied
        // even if building or drawing the path throws.
        ShapeBoundsHelper scope = new ShapeBoundsHelper(chartLayout);
        scope.attachBounds(container.cloneRect());

        try {
            path.addPolyline(points);
            getSeries().drawFrame(path);
            getSeries().drawBackground(path);
        } finally {
            scope.applyBounds();
        }
    }

    @Override
    protected void onLayoutTarget(PointF2 target)
    {
        // Items are laid out at (0, 0), labels at their own size, and leader lines at the target
        // before bounds are recomputed.
        List.Enumerator<LayoutItem> itemEnumerator = items.iterator();
        try {
            while (itemEnumerator.hasNext())
                itemEnumerator.next().layout(new PointF2(0, 0));
        } finally {
            if (TypeUtil.implementsInterface(itemEnumerator, IDisposable.class))
                itemEnumerator.dispose();
        }

        List.Enumerator<LayoutItem> mirroredEnumerator = mirroredItems.iterator();
        try {
            while (mirroredEnumerator.hasNext())
                mirroredEnumerator.next().layout(new PointF2(0, 0));
        } finally {
            if (TypeUtil.implementsInterface(mirroredEnumerator, IDisposable.class))
                mirroredEnumerator.dispose();
        }

        List.Enumerator<LabelLayout> labelEnumerator = labelLayouts.iterator();
        try {
            while (labelEnumerator.hasNext()) {
                LabelLayout label = labelEnumerator.next();
                label.layout(label.getScaledSize());
            }
        } finally {
            if (TypeUtil.implementsInterface(labelEnumerator, IDisposable.class))
                labelEnumerator.dispose();
        }

        List.Enumerator<ElbowConnectorRouter> leaderLineEnumerator = connectors.iterator();
        try {
            while (leaderLineEnumerator.hasNext())
                leaderLineEnumerator.next().layout(target);
        } finally {
            if (TypeUtil.implementsInterface(leaderLineEnumerator, IDisposable.class))
                leaderLineEnumerator.dispose();
        }

        layoutSeriesItems(target);
    }

    @Override
    protected void layoutContent(PointF2 target) {
        // Order matters: label anchors need the item positions and offsets, and leader lines need
        // the label positions chosen by positionLabels. updateLeaderLines then overwrites the
        // routed flag that positionLabels set on each router.
        layoutItems();
        positionLabels(target);
        updateLeaderLines();
        resetLayouts();

        // Every child, including the items, labels and routers added in the constructor, is
        // invalidated so the next pass recomputes it.
        for (LayoutNode2 node : getChildrenArray()) {
            node.invalidate();
        }
    }

    // True when every visible data label shows the series name only
    private boolean isSeriesNameOnly(SeriesAdapter series) {
        // For point 0 only the default label format is checked. Each point from index 1 on must
        // have a visible label that shows the series name and none of category name, cell value or
        // value, or the result is false. With zero or one point the default format alone decides.
        if (series.getSeries().getLabels().getDefaultDataLabelFormat().getShowSeriesName() &&
                !series.getSeries().getLabels().getDefaultDataLabelFormat().getShowCategoryName() &&
                !series.getSeries().getLabels().getDefaultDataLabelFormat().getShowLabelValueFromCell() &&
                !series.getSeries().getLabels().getDefaultDataLabelFormat().getShowValue()) {
            if (getSeries().getDataPoints().size() > 1) {
                for (int i = 1; i < getSeries().getDataPoints().size(); i++) {
                    DataLabel label = ((DataPoint) getSeries().getDataPoints().get_Item(i))
                            .getDataLabelObject().getDataLabel();
                    if (((DataPoint) getSeries().getDataPoints().get_Item(i)).getDataLabelObject()
                            .isVisible() && label.getDataLabelFormat().getShowSeriesName() && !label.getDataLabelFormat()
                            .getShowCategoryName() && !label.getDataLabelFormat().getShowLabelValueFromCell() && 
                            !label.getDataLabelFormat().getShowValue()) {
                       continue;
                    } else {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Items are created per data point in data order; the indexing in layoutItems and
     * positionLabels assumes both lists hold one entry per point.
     */
    PieSeriesLayout(ChartSeriesGrouping grouping, SeriesAdapter series) {
        super(grouping, series);

        boolean labelNameOnly = isSeriesNameOnly(this.getSeries());
        for (int i = 0; i < getSeries().getDataPoints().size(); i++) {
            DataPoint point = getSeries().getDataPoints().get_Item(i);
            LayoutItem item = new DataPointLayoutItem(point);
            items.addItem(item);
            addChild(item);
            // When only series names are shown, just point 0 gets a label, which positionLabels
            // then places at the middle of the series; otherwise every point with a visible label
            // object gets one.
            if ((!labelNameOnly || i <= 0) && point.getDataLabelObject() != null &&
                    point.getDataLabelObject().isVisible()) {
                LeaderLine line = new LeaderLine(item);
                item.setLeaderLine(line);
                labelLayouts.addItem(line);
                addChild(line);
                // A router is added only when the point or the default format shows leader lines.
                // positionLabels and updateLeaderLines reach it through the item's getRouter.
                if (point.getDataLabelObject().getDataLabel().getDataLabelFormat().getShowLeaderLines() ||
                        series.getSeries().getLabels().getDefaultDataLabelFormat().getShowLeaderLines()) {
                    ElbowConnectorRouter router = new ElbowConnectorRouter(point);
                    item.attachRouter(router);
                    connectors.addItem(router);
                    addChild(router);
                }
            }
        }

        // Mirrored items are built after the loop above, so both lists hold exactly one item per
        // data point, in the same order.
        List.Enumerator<DataPoint> pointEnumerator = getSeries().getDataPoints().iterator();
        try {
            while (pointEnumerator.hasNext()) {
                DataPoint point = pointEnumerator.next();
                DataPointLayoutItem mirroredItem = new DataPointLayoutItem(point);
                mirroredItems.addItem(mirroredItem);
                addChild(mirroredItem);
            }
        } finally {
            if (TypeUtil.implementsInterface(pointEnumerator, IDisposable.class))
                pointEnumerator.dispose();
        }
    }

    /**
     * Joins the preferred-size points of the items and then of the mirrored items, without
     * reordering; a Y value of -5e7, for example, becomes -1,000,000.
     */
    private PointF2[] collectSorted() {
        List<PointF2> result = new List<PointF2>();

        // Y coordinates are clamped to a drawable range
        List.Enumerator<LayoutItem> itemEnumerator = items.iterator();
        try {
            while (itemEnumerator.hasNext()) {
                PointF2 point = itemEnumerator.next().getPreferredSize();
                if (point.getY() < -1000000)
                    point.setY(-1000000);
                if (point.getY() > 1000000)
                    point.setY(1000000);
                result.addItem(point.copy());
            }
        } finally {
            if (TypeUtil.implementsInterface(itemEnumerator, IDisposable.class))
                itemEnumerator.dispose();
        }

        List.Enumerator<LayoutItem> mirroredEnumerator = mirroredItems.iterator();
        try {
            while (mirroredEnumerator.hasNext()) {
                PointF2 point = mirroredEnumerator.next().getPreferredSize();
                if (point.getY() < -1000000)
                    point.setY(-1000000);
                if (point.getY() > 1000000)
                    point.setY(1000000);
                result.addItem(point.copy());
            }
        } finally {
            if (TypeUtil.implementsInterface(mirroredEnumerator, IDisposable.class))
                mirroredEnumerator.dispose();
        }

        return result.toArray(new PointF2[0]);
    }

    private void positionLabels(PointF2 target) {
        // Each entry the constructor adds to labelLayouts is a LeaderLine owned by a
        // DataPointLayoutItem, and the casts below depend on that.
        for (int i = 0; i < labelLayouts.size(); i++) {
            LeaderLine line = (LeaderLine) TypeUtil.tryCast(labelLayouts.get_Item(i), LeaderLine.class);
            DataPointLayoutItem item = (DataPointLayoutItem) line.getOwner();
            LabelLayout layout = labelLayouts.get_Item(i);
            PointF2 anchor = new PointF2();
            if (isSeriesNameOnly(getSeries())) {
                // An odd count uses the single middle item. With 5 points that is index 2, and
                // end1 10 with begin1 4 puts the anchor at value 10/2 + 6/2 = 8, at half the
                // target width.
                if (getSeries().getDataPoints().size() % 2 > 0) {
                    double end1, begin1;
                    end1 = items.get_Item(items.size() / 2).getValue();
                    begin1 = mirroredItems.get_Item(items.size() / 2).getValue();
                    anchor = new PointF2(target.getX() / 2f, (float) getGrouping().primaryAxis
                            .toScreenCoordinate(end1 / 2 + (end1 - begin1) / 2));
                } else {
                    // An even count blends the two middle items. With 4 points these are indices 1
                    // and 2; begin1 8, begin2 12, end1 4 and end2 4 give 20/4 + (4 + 8)/4 = 8.
                    double begin1 = items.get_Item(items.size() / 2 - 1).getValue();
                    double end1 = mirroredItems.get_Item(items.size() / 2 - 1).getValue();
                    double begin2 = items.get_Item(items.size() / 2).getValue();
                    double end2 = mirroredItems.get_Item(items.size() / 2).getValue();
                    double end = begin1 + begin2;
                    end = end / 4 + (begin1 - end1 + begin2 - end2) / 4;
                    anchor = new PointF2(target.getX() / 2f, (float) getGrouping().primaryAxis
                            .toScreenCoordinate(end));
                }
            } else if (ChartTypeCharacterizer.isStacked(getSeries().getSeries().getType()) ||
                    ChartTypeCharacterizer.isPercentStacked(getSeries().getSeries().getType())) {
                // Stacked labels sit halfway between the item's offset and its mirrored offset,
                // the previous series' edge: offsets 40 and 120 give y 80.
                anchor = new PointF2(item.getPosition(), (mirroredItems.get_Item(items.size() - 1 - items.indexOf(item))
                        .getOffset() + item.getOffset()) / 2f);
            } else {
                // Other series centre the label between the label extent and the item: an extent
                // of 200 and an offset of 40 give y 120.
                anchor = new PointF2(item.getPosition(), (getGrouping().primaryAxis.getLabelExtent() +
                        item.getOffset()) / 2);
            }

            // Moves the anchor from the label's centre to its top-left corner: a label 20 high
            // centred at y 120 starts at y 110.
            anchor.setX(anchor.getX() - layout.getWidth() / 2f);
            anchor.setY(anchor.getY() - layout.getHeight() / 2f);
            // Target must be a CenteredPoint or the cast throws. The clamp rectangle is the parent's
            // area expressed relative to the target centre.
            CenteredPoint origin = (CenteredPoint) target;
            RectangleF rect = new RectangleF(-origin.getCenterX(), -origin.getCenterY(),
                    getParent().getWidth(), getParent().getHeight());
            // applyOffset may move the label to fit the clamp rectangle. A moved label marks its
            // router as routed, and updateLeaderLines recomputes that flag later.
            PointF2 loc = layout.applyOffset(anchor.copy(), rect.cloneRect()).copy();
            if (item.getRouter() != null)
                item.getRouter().setRouted(PointF2.notEqual(loc, anchor));
            layout.setX(loc.getX());
            layout.setY(loc.getY());
            layout.invalidate();
        }
    }

    /**
     * Runs after positionLabels, so line bounds hold the final label positions; it replaces the
     * routed flag set there.
     */
    private void updateLeaderLines() {
        for (int i = 0; i < labelLayouts.size(); i++) {
            LeaderLine line = (LeaderLine) labelLayouts.get_Item(i);
            DataPointLayoutItem owner = (DataPointLayoutItem) line.getOwner();
            // Labels whose point has leader lines off have no router.
            ElbowConnectorRouter router = owner.getRouter();
            if (router == null)
                continue;

            PointF2 start = new PointF2();
            boolean routed = false;

            if (ChartTypeCharacterizer.isStacked(getSeries().getSeries().getType()) ||
                    ChartTypeCharacterizer.isPercentStacked(getSeries().getSeries().getType())) {
                // The stacked start point is the same midpoint that positionLabels used as the
                // label anchor before centring.
                start = new PointF2(owner.getPosition(), (mirroredItems.get_Item(items.size() -
                        1 - items.indexOf(owner)).getOffset() + owner.getOffset()) / 2f);
            } else {
                // Other series take the start point from the item's attachTo result for this line,
                // copied into start.
                owner.attachTo(line).copyTo(start);
            }

            // A start x outside the label's span uses the label's header points. Otherwise its
            // bottom points are used.
            PointF2[] points = (line.getBounds().getX() > start.getX() || line.getBounds().getX() + line.getWidth() < start.getX()) ? line
                    .getHeaderPoints() : line.getBottomPoints();

            // Routing requires a successful route, a label not lying inside its item's bounds, and
            // a visible router.
            routed = router.routeBetween(line.getBounds().cloneRect(), new PointF2[]{start}, points) &&
                    !line.getBounds().isInside(owner.getBounds().cloneRect()) && router.isVisible();
            router.setRouted(routed);
        }
    }
}
