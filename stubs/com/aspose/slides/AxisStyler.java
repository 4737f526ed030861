package com.aspose.slides;

import com.aspose.slides.internal.odf.AlternateContent2;

/** Stand-in for the library's reader and writer of a chart's style element (not in the tree): written from its caller
 *  ChartXmlMapper, which hands it the chart space's style (a c14 choice or a plain fallback); work that is not plain
 *  data says it is not available here. */
public class AxisStyler {
    public static void applyAxisStyle(IChart p0, AlternateContent2 p1) {
        throw new UnsupportedOperationException("AxisStyler.applyAxisStyle is not available here");
    }
    public static void applyAxisStyleBack(IChart p0, AlternateContent2 p1) {
        throw new UnsupportedOperationException("AxisStyler.applyAxisStyleBack is not available here");
    }
}
