package com.aspose.slides.internal.huffman;

import com.aspose.slides.internal.jpeg.DecoderState;

/** Stand-in for the library's image/codec helper ProgressiveScanDecoder (not in the tree): written from its callers under com/aspose. */
public class ProgressiveScanDecoder
{
    public ProgressiveScanDecoder(DecoderState arg0) {}
}
