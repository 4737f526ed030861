package com.aspose.slides.internal.gdi;

/** Stand-in for the metafile library's GdiObjectKind (not in the tree): written from its callers under com/aspose. */
public class GdiObjectKind {
}
