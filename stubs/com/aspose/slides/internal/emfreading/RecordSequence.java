package com.aspose.slides.internal.emfreading;

/** Stand-in for the metafile library's RecordSequence (not in the tree): written from its callers under com/aspose. */
public class RecordSequence {
}
