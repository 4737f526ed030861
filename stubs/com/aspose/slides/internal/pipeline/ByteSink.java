package com.aspose.slides.internal.pipeline;

/** Stand-in for the library's image/codec helper ByteSink (not in the tree): written from its callers under com/aspose. */
public interface ByteSink
{
    void write(byte[] arg0, int arg1);
    void consume(int arg0);
    void emitPending();
    int getRowsPerStrip();
}
