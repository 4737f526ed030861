package com.aspose.slides.internal.cliprecords;

/** Stand-in for the metafile library's OffsetClipHandler (not in the tree): written from its callers under com/aspose. */
public class OffsetClipHandler {
}
