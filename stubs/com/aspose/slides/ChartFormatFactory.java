package com.aspose.slides;

/** Stand-in for the factory of the formats of varied-colour points and point levels (not in the tree): written from
 *  its callers, ChartDataPoint and ChartDataPointLevel, which pass the point, its index and the point count. */
class ChartFormatFactory {
    IFormat createFormat(ChartDataPoint point, int index, int count) {
        throw new UnsupportedOperationException("ChartFormatFactory.createFormat is not available here");
    }

    IFormat createFormat(ChartDataPointLevel level, int index, int count) {
        throw new UnsupportedOperationException("ChartFormatFactory.createFormat is not available here");
    }
}
