package com.aspose.slides.internal.jpeg;

import com.aspose.slides.internal.fileio.Stream;

/** Stand-in for the library's image/codec helper JpegOutputStream (not in the tree): written from its callers under com/aspose. */
public class JpegOutputStream
{
    public void writeByte(byte arg0) { throw new UnsupportedOperationException("JpegOutputStream.writeByte is not available here"); }
    public JpegOutputStream(Stream arg0) {}
}
