package com.aspose.slides.internal.imagingutil;

/** Stand-in for the library's image/codec helper AlphaQuantizer (not in the tree): written from its callers under com/aspose. */
public class AlphaQuantizer
{
    public AlphaQuantizer(int[] arg0) {}
}
