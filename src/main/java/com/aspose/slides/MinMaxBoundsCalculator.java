/*
 * Finds, among the visible layout items, the one with the lowest and the one with the highest
 * absolute Y, and keeps each in a PositionState child node. When both bound nodes exist, onLayout
 * asks the SeriesAdapter to draw hi-low lines between their centers. The constructor creates the
 * bounds only for a non-null item array with at least one entry. resetFlags repeats that test in
 * the other methods, so an empty array skips all bound work. onLayoutTarget lays out the bounds,
 * and layoutContent updates them and invalidates the children.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.FloatHelper;

class MinMaxBoundsCalculator extends LayoutNode2
{
    private SeriesAdapter target;
    private LayoutItem[] children3;
    private PositionState minBound;
    private PositionState maxBound;

    @Override
    protected void onLayout()
    {
        // Both bounds exist only when the constructor received a non-empty item array.
        if (minBound != null && maxBound != null)
        {
            target.drawHiLowLines(minBound.getCenter().copy(), maxBound.getCenter().copy());
        }
    }

    @Override
    protected void layoutContent(com.aspose.slides.internal.color.PointF2 position)
    {
        if (resetFlags())
        {
            // Tracks the lowest and the highest visible item; NaN marks a bound that is not yet set.
            for (LayoutItem item : children3)
            {
                // Null and invisible items are skipped, so if no item is visible both bounds keep
                // a NaN Y.
                if (item == null || !item.isVisible2())
                    continue;

                // The first visible item sets both X and Y. Later items change only Y, so each
                // bound keeps the first visible item's X offset.
                if (FloatHelper.isNaN(minBound.getOffsetY()))
                {
                    minBound.setOffsetX(item.getOffsetX());
                    minBound.setOffsetY(item.getOffsetY());
                }
                // Bounds are compared by absolute Y but store the item's offset Y. For example,
                // visible items at absolute Y 40, 10 and 70 leave minBound at the item with 10 and
                // maxBound at the one with 70.
                if (item.getAbsoluteY() < minBound.getAbsoluteY())
                {
                    minBound.setOffsetY(item.getOffsetY());
                }

                if (FloatHelper.isNaN(maxBound.getOffsetY()))
                {
                    maxBound.setOffsetX(item.getOffsetX());
                    maxBound.setOffsetY(item.getOffsetY());
                }
                if (item.getAbsoluteY() > maxBound.getAbsoluteY())
                {
                    maxBound.setOffsetY(item.getOffsetY());
                }
            }
        }

        // Children are invalidated whether or not the bounds were updated.
        for (LayoutNode2 child : this.getChildrenArray())
            child.invalidate();
    }

    public MinMaxBoundsCalculator(SeriesAdapter target, LayoutItem[] children)
    {
        this.target = target;
        this.children3 = children;

        if (resetFlags())
        {
            minBound = new PositionState();
            minBound.setOffsetY(Float.NaN);

            maxBound = new PositionState();
            maxBound.setOffsetY(Float.NaN);

            this.addChild(minBound);
            this.addChild(maxBound);
        }
    }

    @Override
    public int getPriority()
    {
        return 2;
    }

    @Override
    protected void onLayoutTarget(com.aspose.slides.internal.color.PointF2 position)
    {
        if (resetFlags())
        {
            this.minBound.layout(position);
            this.maxBound.layout(position);
        }
    }

    /**
     * Changes no state: returns true only when children3 is non-null with at least one entry, the
     * same test the constructor uses before creating the bounds.
     */
    public final boolean resetFlags()
    {
        return (children3 != null && children3.length > 0);
    }
}
