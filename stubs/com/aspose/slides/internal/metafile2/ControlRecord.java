package com.aspose.slides.internal.metafile2;

/** Stand-in for the metafile library's ControlRecord (not in the tree): written from its callers under com/aspose. */
public class ControlRecord {
}
