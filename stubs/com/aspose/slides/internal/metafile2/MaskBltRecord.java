package com.aspose.slides.internal.metafile2;

/** Stand-in for the metafile library's MaskBltRecord (not in the tree): written from its callers under com/aspose. */
public class MaskBltRecord {
}
