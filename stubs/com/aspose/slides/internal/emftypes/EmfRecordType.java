package com.aspose.slides.internal.emftypes;

/** Stand-in for the metafile library's EmfRecordType (not in the tree): written from its callers under com/aspose. */
public class EmfRecordType {
}
