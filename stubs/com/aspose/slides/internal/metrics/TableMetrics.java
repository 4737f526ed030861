package com.aspose.slides.internal.metrics;

/** Stand-in for the metafile library's TableMetrics (not in the tree): written from its callers under com/aspose. */
public class TableMetrics {
}
