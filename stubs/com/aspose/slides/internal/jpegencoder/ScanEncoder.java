package com.aspose.slides.internal.jpegencoder;

import com.aspose.slides.internal.jpeg.CoefficientBlock;
import com.aspose.slides.internal.jpeg.HuffmanTable;

/**
 * Stand-in for the library's JPEG scan encoder base (not in the tree): written from its callers under com/aspose.
 * The steps that the frame builder drives for each scan; HuffmanEncoder (through EntropyEncoder) and RawEncoder
 * implement them.
 */
public abstract class ScanEncoder
{
    public abstract void initTables();
    public abstract void encode(CoefficientBlock[] blocks);
    public abstract void reset();
    public abstract void countStatistics();
    public abstract void countBlock(CoefficientBlock[] blocks);
    public abstract HuffmanTable[] buildCodes();
}
