package com.aspose.slides.internal.emfflags;

/** Stand-in for the metafile library's HatchStyle (not in the tree): written from its callers under com/aspose. */
public class HatchStyle {
}
