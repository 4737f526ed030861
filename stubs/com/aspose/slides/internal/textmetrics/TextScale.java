package com.aspose.slides.internal.textmetrics;

/** Stand-in for the library's TextScale (internal.textmetrics, not in the tree): written from its callers under com/aspose. */
public class TextScale {
    public static Object getScaleFactor(com.aspose.slides.internal.layout4.WmfDeviceContext arg0) {
        throw new UnsupportedOperationException("TextScale.getScaleFactor is not available here");
    }
}
