/*
 * Builds one bar chart layout for each series adapter, registers each one both as a grouping entry
 * and as a child node, and then sorts the collection; layout updates every child, and the group
 * reports a fixed priority of 2.
 */
package com.aspose.slides;

class AxisElementGroup extends ChartSeriesGrouping {
    AxisElementGroup(SeriesAdapter[] seriesGroupItem, AxisElementBase catAxis,
                     AxisElementBase valAxis) {
        super(catAxis, valAxis);
        for (SeriesAdapter seriesGroup : seriesGroupItem) {
            BarChartLayout barChartLayout = new BarChartLayout(this, seriesGroup);
            groups.addItem(barChartLayout);
            addChild(barChartLayout);
        }
        collectSorted();
    }

    @Override
    protected void onLayout() {
        for (LayoutNode2 layoutNode2 : getChildrenArray()) {
            layoutNode2.onUpdate();
        }
    }

    @Override
    public int getPriority() {
        return 2;
    }
}
