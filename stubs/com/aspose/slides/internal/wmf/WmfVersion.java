package com.aspose.slides.internal.wmf;

/** Stand-in for the metafile library's WmfVersion (not in the tree): written from its callers under com/aspose. */
public class WmfVersion {
}
