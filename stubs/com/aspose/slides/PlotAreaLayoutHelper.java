package com.aspose.slides;

import com.aspose.slides.internal.odf.LayoutElement;

/** Stand-in for the helper that moves a chart element's manual layout between its state and the layout element (not
 *  in the tree): written from its callers (ChartTitleConverter, LegendSerializer, PlotAreaElementSerializer). */
class PlotAreaLayoutHelper {
    /** Reads the layout element into the element's state. */
    static void readLayout(ChartElementData state, LayoutElement layout) {
        throw new UnsupportedOperationException("PlotAreaLayoutHelper.readLayout is not available here");
    }

    /** Writes the element's state as a layout element made by the getter. */
    static void writeLayout(ChartElementData state, LayoutElement.LayoutElementGetter layoutFactory) {
        throw new UnsupportedOperationException("PlotAreaLayoutHelper.writeLayout is not available here");
    }
}
