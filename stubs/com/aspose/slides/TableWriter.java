package com.aspose.slides;

import com.aspose.slides.internal.odf.DdeTableElement;

/** Stand-in for the library's TableWriter class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class TableWriter {
    public static void writeTable(Table p0, DdeTableElement p1, OdpStyleFactory p2) {
        throw new UnsupportedOperationException("TableWriter.writeTable is not available here");
    }
}
