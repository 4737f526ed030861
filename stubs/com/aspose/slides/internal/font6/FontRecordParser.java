package com.aspose.slides.internal.font6;

/** Stand-in for the library's FontRecordParser (internal.font6, not in the tree): written from its callers under com/aspose. */
public class FontRecordParser {
    public Object parse(com.aspose.slides.internal.font6.FontEntry arg0) {
        throw new UnsupportedOperationException("FontRecordParser.parse is not available here");
    }
}
