package com.aspose.slides.internal.wmftypes;

/** Stand-in for the metafile library's WmfRecordType (not in the tree): written from its callers under com/aspose. */
public class WmfRecordType {
}
