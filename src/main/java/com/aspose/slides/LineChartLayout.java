/*
 * Builds one line-series layout child for each series adapter; on layout, each child node is asked
 * to update itself.
 */
package com.aspose.slides;

class LineChartLayout extends ChartSeriesGrouping {
    LineChartLayout(SeriesAdapter[] seriesItems, AxisElementBase axis1, AxisElementBase axis2) {
        super(axis1, axis2);
        for (SeriesAdapter sgi : seriesItems) {
            LineSeriesLayout layout = new LineSeriesLayout(this, sgi);
            this.groups.addItem(layout);
            addChild(layout);
        }

        collectSorted();
        // Reads entry 0, so seriesItems must not be empty; renderers come from the first series
        // only.
        addSeriesRenderers(seriesItems[0].getSeries());
    } 

    @Override
    protected void onLayout() {
        for (LayoutNode2 l : getChildrenArray()) {
            l.onUpdate();
        }

    } 

}
