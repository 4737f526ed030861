package com.aspose.slides.internal.decoding;

/** Stand-in for the library's image/codec helper PixelBuffer (not in the tree): written from its callers under com/aspose. */
public class PixelBuffer
{
}
