package com.aspose.slides.internal.imaging;

/** Stand-in for the library's image/codec helper SegmentChunk (not in the tree): written from its callers under com/aspose. */
public class SegmentChunk
{
    public int length;
    public int key;
    public int bytes;
    public int offset;
}
