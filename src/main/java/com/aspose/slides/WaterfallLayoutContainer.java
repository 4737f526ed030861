/*
 * Builds a waterfall layout from series[0] alone and registers it both as a group and as a child;
 * an empty array throws.
 */
package com.aspose.slides;

class WaterfallLayoutContainer extends ChartSeriesGrouping {
    WaterfallLayoutContainer(SeriesAdapter[] series, AxisElementBase valueAxis, AxisElementBase labelAxis) {
        super(valueAxis, labelAxis);
        WaterfallSeriesLayout waterfallSeriesLayout = new WaterfallSeriesLayout(this, series[0]);
        groups.addItem(waterfallSeriesLayout);
        addChild(waterfallSeriesLayout);
    }
}
