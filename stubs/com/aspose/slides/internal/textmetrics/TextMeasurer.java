package com.aspose.slides.internal.textmetrics;

/** Stand-in for the library's TextMeasurer (internal.textmetrics, not in the tree): written from its callers under com/aspose. */
public interface TextMeasurer {
    void dispose();

    static Object measure(com.aspose.slides.internal.color.PointF2 arg0, String arg1, com.aspose.slides.internal.font5.FontFile arg2, com.aspose.slides.internal.color.Font arg3, com.aspose.slides.internal.layout4.WmfDeviceContext arg4) {
        throw new UnsupportedOperationException("TextMeasurer.measure is not available here");
    }

    void getWidth(int arg0, int arg1);

    void findBreak(int arg0, float arg1);
}
