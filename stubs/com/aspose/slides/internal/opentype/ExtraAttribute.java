package com.aspose.slides.internal.opentype;

/** Stand-in for the library's ExtraAttribute (internal.opentype, not in the tree): written from its callers under com/aspose. */
public class ExtraAttribute {
    public static byte[] toTrueType(byte[] arg0) {
        throw new UnsupportedOperationException("ExtraAttribute.toTrueType is not available here");
    }
}
