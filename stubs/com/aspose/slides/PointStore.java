package com.aspose.slides;

/** Stand-in for the per-point state a chart data point keeps (not in the tree): written from its one caller,
 *  ChartDataPoint, which only makes and hands it out. */
class PointStore {
    PointStore() {
    }
}
