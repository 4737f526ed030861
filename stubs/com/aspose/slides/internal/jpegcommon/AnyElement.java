package com.aspose.slides.internal.jpegcommon;

/** Stand-in for the library's JPEG fixed-point helper (not in the tree): written from its callers under com/aspose. */
public class AnyElement
{
    /** x / 2^n rounded to nearest (fixed-point descale). */
    public static int descale(int x, int n) { return (x + (1 << (n - 1))) >> n; }
}
