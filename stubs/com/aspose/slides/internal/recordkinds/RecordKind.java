package com.aspose.slides.internal.recordkinds;

/** Stand-in for the metafile library's RecordKind (not in the tree): written from its callers under com/aspose. */
public class RecordKind {
}
