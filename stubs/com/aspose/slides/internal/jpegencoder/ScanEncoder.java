package com.aspose.slides.internal.jpegencoder;

import com.aspose.slides.internal.jpeg.CoefficientBlock;
import com.aspose.slides.internal.jpeg.HuffmanTable;

/** Stand-in for the library's image/codec helper ScanEncoder (not in the tree): written from its callers under com/aspose. */
public class ScanEncoder
{
    public void initTables() { throw new UnsupportedOperationException("ScanEncoder.initTables is not available here"); }
    public void encode(CoefficientBlock[] arg0) { throw new UnsupportedOperationException("ScanEncoder.encode is not available here"); }
    public void reset() { throw new UnsupportedOperationException("ScanEncoder.reset is not available here"); }
    public void countStatistics() { throw new UnsupportedOperationException("ScanEncoder.countStatistics is not available here"); }
    public void countBlock(CoefficientBlock[] arg0) { throw new UnsupportedOperationException("ScanEncoder.countBlock is not available here"); }
    public HuffmanTable[] buildCodes() { throw new UnsupportedOperationException("ScanEncoder.buildCodes is not available here"); }
}
