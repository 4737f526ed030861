package com.aspose.slides.internal.jpegutil;

/** Stand-in for the library's JPEG size helpers (not in the tree): written from its callers under com/aspose. */
public class JpegMath
{
    /** a / b rounded up: the number of b-sized blocks that cover a. */
    public static int roundUp(int a, int b) { return (a + b - 1) / b; }
    public static int divideRoundUp(int a, int b) { return (a + b - 1) / b; }
}
