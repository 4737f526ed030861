package com.aspose.slides.internal.metafile;

/** Stand-in for the metafile library's MetafileBrushData (not in the tree): written from its callers under com/aspose. */
public class MetafileBrushData {
}
