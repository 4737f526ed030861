/*
 * Lays out and draws one line series. The constructor builds a point node for each data point and
 * adds optional marker, leader-line and connector-router children, recording them in the items,
 * markers, labelLayouts and connectors lists. layoutContent computes point coordinates, centers
 * markers, places labels and routes connectors, in that order, because each step reads positions
 * set by the step before. onLayout splits the points into drawable runs at blanks and hands each
 * run to drawSeries inside a bounds helper. onLayoutTarget passes offsets down to points, labels,
 * routers, trendlines and markers.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Comparison;
import com.aspose.slides.ms.System.IDisposable;

class LineSeriesLayout extends LineSeriesRenderer {
    /**
     * Runs of points drawn as separate lines; splitSegmentsByBlanks fills it and onLayout reads
     * it. Empty runs are dropped before drawing.
     */
    private List<List<LayoutItem>> segments = new List<List<LayoutItem>>();

    @Override
    protected void onLayout() {
        // The drawing bounds are the parent's absolute rectangle, not this node's own.
        com.aspose.slides.internal.color.RectangleF newBounds = new com.aspose.slides.internal.color.RectangleF(getParent().getAbsoluteX(), getParent().getAbsoluteY(), getParent().getWidth(), getParent().getHeight());
        ShapeBoundsHelper shapeBoundsHelper = new ShapeBoundsHelper(getSeriesAdapter().getChartWrapper());
        shapeBoundsHelper.attachBounds(newBounds.cloneRect());
        // applyBounds sits in a finally block, so the attached bounds are applied even if
        // splitting or drawing throws.
        try {
            splitSegmentsByBlanks();
            List.Enumerator<List<LayoutItem>> enumerator = segments.iterator();
            try {
                while (enumerator.hasNext()) {
                    drawSeries(enumerator.next());
                }
            } finally {
                // The enumerator is disposed only when it implements IDisposable; the same guard
                // follows every enumerator loop in this class.
                if (TypeUtil.canCast(enumerator, IDisposable.class)) {
                    enumerator.dispose();
                }
            }
        } finally {
            shapeBoundsHelper.applyBounds();
        }
    } 

    @Override
    protected void layoutContent(PointF2 offset) {
        // Order matters: resetFlags sets each point's X and Y, setLabelPositions centers markers
        // on those points, positionDataLabels places labels relative to the points and markers,
        // and updateLeaderConnectors routes from the final label positions.
        resetFlags();
        invalidateTrendlines();
        setLabelPositions();
        resetLayouts();
        positionDataLabels(offset);
        updateLeaderConnectors();
        for (LayoutNode2 child : getChildrenArray()) {
            child.invalidate();
        }
    } 

    LineSeriesLayout(ChartSeriesGrouping owner, SeriesAdapter seriesItem) {
        super(owner, seriesItem);
        // Every data point gets a PointLayout in items and as a child, even when hidden, so items
        // keeps one entry per data point in data order; hidden points get no marker or label.
        List.Enumerator<DataPoint> enumerator = getSeriesAdapter().getDataPoints().iterator();
        try {
            while (enumerator.hasNext()) {
                DataPoint cachedPoint = enumerator.next();
                PointLayout pointLayout = new PointLayout(cachedPoint);
                items.addItem(pointLayout);
                addChild(pointLayout);
                if (!pointLayout.isVisible2()) {
                    continue;
                }

                // Points whose marker symbol equals 4 get no marker renderer, so getMarkerRenderer
                // stays null for them and positionDataLabels falls back to fixed 6-unit margins.
                if (cachedPoint.getPoint().getMarker().getSymbol() != 4) {
                    MarkerRenderer markerRenderer = new MarkerRenderer(cachedPoint.getPoint().getMarker(), cachedPoint.getSeries());
                    pointLayout.setMarkerRenderer(markerRenderer);
                    markers.addItem(markerRenderer);
                    addChild(markerRenderer);
                }

                // Only points with a visible label get a leader line, and it is added to
                // labelLayouts whether or not a router follows.
                if (cachedPoint.getDataLabelObject() != null && cachedPoint.getDataLabelObject().isVisible()) {
                    LeaderLine leaderLine = new LeaderLine(pointLayout);
                    pointLayout.setLeaderLine(leaderLine);
                    labelLayouts.addItem(leaderLine);
                    addChild(leaderLine);
                    // When neither the label nor the series default shows leader lines, the leader
                    // line is kept without a router. labelLayouts can then hold more entries than
                    // connectors.
                    if (!cachedPoint.getDataLabelObject().getDataLabelSettings().getDataLabelFormat().getShowLeaderLines() && !seriesItem.getSeries().getLabels().getDefaultDataLabelFormat().getShowLeaderLines()) {
                        continue;
                    }

                    // A router is created only when the point's label format or the series default
                    // shows leader lines; this is the same test as hasConnectorRouter, which
                    // updateLeaderConnectors relies on to pair routers with lines.
                    ElbowConnectorRouter router = new ElbowConnectorRouter(cachedPoint);
                    pointLayout.setConnectorRouter(router);
                    connectors.addItem(router);
                    addChild(router);
                }
            }
        } finally {
            if (TypeUtil.canCast(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
    } 

    /**
     * Example with displayBlanksAs 0 on a line series: visible A, hidden B, visible C yields runs
     * [A] and [C]. With value 1 the hidden point is skipped and the run is [A, C]. With any other
     * value, B stays in the run as an ordinary point.
     */
    private void splitSegmentsByBlanks() {
        List<LayoutItem> currentSegment = new List<LayoutItem>();
        segments.addItem(currentSegment);
        List.Enumerator<LayoutItem> enumerator = items.iterator();
        try {
            while (enumerator.hasNext()) {
                LayoutItem item = enumerator.next();
                if (!item.isVisible2()) {
                    if (getSeriesAdapter().getChartWrapper().getChart().getDisplayBlanksAs() == 0) {
                        // a blank shown as a gap starts a new segment
                        if (ChartTypeCharacterizer.isLineLike(getSeriesAdapter().getSeries().getType()) || ChartTypeCharacterizer.isScatterLike(getSeriesAdapter().getSeries().getType()) || !item.getPointView().isVisible()) {
                            currentSegment = new List<LayoutItem>();
                            segments.addItem(currentSegment);
                        }
                        continue;
                    }

                    if (getSeriesAdapter().getChartWrapper().getChart().getDisplayBlanksAs() == 1) {
                        continue;
                    }
                }

                currentSegment.addItem(item);
            }
        } finally {
            if (TypeUtil.canCast(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }

        // A leading hidden point, or consecutive ones, leaves an empty run; such runs are removed,
        // and i steps back so the element shifted into slot i is checked too.
        for (int i = 0; i < segments.size(); i++) {
            if (segments.get_Item(i).size() == 0) {
                segments.removeAt(i);
                i--;
            }
        }
    } 

    /**
     * Each entry in labelLayouts is a LeaderLine whose getLabel is the owning PointLayout; the
     * label's corner starts at the point's label anchor and is shifted by the label's size and by
     * a margin around the marker.
     */
    private void positionDataLabels(PointF2 offset) {
        for (int j = 0; j < labelLayouts.size(); j++) {
            PointLayout pointLayout = (PointLayout) TypeUtil.castAs(labelLayouts.get_Item(j), LeaderLine.class).getLabel();
            LabelLayout label = labelLayouts.get_Item(j);
            MarkerRenderer markerRenderer = pointLayout.getMarkerRenderer();
            // With a marker, each margin is half of the marker's size plus 6, so a 10 by 8 marker
            // gives centerDX 8 and centerDY 7; without a marker both margins are 6.
            float centerDY = 6;
            float centerDX;
            if (markerRenderer != null) {
                centerDX = (pointLayout.getMarkerRenderer().getWidth() + 6) / 2;
                centerDY = (pointLayout.getMarkerRenderer().getHeight() + 6) / 2;
            } else {
                centerDX = 6;
            }

            PointF2 point = new PointF2(pointLayout.getLabelX(), pointLayout.getLabelY());
            // Each listed position moves the anchor by the arithmetic below; for example, case 5
            // with label width 40 and centerDX 8 puts the label's left edge 48 units left of the
            // anchor, while unlisted positions leave the anchor unchanged.
            switch (label.getContext().getDataLabelObject().getPosition()) {
                default:
                    break;
                case 0: 
                    point.setX(point.getX() - (label.getWidth() / 2));
                    point.setY(point.getY() + centerDY);
                    break;
                case 2: 
                    point.setX(point.getX() - (label.getWidth() / 2));
                    point.setY(point.getY() - (label.getHeight() / 2));
                    break;
                case 5: 
                    point.setX(point.getX() - (label.getWidth() + centerDX));
                    point.setY(point.getY() - (label.getHeight() / 2));
                    break;
                case 7: 
                    point.setX(point.getX() + centerDX);
                    point.setY(point.getY() - (label.getHeight() / 2));
                    break;
                case 8: 
                    point.setX(point.getX() - (label.getWidth() / 2));
                    point.setY(point.getY() - (label.getHeight() + centerDY));
                    break;
            }

            // offset must be a CenteredPoint; the limiting rectangle starts at the negated center
            // and spans the parent's size, and applyOffset returns the final corner for it.
            com.aspose.slides.internal.color.RectangleF bounds = new com.aspose.slides.internal.color.RectangleF(-((CenteredPoint) offset).getCenterX(), -((CenteredPoint) offset).getCenterY(), getParent().getWidth(), getParent().getHeight());
            point = label.applyOffset(point.copy(), bounds.cloneRect()).copy();
            label.setX(point.getX());
            label.setY(point.getY());
            label.invalidate();
        }
    } 

    private void updateLeaderConnectors() {
        // Router i is paired with the i-th leader line that has a router.
        int k = 0;
        for (int i = 0; i < connectors.size(); i++) {
            ElbowConnectorRouter router = connectors.get_Item(i);
            // k advances past leader lines that have no router, which keeps this pairing in step
            // only while hasConnectorRouter matches the constructor's test.
            while (!hasConnectorRouter(labelLayouts.get_Item(k))) {
                k++;
            }
            LeaderLine leaderLine = (LeaderLine) labelLayouts.get_Item(k++);
            PointF2 location = ((PointLayout) leaderLine.getLabel()).setLabel(leaderLine).copy();
            // If the anchor's X lies within the label's horizontal span, from getX to getX plus
            // width, the header points are the routing targets; otherwise the bottom points are.
            PointF2[] hitTargets
                    = !(leaderLine.getX() > location.getX()) && !(leaderLine.getX() + leaderLine.getWidth() < location.getX()) ? leaderLine.getHeaderPoints() : leaderLine.getBottomPoints();
            // A router counts as routed only when routing succeeds and the label has a nonzero X
            // or Y offset; a label left at its computed place stays unrouted.
            router.setRouted(router.routeBetween(leaderLine.getLayoutRect().cloneRect(), new PointF2[]{location}, hitTargets) && (leaderLine.getOffsetX() != 0 || leaderLine.getOffsetY() != 0));
            router.invalidate();
        }

    } 

    /**
     * This test must stay identical to the one in the constructor that decides whether a router is
     * created, or the pairing in updateLeaderConnectors goes out of step.
     */
    private boolean hasConnectorRouter(LabelLayout label) {
        return label.getContext().getDataLabelObject().getDataLabelSettings().getDataLabelFormat().getShowLeaderLines() || getSeriesAdapter().getSeries().getLabels().getDefaultDataLabelFormat().getShowLeaderLines();
    }

    /**
     * Centers each visible marker on its point: a point at (100, 50) with a 10 by 8 marker puts
     * the marker's corner at (95, 46). It needs the coordinates set by resetFlags.
     */
    private void setLabelPositions() {
        for (int k = 0; k < items.size(); k++) {
            MarkerRenderer markerRenderer = ((PointLayout) items.get_Item(k)).getMarkerRenderer();
            if (markerRenderer != null && markerRenderer.isVisible2()) {
                markerRenderer.setX(items.get_Item(k).getX() - (markerRenderer.getWidth() / 2));
                markerRenderer.setY(items.get_Item(k).getY() - (markerRenderer.getHeight() / 2));
                markerRenderer.invalidate();
            }
        }

    } 

    /**
     * Computes every point's screen X and Y from the axes; points with a NaN value are only
     * flagged and keep whatever coordinates they had before.
     */
    private void resetFlags() {
        boolean crossBetween = getGrouping().primaryAxis.getOwner().isCrossBetween();
        AxisElementBase valueAxis = TypeUtil.castAs(getGrouping().secondaryAxis, ValueAxisBase.class);
        // When the primary axis's category type equals 1, points are sorted by X value first, so
        // items and the index-based fallback X follow ascending X rather than data order.
        if (getGrouping().primaryAxis.getOwner().getAxis().getCategoryAxisType() == 1) {
            items.sort(new Comparison<LayoutItem>() {
                @Override
                public int invoke(LayoutItem p1, LayoutItem p2) {
                    return Double.compare(p1.getPointView().getXValueDouble(), p2.getPointView().getXValueDouble());
                }
            });
        }

        for (int j = 0; j < items.size(); j++) {
            // A NaN value on a logarithmic value axis, or a NaN X value when sorting by X, marks
            // the point as having no value instead of positioning it.
            if ((valueAxis.getOwner().getAxis().isLogarithmic() && Double.isNaN(items.get_Item(j).getBubbleSizeDouble())) || (getGrouping().primaryAxis.getOwner().getAxis().getCategoryAxisType() == 1 && Double.isNaN(items.get_Item(j).getPointView().getXValueDouble()))) {
                items.get_Item(j).setHasNaNValue(true);
            } else {
                // The fallback X is the category width times the index: width 50 puts j = 2 at
                // 100. A real X value replaces it with the axis mapping.
                double xCoord = collectSorted() * j;
                if (!Double.isNaN(items.get_Item(j).getPointView().getXValueDouble())) {
                    xCoord = getGrouping().primaryAxis.toScreenCoordinate(items.get_Item(j).getPointView().getXValueDouble());
                }

                // Crossing between categories, or having a data table, moves the point to the
                // middle of its slot: 100 becomes 125 at width 50.
                if (crossBetween || getSeriesAdapter().getChartWrapper().getChart().hasDataTable()) {
                    xCoord += collectSorted() / 2;
                }

                // Reversed plot order mirrors X within the axis width: 125 on a 300-wide axis
                // becomes 175.
                if (getGrouping().primaryAxis.getOwner().getAxis().isPlotOrderReversed()) {
                    xCoord = getGrouping().primaryAxis.getWidth() - xCoord;
                }

                // Y comes from getBubbleSizeDouble mapped through the secondary axis.
                double yCoord = getGrouping().secondaryAxis.toScreenCoordinate(items.get_Item(j).getBubbleSizeDouble());
                items.get_Item(j).setX((float) xCoord);
                items.get_Item(j).setY((float) yCoord);
            }
        }
    } 

    @Override
    public int getPriority() {
        return 4;
    } 

    @Override
    protected void onLayoutTarget(PointF2 offset) {
        // Points are laid out with a zero offset and labels with their scaled size; only the
        // routers and the later steps receive the caller's offset.
        List.Enumerator<LayoutItem> pointEnumerator = items.iterator();
        try {
            while (pointEnumerator.hasNext()) {
                pointEnumerator.next().layout(new PointF2(0, 0));
            }
        } finally {
            if (TypeUtil.canCast(pointEnumerator, IDisposable.class)) {
                pointEnumerator.dispose();
            }
        }
        List.Enumerator<LabelLayout> labelEnumerator = labelLayouts.iterator();
        try {
            while (labelEnumerator.hasNext()) {
                LabelLayout label = labelEnumerator.next();
                label.layout(label.getScaledSize());
            }
        } finally {
            if (TypeUtil.canCast(labelEnumerator, IDisposable.class)) {
                labelEnumerator.dispose();
            }
        }
        List.Enumerator<ElbowConnectorRouter> routerEnumerator = connectors.iterator();
        try {
            while (routerEnumerator.hasNext()) {
                routerEnumerator.next().layout(offset);
            }
        } finally {
            if (TypeUtil.canCast(routerEnumerator, IDisposable.class)) {
                routerEnumerator.dispose();
            }
        }
        layoutSeriesItems(offset);
        arrangeTo(offset);
        resetLabels(offset);
    } 

    /**
     * Markers are always laid out with a fixed (100, 100) argument, whatever offset is passed.
     */
    protected final void resetLabels(PointF2 offset) {
        List.Enumerator<MarkerRenderer> enumerator = markers.iterator();
        try {
            while (enumerator.hasNext()) {
                enumerator.next().layout(new PointF2(100, 100));
            }
        } finally {
            if (TypeUtil.canCast(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
    } 

    /**
     * Applies the same offset to every trendline.
     */
    protected final void arrangeTo(PointF2 arrangeAmount) {
        List.Enumerator<RegressionTrendline> enumerator = trendlines.iterator();
        try {
            while (enumerator.hasNext()) {
                enumerator.next().layout(arrangeAmount);
            }
        } finally {
            if (TypeUtil.canCast(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
    } 

}
