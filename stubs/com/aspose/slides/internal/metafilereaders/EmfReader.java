package com.aspose.slides.internal.metafilereaders;

/** Stand-in for the metafile library's EmfReader (not in the tree): written from its callers under com/aspose. */
public class EmfReader {
}
