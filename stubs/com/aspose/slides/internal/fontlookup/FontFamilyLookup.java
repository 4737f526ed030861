package com.aspose.slides.internal.fontlookup;

/** Stand-in for the library's FontFamilyLookup (internal.fontlookup, not in the tree): written from its callers under com/aspose. */
public class FontFamilyLookup {
}
