package com.aspose.slides.internal.metrics;

/** Stand-in for the metafile library's Measure (not in the tree): written from its callers under com/aspose. */
public class Measure {
}
