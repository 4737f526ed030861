package com.aspose.slides.internal.font6;

/** Stand-in for the library's TableParser (internal.font6, not in the tree): written from its callers under com/aspose. */
public class TableParser {
    public TableParser(com.aspose.slides.internal.font6.FontDataReader2 arg0) {
    }

    public void parse(com.aspose.slides.internal.font6.OffsetTable arg0) {
        throw new UnsupportedOperationException("TableParser.parse is not available here");
    }
}
