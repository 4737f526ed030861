package com.aspose.slides;

import com.aspose.slides.internal.odf.PlotAreaElementData;

/** Stand-in for the library's ChartSeriesSync class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ChartSeriesSync {
    public static void syncSeries(ChartData p0, PlotAreaElementData p1, ChartParseContext p2) {
        throw new UnsupportedOperationException("ChartSeriesSync.syncSeries is not available here");
    }
    public static void writeSeries(IChart p0, PlotAreaElementData p1, ChartIdContext p2) {
        throw new UnsupportedOperationException("ChartSeriesSync.writeSeries is not available here");
    }
}
