/*
 * Tracks the vertical span of the visible layout items with two child position nodes, a lower and
 * an upper limit, and draws a line between their centers through the series adapter. layoutContent
 * scans the items into the limits and pins the upper one to a cross position derived from the axis
 * element's label extent. onLayoutTarget lays out both limits, and onLayout draws the line. When
 * the items array is null or empty no limit nodes exist, so every method checks hasItems before
 * touching them.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.PointF2;

class AxisLayoutNode extends LayoutNode2 {
    private LayoutItem[] items;
    private SeriesAdapter layoutContext;
    private AxisElementBase axisElement;
    /**
     * Y offset given to the upper limit at the end of layoutContent: either the upper limit's
     * absolute Y or the label extent.
     */
    private float crossPosition;

    /**
     * Both limits start with a NaN Y offset so that the first visible item seen by updateLimits
     * seeds them.
     */
    private PositionState minLimit;
    private PositionState maxLimit;

    @Override
    protected void onLayout() {
        if (hasItems()) {
            // Reached from LayoutNode2.performLayout, so the line uses whatever positions the last
            // layoutContent left in the two limits.
            layoutContext.drawSeriesGroupLine(minLimit.getCenter().copy(), maxLimit.getCenter().copy());
        }
    }

    @Override
    protected void layoutContent(PointF2 expectedSize) {
        if (hasItems()) {
            updateLimits();
            float labelExtent = axisElement.getLabelExtent();

            // Worked case with this node at Y 0 and a label extent of 50: limits 60 and 80 both
            // lie past the extent, so the lower limit takes the upper's offset 80 and the cross
            // becomes 50. Limits 10 and 30 both lie short of it, so the cross is 50 and the span
            // runs 10 to 50. Limits 10 and 80 straddle it and keep 80.
            crossPosition = maxLimit.getAbsoluteY();
            if (minLimit.getAbsoluteY() > labelExtent && maxLimit.getAbsoluteY() > labelExtent) {
                minLimit.setOffsetY(maxLimit.getOffsetY());
                crossPosition = axisElement.getLabelExtent();
            }

            if (minLimit.getAbsoluteY() < labelExtent && maxLimit.getAbsoluteY() < labelExtent) {
                crossPosition = axisElement.getLabelExtent();
            }

            maxLimit.setOffsetY(crossPosition);
        }

        LayoutNode2[] children = getChildrenArray();

        // Sets each child's invalidated flag, the two limits included; the next layout call on
        // that child clears it again.
        for (LayoutNode2 child : children) {
            child.invalidate();
        }
    }

    public AxisLayoutNode(SeriesAdapter layoutContext, LayoutItem[] items, AxisElementBase axisElement) {
        this.items = items;
        this.layoutContext = layoutContext;
        this.axisElement = axisElement;
        // The limit nodes are created and attached only here, so they stay null for an empty item
        // list.
        if (hasItems()) {
            minLimit = new PositionState();
            minLimit.setOffsetY(Float.NaN);
            maxLimit = new PositionState();
            maxLimit.setOffsetY(Float.NaN);
            addChild(minLimit);
            addChild(maxLimit);
        }

    }

    private void updateLimits() {
        LayoutItem[] items = this.items;
        int length = items.length;

        for (int i = 0; i < length; i++) {
            LayoutItem item = items[i];
            // Null and hidden items are skipped and never move either limit.
            if (item != null && item.isVisible()) {
                // A NaN offset means no item has been taken yet: the first visible item supplies
                // both X and Y, and later items move only Y. After one layoutContent the offsets
                // are real numbers, so a later pass starts from the previous limits rather than
                // reseeding.
                if (com.aspose.slides.ms.System.FloatHelper.isNaN(minLimit.getOffsetY())) {
                    minLimit.setOffsetX(item.getOffsetX());
                    minLimit.setOffsetY(item.getOffsetY());
                }

                if (item.getAbsoluteY() < minLimit.getAbsoluteY()) {
                    minLimit.setOffsetY(item.getOffsetY());
                }

                if (com.aspose.slides.ms.System.FloatHelper.isNaN(maxLimit.getOffsetY())) {
                    maxLimit.setOffsetX(item.getOffsetX());
                    maxLimit.setOffsetY(item.getOffsetY());
                }

                if (item.getAbsoluteY() > maxLimit.getAbsoluteY()) {
                    maxLimit.setOffsetY(item.getOffsetY());
                }
            }
        }

    }

    @Override
    protected void onLayoutTarget(PointF2 expectedSize) {
        // Inside LayoutNode2.layout this hook runs before layoutContent, so the limits are laid
        // out with the offsets left by the previous pass.
        if (hasItems()) {
            minLimit.layout(expectedSize);
            maxLimit.layout(expectedSize);
        }

    }

    public final boolean hasItems() {
        return items != null && items.length > 0;
    }
}
