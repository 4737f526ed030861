package com.aspose.slides;

/**
 * Stand-in for the series group of area charts (types 47-49; not in the tree): written from its caller,
 * ChartAreaLayout, which makes one with a category and a value axis, as it makes a LineChartLayout for line charts.
 * The series layouts it would hold are not available here.
 */
class ChartGroupElement extends ChartSeriesGrouping {
    ChartGroupElement(SeriesAdapter[] series, AxisElementBase catAxis, AxisElementBase valAxis) {
        super(catAxis, valAxis);
        throw new UnsupportedOperationException("ChartGroupElement is not available here");
    }
}
