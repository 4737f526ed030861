package com.aspose.slides.internal.compression;

import com.aspose.slides.internal.compression2.BitReader;
import com.aspose.slides.internal.imaging.CompositeKey;

/** Stand-in for the library's image/codec helper FlagDecoder (not in the tree): written from its callers under com/aspose. */
public class FlagDecoder
{
    public CompositeKey decodeRange(byte[] arg0, int arg1, int arg2) { throw new UnsupportedOperationException("FlagDecoder.decodeRange is not available here"); }
    public FlagDecoder(BitReader arg0, boolean arg1) {}
    public void start() { throw new UnsupportedOperationException("FlagDecoder.start is not available here"); }
}
