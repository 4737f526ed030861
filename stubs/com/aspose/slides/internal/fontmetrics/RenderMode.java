package com.aspose.slides.internal.fontmetrics;

/** Stand-in for the library's RenderMode (internal.fontmetrics, not in the tree): written from its callers under com/aspose. */
public interface RenderMode {
}
