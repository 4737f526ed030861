package com.aspose.slides.internal.font7;

/** Stand-in for the library's ExtraAttribute (internal.font7, not in the tree): written from its callers under com/aspose. */
public class ExtraAttribute {
    public void write(com.aspose.slides.internal.binary.BinaryWriter writer) {
    }
}
