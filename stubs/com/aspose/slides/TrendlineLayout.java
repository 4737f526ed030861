package com.aspose.slides;

import com.aspose.slides.internal.color.PointF2;

/** Stand-in for the library's TrendlineLayout class (not in the tree): written from its caller TrendlineGroup. The layout
 *  node of a series' trendline inside a chart; laying out (fitting and placing) the trendline is chart rendering, which is
 *  not available here. */
class TrendlineLayout extends LayoutNode2 {
    private final SeriesAdapter series;

    TrendlineLayout(SeriesAdapter series) {
        this.series = series;
    }

    @Override
    protected void onLayoutTarget(PointF2 expectedSize) {
        throw new UnsupportedOperationException("Trendline layout is not available here");
    }
}
