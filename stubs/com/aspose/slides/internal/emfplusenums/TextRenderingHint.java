package com.aspose.slides.internal.emfplusenums;

/** Stand-in for the metafile library's TextRenderingHint (not in the tree): written from its callers under com/aspose. */
public class TextRenderingHint {
}
