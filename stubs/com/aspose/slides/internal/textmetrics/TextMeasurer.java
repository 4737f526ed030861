package com.aspose.slides.internal.textmetrics;

/** Stand-in for the library's TextMeasurer (internal.textmetrics, not in the tree): written from its callers under com/aspose. */
public interface TextMeasurer {
    default void dispose() {
    }

    // arg4: the caller (draw.DrawTextRecordHandler) passes its layout4.WmfDeviceContext, a class that does not compile yet
    static Measurement measure(com.aspose.slides.internal.color.PointF2 arg0, String arg1, com.aspose.slides.internal.font5.FontFile arg2, com.aspose.slides.internal.color.Font arg3, Object arg4) {
        throw new UnsupportedOperationException("TextMeasurer.measure is not available here");
    }

    /** What measure gives back: the box of the measured text. */
    final class Measurement {
        private com.aspose.slides.internal.color.RectangleF bounds;

        public com.aspose.slides.internal.color.RectangleF getBounds() {
            return bounds;
        }
    }

    float getWidth(int start, int end);

    int findBreak(int start, float width);
}
