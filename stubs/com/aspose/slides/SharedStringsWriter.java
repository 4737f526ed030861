package com.aspose.slides;

import com.aspose.slides.internal.opc.OpcPart;
/** Stand-in for the library's SharedStringsWriter class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class SharedStringsWriter {
    public SharedStringsWriter(OpcPart p0, ChartDataContext2 p1) {
    }
    public SharedStringsWriter(OpcPart p0, ChartDataContext p1) {
    }
    public void applyTo(ChartDataWorkbook p0) {
        throw new UnsupportedOperationException("SharedStringsWriter.applyTo is not available here");
    }
    public void write(ChartDataWorkbook p0) {
        throw new UnsupportedOperationException("SharedStringsWriter.write is not available here");
    }
}
