package com.aspose.slides.internal.imaging4;

public interface PixelSink {
    int readBits(int bpp);
    /**
     * The interface sets no order between flushRow and endRow.
     */
    void flushRow();
    void writePixel(int value, int i);
    void endRow();
    /** Releases what the sink holds; most sinks hold nothing. */
    default void dispose() { }
}
