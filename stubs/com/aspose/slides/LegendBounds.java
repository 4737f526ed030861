package com.aspose.slides;

/** Stand-in for the legend's layout bounds (not in the tree): written from its caller ChartLayoutManager, which passes
 *  width, height, left and top as a CenteredPoint does, and whether the explicit layout gave the legend no size. */
class LegendBounds extends CenteredPoint {
    private final boolean sizeEmpty;

    LegendBounds(float width, float height, float left, float top, boolean sizeEmpty) {
        super(width, height, left, top);
        this.sizeEmpty = sizeEmpty;
    }
}
