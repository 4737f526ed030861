package com.aspose.slides.internal.fonttypes;

/** Stand-in for the metafile library's OutPrecisionType (not in the tree): written from its callers under com/aspose. */
public class OutPrecisionType {
}
