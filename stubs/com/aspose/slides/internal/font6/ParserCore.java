package com.aspose.slides.internal.font6;

/** Stand-in for the library's ParserCore (internal.font6, not in the tree): written from its callers under com/aspose. */
public class ParserCore {
    public ParserCore() {
    }

    public ParserCore(com.aspose.slides.internal.font6.ParserCore arg0, byte[] arg1) {
    }
}
