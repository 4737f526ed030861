package com.aspose.slides.internal.font6;

/** Stand-in for the library's Os2Table (internal.font6, not in the tree): written from its callers under com/aspose. */
public class Os2Table extends com.aspose.slides.internal.font6.FontTable3 {
    public Os2Table() {
    }

    public Os2Table(byte[] arg0) {
    }

    public int getUnitsPerEm() {
        throw new UnsupportedOperationException("Os2Table.getUnitsPerEm is not available here");
    }
}
