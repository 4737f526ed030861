package com.aspose.slides.internal.jpegutil;

/** Stand-in for the library's image/codec helper JpegMath (not in the tree): written from its callers under com/aspose. */
public class JpegMath
{
    public static Object roundUp(int arg0, int arg1) { throw new UnsupportedOperationException("JpegMath.roundUp is not available here"); }
}
