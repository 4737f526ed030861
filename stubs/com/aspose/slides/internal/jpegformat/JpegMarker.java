package com.aspose.slides.internal.jpegformat;

/** Stand-in for the library's image/codec helper JpegMarker (not in the tree): written from its callers under com/aspose. */
public class JpegMarker
{
}
