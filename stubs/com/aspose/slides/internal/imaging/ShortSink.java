package com.aspose.slides.internal.imaging;

/** Stand-in for the library's image/codec helper ShortSink (not in the tree): written from its callers under com/aspose. */
public interface ShortSink extends com.aspose.slides.internal.imaging4.PixelSink
{
    /** The Android bitmap sinks write each row in flushRow; nothing is left for endRow. */
    default void endRow() { }

    int readBits(int prevBit);
    void flushRow();
    void writePixel(int off, int src);
    void dispose();
}
