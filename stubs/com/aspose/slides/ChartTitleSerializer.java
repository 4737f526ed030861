package com.aspose.slides;

import com.aspose.slides.internal.odf.ChartTitleElement;

/** Stand-in for the library's ChartTitleSerializer class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ChartTitleSerializer {
    public static Object readChartTitle(IChartTitle p0, ChartTitleElement p1, ResourceRegistry p2) {
        throw new UnsupportedOperationException("ChartTitleSerializer.readChartTitle is not available here");
    }
    public static Object writeChartTitle(IChartTitle p0, Object p1, SerializationContext p2) {
        throw new UnsupportedOperationException("ChartTitleSerializer.writeChartTitle is not available here");
    }
}
