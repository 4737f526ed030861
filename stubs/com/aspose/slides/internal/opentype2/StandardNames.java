package com.aspose.slides.internal.opentype2;

/** Stand-in for the library's StandardNames (internal.opentype2, not in the tree): written from its callers under com/aspose. */
public class StandardNames {
    public static Object getNames() {
        throw new UnsupportedOperationException("StandardNames.getNames is not available here");
    }
}
