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

    protected abstract double getCenter2();

    protected abstract double collectSorted();

    protected abstract ErrorBarsRenderer isEffectivelyVisible();

    protected abstract void applyLayout(LayoutItem owner);

    protected abstract void reset();

    protected abstract void applyItems();
}
