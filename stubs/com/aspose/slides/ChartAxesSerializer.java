package com.aspose.slides;

import com.aspose.slides.internal.odf.PlotAreaElementData;

/** Stand-in for the library's ChartAxesSerializer class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ChartAxesSerializer {
    public static void applyAxes(IAxesManager p0, PlotAreaElementData p1, ChartParseContext p2) {
        throw new UnsupportedOperationException("ChartAxesSerializer.applyAxes is not available here");
    }
    public static void applyAxes(IAxesManager p0, com.aspose.slides.internal.odf.PlotArea p1, ChartParseContext p2) {
        throw new UnsupportedOperationException("ChartAxesSerializer.applyAxes is not available here");
    }
    public static void writeAxes(IChart p0, com.aspose.slides.internal.odf.PlotArea p1, SerializationContext p2) {
        throw new UnsupportedOperationException("ChartAxesSerializer.writeAxes is not available here");
    }
    public static void writeAxes(IChart p0, PlotAreaElementData p1, SerializationContext p2) {
        throw new UnsupportedOperationException("ChartAxesSerializer.writeAxes is not available here");
    }
}
