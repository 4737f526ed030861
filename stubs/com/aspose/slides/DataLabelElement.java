package com.aspose.slides;

/**
 * Stand-in for the layout of charts of type 80 (not in the tree): written from its caller, ChartAreaLayout, which makes
 * one from the first series and the category axis. Its layout is not available here.
 */
class DataLabelElement extends LayoutNode2 {
    DataLabelElement(SeriesAdapter series, AxisElementBase catAxis) {
        throw new UnsupportedOperationException("DataLabelElement is not available here");
    }
}
