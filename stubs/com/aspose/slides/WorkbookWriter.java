package com.aspose.slides;

import com.aspose.slides.internal.opc.OpcPart;
/** Stand-in for the library's WorkbookWriter class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class WorkbookWriter {
    public WorkbookWriter(OpcPart p0, ChartDataContext2 p1) {
    }
    public WorkbookWriter(OpcPart p0, ChartDataContext p1) {
    }
    public void write(ChartDataWorkbook p0) {
        throw new UnsupportedOperationException("WorkbookWriter.write is not available here");
    }
    public void applyTo(ChartDataWorkbook p0) {
        throw new UnsupportedOperationException("WorkbookWriter.applyTo is not available here");
    }
}
