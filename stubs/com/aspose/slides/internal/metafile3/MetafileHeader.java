package com.aspose.slides.internal.metafile3;

/** Stand-in for the metafile library's MetafileHeader (not in the tree): written from its callers under com/aspose. */
public class MetafileHeader {
}
