package com.aspose.slides.internal.compression;

import com.aspose.slides.internal.imaging.ByteSink;

/** Stand-in for the library's image/codec helper RowBuffer (not in the tree): written from its callers under com/aspose. */
public class RowBuffer
{
    public RowBuffer(ByteSink arg0, int arg1) {}
    public void begin() { throw new UnsupportedOperationException("RowBuffer.begin is not available here"); }
    public void flushRows(int arg0) { throw new UnsupportedOperationException("RowBuffer.flushRows is not available here"); }
    public void write(byte[] arg0, int arg1) { throw new UnsupportedOperationException("RowBuffer.write is not available here"); }
}
