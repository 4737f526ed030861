package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;

/**
 * Stand-in for a chart series' data points (not in the tree): written from its callers (ChartDataPoint, the series
 * serializers and the chart layout). The points in index order, and the data source type of each value kind
 * (the callers test 0 and 2).
 */
class ChartDataPointCollection implements IChartDataPointCollection {
    private final ChartSeries series;
    private final List<IChartDataPoint> points = new List<IChartDataPoint>();
    private int sourceValues;
    private int sourceXValues;
    private int sourceYValues;
    private int sourceBubbleSizes;

    ChartDataPointCollection(ChartSeries series) {
        this.series = series;
    }

    final ChartSeries getSeries() {
        return series;
    }

    @Override
    public int size() {
        return points.size();
    }

    @Override
    public IChartDataPoint get_Item(int index) {
        return points.get_Item(index);
    }

    @Override
    public IGenericEnumerator<IChartDataPoint> iterator() {
        return points.iterator();
    }

    @Override
    public int indexOf(IChartDataPoint point) {
        return points.indexOf(point);
    }

    final IChartDataPoint[] toArray() {
        IChartDataPoint[] result = new IChartDataPoint[points.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = points.get_Item(i);
        }
        return result;
    }

    final void addItem(IChartDataPoint point) {
        points.addItem(point);
    }

    /** The point at index, adding new points up to it when the series has fewer. */
    final ChartDataPoint getOrCreateDataPointByIdx(int index) {
        while (points.size() <= index) {
            points.addItem(new ChartDataPoint(this));
        }
        return (ChartDataPoint) points.get_Item(index);
    }

    @Override
    public int getDataSourceTypeForValues() {
        return sourceValues;
    }

    final void setDataSourceTypeForValues(int value) {
        sourceValues = value;
    }

    @Override
    public int getDataSourceTypeForXValues() {
        return sourceXValues;
    }

    final void setDataSourceTypeForXValues(int value) {
        sourceXValues = value;
    }

    @Override
    public int getDataSourceTypeForYValues() {
        return sourceYValues;
    }

    final void setDataSourceTypeForYValues(int value) {
        sourceYValues = value;
    }

    @Override
    public int getDataSourceTypeForBubbleSizes() {
        return sourceBubbleSizes;
    }

    final void setDataSourceTypeForBubbleSizes(int value) {
        sourceBubbleSizes = value;
    }
}
