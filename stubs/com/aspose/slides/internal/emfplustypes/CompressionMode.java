package com.aspose.slides.internal.emfplustypes;

/** Stand-in for the metafile library's CompressionMode (not in the tree): written from its callers under com/aspose. */
public class CompressionMode {
}
