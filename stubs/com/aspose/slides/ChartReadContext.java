package com.aspose.slides;

/** Stand-in for the library's ChartReadContext class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ChartReadContext {
    public Object getDocumentContext() {
        throw new UnsupportedOperationException("ChartReadContext.getDocumentContext is not available here");
    }
    public com.aspose.slides.internal.odf.PlotAreaElementData getPlotArea() {
        throw new UnsupportedOperationException("ChartReadContext.getPlotArea is not available here");
    }
}
