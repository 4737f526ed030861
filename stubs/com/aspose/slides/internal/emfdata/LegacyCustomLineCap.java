package com.aspose.slides.internal.emfdata;

/** Stand-in for the metafile library's LegacyCustomLineCap (not in the tree): written from its callers under com/aspose. */
public class LegacyCustomLineCap {
}
