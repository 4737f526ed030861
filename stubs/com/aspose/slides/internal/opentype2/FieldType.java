package com.aspose.slides.internal.opentype2;

/** Stand-in for the library's FieldType (internal.opentype2, not in the tree): written from its callers under com/aspose. */
public class FieldType {
    public static long sizeOf(int arg0) {
        throw new UnsupportedOperationException("FieldType.sizeOf is not available here");
    }
}
