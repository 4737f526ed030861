package com.aspose.slides.internal.font6;

/** Stand-in for the library's HheaTable (internal.font6, not in the tree): written from its callers under com/aspose. */
public class HheaTable extends com.aspose.slides.internal.font6.FontTable3 {
    public HheaTable(byte[] arg0) {
    }

    public int numberOfHMetrics;

    public int getDescender() {
        throw new UnsupportedOperationException("HheaTable.getDescender is not available here");
    }

    public int getAscender() {
        throw new UnsupportedOperationException("HheaTable.getAscender is not available here");
    }
}
