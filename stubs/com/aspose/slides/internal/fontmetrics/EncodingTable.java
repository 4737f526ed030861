package com.aspose.slides.internal.fontmetrics;

/** Stand-in for the library's EncodingTable (internal.fontmetrics, not in the tree): written from its callers under com/aspose. */
public class EncodingTable {
    public static Object forName(String arg0) {
        throw new UnsupportedOperationException("EncodingTable.forName is not available here");
    }
}
