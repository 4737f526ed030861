package com.aspose.slides;

/**
 * Stand-in for the series group of scatter charts (types 53-57) (not in the tree): written from its caller, ChartAreaLayout,
 * which makes one with a category and a value axis, as it makes a LineChartLayout for line charts.
 * The series layouts it would hold are not available here.
 */
class ScatterChartElement extends ChartSeriesGrouping {
    ScatterChartElement(SeriesAdapter[] series, AxisElementBase catAxis, AxisElementBase valAxis) {
        super(catAxis, valAxis);
        throw new UnsupportedOperationException("ScatterChartElement is not available here");
    }
}
