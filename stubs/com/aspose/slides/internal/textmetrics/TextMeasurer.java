package com.aspose.slides.internal.textmetrics;

/** Stand-in for the library's TextMeasurer (internal.textmetrics, not in the tree): written from its callers under com/aspose. */
public interface TextMeasurer {
}
