package com.aspose.slides.internal.propertyrecords;

/** Stand-in for the metafile library's SetPixelOffsetModeHandler (not in the tree): written from its callers under com/aspose. */
public class SetPixelOffsetModeHandler {
}
