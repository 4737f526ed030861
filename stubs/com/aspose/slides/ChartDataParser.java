package com.aspose.slides;

import com.aspose.slides.internal.odf.ChartSpaceElementData2;

/** Stand-in for the library's ChartDataParser class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ChartDataParser {
    public static void readChartData(ChartData p0, ChartSpaceElementData2 p1, ChartParseContext p2) {
        throw new UnsupportedOperationException("ChartDataParser.readChartData is not available here");
    }
    public static void writeChartParts(IChart p0, ChartSpaceElementData2 p1, ChartIdContext p2) {
        throw new UnsupportedOperationException("ChartDataParser.writeChartParts is not available here");
    }
}
