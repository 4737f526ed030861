package com.aspose.slides;

import com.aspose.slides.internal.odf.DataSourceBase;
import com.aspose.slides.internal.odf.KeywordHandler;

/** Stand-in for the library's ChartDataWriterBase class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ChartDataWriterBase {
    boolean hasValue(IChartSeries p0, int p1) {
        throw new UnsupportedOperationException("ChartDataWriterBase.hasValue is not available here");
    }
    public void readDataReference(IChartSeries p0, DataSourceBase p1, int p2) {
        throw new UnsupportedOperationException("ChartDataWriterBase.readDataReference is not available here");
    }
    void readSeriesData(IChartSeries p0, DataSourceBase p1, int p2, ResourceRegistry p3, boolean p4) {
        throw new UnsupportedOperationException("ChartDataWriterBase.readSeriesData is not available here");
    }
    public static boolean tryParseDouble(String p0, double[] p1) {
        throw new UnsupportedOperationException("ChartDataWriterBase.tryParseDouble is not available here");
    }
    void writeDataReference(IChartSeries p0, DataSourceBase p1, int p2) {
        throw new UnsupportedOperationException("ChartDataWriterBase.writeDataReference is not available here");
    }
    void writeSeriesDataRef(IChartSeries p0, KeywordHandler p1) {
        throw new UnsupportedOperationException("ChartDataWriterBase.writeSeriesDataRef is not available here");
    }
}
