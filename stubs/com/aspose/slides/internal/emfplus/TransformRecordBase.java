package com.aspose.slides.internal.emfplus;

/** Stand-in for the metafile library's TransformRecordBase (not in the tree): written from its callers under com/aspose. */
public class TransformRecordBase {
}
