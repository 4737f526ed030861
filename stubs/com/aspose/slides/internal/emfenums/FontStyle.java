package com.aspose.slides.internal.emfenums;

/** Stand-in for the metafile library's FontStyle (not in the tree): written from its callers under com/aspose. */
public class FontStyle {
}
