package com.aspose.slides.internal.metafilereaders;

/** Stand-in for the metafile library's WmfReader (not in the tree): written from its callers under com/aspose. */
public class WmfReader {
}
