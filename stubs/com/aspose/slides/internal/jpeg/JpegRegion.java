package com.aspose.slides.internal.jpeg;

/** Stand-in for the library's image/codec helper JpegRegion (not in the tree): written from its callers under com/aspose. */
public class JpegRegion
{
}
