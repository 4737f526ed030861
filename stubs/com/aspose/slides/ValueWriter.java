package com.aspose.slides;

/** Stand-in for the library's ValueWriter class (not in the tree): written from its callers in com.aspose.slides;
 *  ChartDataBuilder2.writeCells hands it each cell of a range with the data point the cell belongs to. */
public abstract class ValueWriter {
    public abstract void writeValue(IChartDataCell cell, IChartDataPoint dataPoint);
}
