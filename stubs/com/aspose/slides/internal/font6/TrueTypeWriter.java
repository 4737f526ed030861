package com.aspose.slides.internal.font6;

/** Stand-in for the library's TrueTypeWriter (internal.font6, not in the tree): written from its callers under com/aspose. */
public class TrueTypeWriter extends SubsetWriter {
    public TrueTypeWriter(com.aspose.slides.internal.font6.TrueTypeFont arg0) {
    }
}
