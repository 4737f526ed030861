package com.aspose.slides.internal.compression;

import com.aspose.slides.internal.compression2.BitReader;
import com.aspose.slides.internal.imaging.CompositeKey;

/** Stand-in for the library's image/codec helper LongStreamDecoder (not in the tree): written from its callers under com/aspose. */
public class LongStreamDecoder
{
    public CompositeKey decode(byte[] arg0, int arg1) { throw new UnsupportedOperationException("LongStreamDecoder.decode is not available here"); }
    public LongStreamDecoder(BitReader arg0, int arg1) {}
    public void start() { throw new UnsupportedOperationException("LongStreamDecoder.start is not available here"); }
}
