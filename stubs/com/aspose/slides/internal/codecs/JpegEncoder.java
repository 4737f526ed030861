package com.aspose.slides.internal.codecs;

import com.aspose.slides.internal.color.Bitmap2;

/** Stand-in for the library's image/codec helper JpegEncoder (not in the tree): written from its callers under com/aspose. */
public class JpegEncoder
{
    public byte[] encodeBytes(Bitmap2 arg0) { throw new UnsupportedOperationException("JpegEncoder.encodeBytes is not available here"); }
}
