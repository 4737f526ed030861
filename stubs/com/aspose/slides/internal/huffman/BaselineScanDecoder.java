package com.aspose.slides.internal.huffman;

import com.aspose.slides.internal.jpeg.DecoderState;

/** Stand-in for the library's image/codec helper BaselineScanDecoder (not in the tree): written from its callers under com/aspose. */
public class BaselineScanDecoder
{
    public BaselineScanDecoder(DecoderState arg0) {}
}
