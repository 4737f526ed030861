package com.aspose.slides.internal.opentype;

/** Stand-in for the library's NameMap (internal.opentype, not in the tree): written from its callers under com/aspose. */
public class NameMap {
    public static Object getInstance() {
        throw new UnsupportedOperationException("NameMap.getInstance is not available here");
    }
}
