package com.aspose.slides.internal.imaging;

/** Stand-in for the library's image/codec helper ShortSink (not in the tree): written from its callers under com/aspose. */
public interface ShortSink
{
    int readBits(int prevBit);
    void flushRow();
    void writePixel(int off, int src);
    void dispose();
}
