package com.aspose.slides.internal.jpegformat;

/** Stand-in for the library's JPEG size helpers (not in the tree): written from its callers under com/aspose. */
public class JpegMath
{
    public static int divideRoundUp(int a, int b) { return (a + b - 1) / b; }
    /** a rounded up to a multiple of b. */
    public static int roundUp(int a, int b) { return divideRoundUp(a, b) * b; }
}
