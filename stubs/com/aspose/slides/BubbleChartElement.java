package com.aspose.slides;

/**
 * Stand-in for the bubble chart's series group (not in the tree): written from its callers, ChartAreaLayout (which
 * makes one for bubble charts, as AxisElementGroup for bar charts) and BubbleChartLayout (which scales each bubble
 * against the group's total bubble size). One BubbleChartLayout per series, each registered as a child.
 */
class BubbleChartElement extends ChartSeriesGrouping {
    private final SeriesAdapter[] series;

    BubbleChartElement(SeriesAdapter[] series, AxisElementBase catAxis, AxisElementBase valAxis) {
        super(catAxis, valAxis);
        this.series = series;
        for (SeriesAdapter seriesItem : series) {
            BubbleChartLayout layout = new BubbleChartLayout(this, seriesItem);
            groups.addItem(layout);
            addChild(layout);
        }
        collectSorted();
    }

    /** The sum of the bubble sizes of all points of all series (points without a size left out). */
    final double getTotalBubbleSize() {
        double total = 0;
        for (SeriesAdapter seriesItem : series) {
            for (DataPoint point : seriesItem.getDataPoints()) {
                double size = point.getBubbleSizeDouble();
                if (!Double.isNaN(size)) {
                    total += size;
                }
            }
        }
        return total;
    }
}
