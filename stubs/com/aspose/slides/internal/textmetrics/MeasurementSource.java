package com.aspose.slides.internal.textmetrics;

/** Stand-in for the library's MeasurementSource (internal.textmetrics, not in the tree): written from its callers under com/aspose. */
public interface MeasurementSource {
    float measureText(int start, int end);

    int breakText(int start, float availableWidth);
}
