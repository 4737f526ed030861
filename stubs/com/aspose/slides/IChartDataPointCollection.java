package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;

/**
 * Stand-in for the public interface of a series' data points (not in the tree): written from its callers
 * (ChartDataPointEnumerator, ChartLegendLayout, DataLabelIterator, the series code).
 */
interface IChartDataPointCollection extends com.aspose.slides.Collections.Generic.IGenericEnumerable<IChartDataPoint> {
    int size();

    IChartDataPoint get_Item(int index);

    IGenericEnumerator<IChartDataPoint> iterator();

    int indexOf(IChartDataPoint point);

    int getDataSourceTypeForValues();

    int getDataSourceTypeForXValues();

    int getDataSourceTypeForYValues();

    int getDataSourceTypeForBubbleSizes();
    default void getOrCreateDataPointByIdx(long p0) { throw new UnsupportedOperationException("IChartDataPointCollection.getOrCreateDataPointByIdx is not available here"); }
}
