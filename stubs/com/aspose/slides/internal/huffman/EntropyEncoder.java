package com.aspose.slides.internal.huffman;

import com.aspose.slides.internal.jpeg.CoefficientBlock;
import com.aspose.slides.internal.jpeg.EncoderState;
import com.aspose.slides.internal.jpeg.HuffmanTable;

/** Stand-in for the library's image/codec helper EntropyEncoder (not in the tree): written from its callers under com/aspose. */
public class EntropyEncoder
{
    public EntropyEncoder(EncoderState arg0) {}
    public static final int MAX_COEF_BITS = 0;
    public Object getState() { throw new UnsupportedOperationException("EntropyEncoder.getState is not available here"); }
    public void initTables() { throw new UnsupportedOperationException("EntropyEncoder.initTables is not available here"); }
    public void reset() { throw new UnsupportedOperationException("EntropyEncoder.reset is not available here"); }
    public void countStatistics() { throw new UnsupportedOperationException("EntropyEncoder.countStatistics is not available here"); }
    public void encode(CoefficientBlock[] cb) { throw new UnsupportedOperationException("EntropyEncoder.encode is not available here"); }
    public void countBlock(CoefficientBlock[] cb) { throw new UnsupportedOperationException("EntropyEncoder.countBlock is not available here"); }
    public HuffmanTable[] buildCodes() { throw new UnsupportedOperationException("EntropyEncoder.buildCodes is not available here"); }
    public Object buildTable(long[] arg0) { throw new UnsupportedOperationException("EntropyEncoder.buildTable is not available here"); }
}
