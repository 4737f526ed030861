package com.aspose.slides.internal.propertyrecords;

/** Stand-in for the metafile library's SetTextContrastHandler (not in the tree): written from its callers under com/aspose. */
public class SetTextContrastHandler {
}
