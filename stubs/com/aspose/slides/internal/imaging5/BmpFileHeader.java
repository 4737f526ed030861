package com.aspose.slides.internal.imaging5;

import com.aspose.slides.internal.fileio.BinaryWriter;

/** Stand-in for the library's image/codec helper BmpFileHeader (not in the tree): written from its callers under com/aspose. */
public class BmpFileHeader
{
    public void writeTo(BinaryWriter arg0) { throw new UnsupportedOperationException("BmpFileHeader.writeTo is not available here"); }
    public int fileSize;
    public int dataOffset;
}
