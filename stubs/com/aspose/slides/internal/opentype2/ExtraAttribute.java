package com.aspose.slides.internal.opentype2;

/** Stand-in for the library's ExtraAttribute (internal.opentype2, not in the tree): written from its callers under com/aspose. */
public class ExtraAttribute {
    public static Object parse(byte[] arg0) {
        throw new UnsupportedOperationException("ExtraAttribute.parse is not available here");
    }
}
