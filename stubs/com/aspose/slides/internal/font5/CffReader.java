package com.aspose.slides.internal.font5;

/** Stand-in for the library's CffReader (internal.font5, not in the tree): written from its callers under com/aspose. */
public class CffReader {
    public CffReader(com.aspose.slides.internal.fontsupport.FontReader arg0) {
    }

    public Object read() {
        throw new UnsupportedOperationException("CffReader.read is not available here");
    }
}
