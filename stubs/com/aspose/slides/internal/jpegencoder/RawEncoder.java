package com.aspose.slides.internal.jpegencoder;

import com.aspose.slides.internal.jpeg.JpegFrame;

/** Stand-in for the library's image/codec helper RawEncoder (not in the tree): written from its callers under com/aspose. */
public class RawEncoder
{
    public RawEncoder(JpegFrame arg0) {}
}
