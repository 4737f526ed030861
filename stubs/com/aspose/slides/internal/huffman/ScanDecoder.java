package com.aspose.slides.internal.huffman;

import com.aspose.slides.internal.jpeg.ComponentBlocks;

/** Stand-in for the library's JPEG scan decoder base (not in the tree): written from its callers under com/aspose. */
public abstract class ScanDecoder
{
    public abstract boolean decodeMcu(ComponentBlocks blocks);
    public abstract void startScan();
}
