package com.aspose.slides.internal.huffman;

import com.aspose.slides.internal.jpeg.ComponentBlocks;

/** Stand-in for the library's image/codec helper ScanDecoder (not in the tree): written from its callers under com/aspose. */
public class ScanDecoder
{
    public boolean decodeMcu(ComponentBlocks arg0) { throw new UnsupportedOperationException("ScanDecoder.decodeMcu is not available here"); }
    public void startScan() { throw new UnsupportedOperationException("ScanDecoder.startScan is not available here"); }
}
