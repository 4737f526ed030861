package com.aspose.slides;

import com.aspose.slides.internal.odf.LayoutElement;

/** Stand-in for the library's PlotAreaLayoutHelper class (not in the tree): written from its callers (LegendSerializer,
 *  ChartTitleConverter, PlotAreaElementSerializer), which read a chart element's manual layout into its state and write
 *  it back; the layout modes are not plain data, so the work is not available here. */
class PlotAreaLayoutHelper {
    static void readLayout(ChartElementData state, LayoutElement layout) {
        throw new UnsupportedOperationException("PlotAreaLayoutHelper.readLayout is not available here");
    }
    static void writeLayout(ChartElementData state, LayoutElement.LayoutElementGetter layoutFactory) {
        throw new UnsupportedOperationException("PlotAreaLayoutHelper.writeLayout is not available here");
    }
}
