package com.aspose.slides.internal.imaging5;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

/** Stand-in for the library's image/codec helper BmpHeader (not in the tree): written from its callers under com/aspose. */
public class BmpHeader
{
    public void readHeader(BinaryReader arg0) { throw new UnsupportedOperationException("BmpHeader.readHeader is not available here"); }
    public int getHeaderSize() { throw new UnsupportedOperationException("BmpHeader.getHeaderSize is not available here"); }
    public void writeHeader(BinaryWriter arg0) { throw new UnsupportedOperationException("BmpHeader.writeHeader is not available here"); }
    public boolean topDown;
    public int width;
    public int height;
    public int xPelsPerMeter;
    public int yPelsPerMeter;
}
