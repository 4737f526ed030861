package com.aspose.slides;

/** Stand-in for the library's StringChartValue class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class StringChartValue {
    public StringChartValue(ChartData p0, EmptyCellFormat p1, boolean p2) {
    }
    public PortionFormatEffectiveImpl getData() {
        throw new UnsupportedOperationException("StringChartValue.getData is not available here");
    }
}
