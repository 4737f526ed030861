package com.aspose.slides.internal.font6;

/** Stand-in for the library's SubstLookupRecord (internal.font6, not in the tree): written from its callers under com/aspose. */
public class SubstLookupRecord {
    public SubstLookupRecord(int arg0, int arg1) {
    }
}
