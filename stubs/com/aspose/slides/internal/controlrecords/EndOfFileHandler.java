package com.aspose.slides.internal.controlrecords;

/** Stand-in for the metafile library's EndOfFileHandler (not in the tree): written from its callers under com/aspose. */
public class EndOfFileHandler {
}
