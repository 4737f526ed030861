package com.aspose.slides.internal.transformrecords;

/** Stand-in for the metafile library's ResetWorldTransformHandler (not in the tree): written from its callers under com/aspose. */
public class ResetWorldTransformHandler {
}
