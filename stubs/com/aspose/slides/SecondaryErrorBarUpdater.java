package com.aspose.slides;

/** Stand-in for the library's second error-bar updater of a series layout (not in the tree): written from its caller
 *  SeriesLayoutBase, which makes one for each item whose state has a line format, beside the ErrorBarSeriesUpdater
 *  it makes for a fill format, lays both out, reads and rescales their bounds and applies them to the chart. It is
 *  an error bar (RangedAxisBase) bound to its item; finding and drawing the bar is not available here. */
class SecondaryErrorBarUpdater extends RangedAxisBase {
    SecondaryErrorBarUpdater(LayoutItem owner) {
        attach(owner);
    }

    final void applyToChart() {
        throw new UnsupportedOperationException("SecondaryErrorBarUpdater.applyToChart is not available here");
    }

    @Override
    protected double getCenter2() {
        throw new UnsupportedOperationException("SecondaryErrorBarUpdater.getCenter2 is not available here");
    }

    @Override
    protected double collectSorted() {
        throw new UnsupportedOperationException("SecondaryErrorBarUpdater.collectSorted is not available here");
    }

    @Override
    protected ErrorBarsRenderer isEffectivelyVisible() {
        throw new UnsupportedOperationException("SecondaryErrorBarUpdater.isEffectivelyVisible is not available here");
    }

    @Override
    protected void applyLayout(LayoutItem owner) {
        throw new UnsupportedOperationException("SecondaryErrorBarUpdater.applyLayout is not available here");
    }

    @Override
    protected void reset() {
        throw new UnsupportedOperationException("SecondaryErrorBarUpdater.reset is not available here");
    }

    @Override
    protected void applyItems() {
        throw new UnsupportedOperationException("SecondaryErrorBarUpdater.applyItems is not available here");
    }
}
