package com.aspose.slides.internal.staterecords;

/** Stand-in for the metafile library's SaveHandler (not in the tree): written from its callers under com/aspose. */
public class SaveHandler {
}
