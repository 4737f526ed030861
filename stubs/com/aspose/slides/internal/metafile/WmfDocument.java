package com.aspose.slides.internal.metafile;

/** Stand-in for the metafile library's WmfDocument (not in the tree): written from its callers under com/aspose. */
public class WmfDocument {
}
