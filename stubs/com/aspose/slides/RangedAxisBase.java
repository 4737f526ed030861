package com.aspose.slides;

/** Stand-in for the library's RangedAxisBase (not in the tree): written from its implementer ErrorBarSeriesUpdater and the
 *  callers in SeriesLayoutBase. The layout base of an error bar: the data item it belongs to and the bar's lower and upper
 *  bounds; how the bounds are found is the implementer's. */
abstract class RangedAxisBase extends LayoutNode2 {
    private LayoutItem owner;
    private double lowerBound;
    private double upperBound;
    /** The bar's anchor (tertiary), its lower end (primary) and its upper end (secondary): plain layout nodes that the
     *  implementer places; they are this node's children, so their absolute positions follow it. */
    protected final LayoutNode2 primaryItems = new LayoutNode2() { };
    protected final LayoutNode2 secondaryItems = new LayoutNode2() { };
    protected final LayoutNode2 tertiaryItems = new LayoutNode2() { };

    protected RangedAxisBase() {
        addChild(tertiaryItems);
        addChild(primaryItems);
        addChild(secondaryItems);
    }

    /** Binds the bar to its data item. */
    protected final void attach(LayoutItem item) {
        owner = item;
    }

    protected final LayoutItem getOwner() {
        return owner;
    }

    final double getLowerBound() {
        return lowerBound;
    }

    final void setLowerBound(double value) {
        lowerBound = value;
    }

    final double getUpperBound() {
        return upperBound;
    }

    final void setUpperBound(double value) {
        upperBound = value;
    }

    /** Fixed value: the bar spans the error bar value either side of value. */
    protected final void setCenteredRange(double value) {
        double d = isEffectivelyVisible().getErrorBars().getValue();
        setLowerBound(value - d);
        setUpperBound(value + d);
    }

    /** Percentage: the bar spans that percentage of value either side of it. */
    protected final void setCenteredRangePercent(double value) {
        double d = Math.abs(value) * isEffectivelyVisible().getErrorBars().getValue() / 100.0;
        setLowerBound(value - d);
        setUpperBound(value + d);
    }

    /** Standard deviation: the bar spans that many standard deviations either side of the series mean. */
    protected final void expandRangeAroundCenter(double value) {
        double center = getCenter2();
        double d = collectSorted() * isEffectivelyVisible().getErrorBars().getValue();
        setLowerBound(center - d);
        setUpperBound(center + d);
    }

    /** Standard error. */
    protected final void setCenteredRangeDivided(double value) {
        throw new UnsupportedOperationException("RangedAxisBase.setCenteredRangeDivided is not available here");
    }

    protected abstract double getCenter2();

    protected abstract double collectSorted();

    protected abstract ErrorBarsRenderer isEffectivelyVisible();

    protected abstract void applyLayout(LayoutItem owner);

    protected abstract void reset();

    protected abstract void applyItems();
}
