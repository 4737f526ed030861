package com.aspose.slides.internal.textmetrics;

/** Stand-in for the library's TextMeasurer (internal.textmetrics, not in the tree): written from its callers under com/aspose. */
public interface TextMeasurer {
    default void dispose() {
    }

    static Object measure(com.aspose.slides.internal.color.PointF2 arg0, String arg1, com.aspose.slides.internal.font5.FontFile arg2, com.aspose.slides.internal.color.Font arg3, com.aspose.slides.internal.layout4.WmfDeviceContext arg4) {
        throw new UnsupportedOperationException("TextMeasurer.measure is not available here");
    }

    float getWidth(int start, int end);

    int findBreak(int start, float width);
}
