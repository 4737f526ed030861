package com.aspose.slides.internal.font7;

/** Stand-in for the library's FontTableBase (internal.font7, not in the tree): written from its callers under com/aspose. */
public class FontTableBase extends com.aspose.slides.internal.font7.FontMetrics {
    public void writeTo(com.aspose.slides.internal.binary.BinaryWriter writer) {
    }
}
