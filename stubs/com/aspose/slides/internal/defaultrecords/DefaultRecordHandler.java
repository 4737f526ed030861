package com.aspose.slides.internal.defaultrecords;

/** Stand-in for the metafile library's DefaultRecordHandler (not in the tree): written from its callers under com/aspose. */
public class DefaultRecordHandler {
}
