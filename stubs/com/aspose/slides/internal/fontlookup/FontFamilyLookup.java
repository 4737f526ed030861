package com.aspose.slides.internal.fontlookup;

/** Stand-in for the library's FontFamilyLookup (internal.fontlookup, not in the tree): written from its callers under com/aspose. */
public class FontFamilyLookup {
    public static void byName(String arg0) {
        throw new UnsupportedOperationException("FontFamilyLookup.byName is not available here");
    }
}
