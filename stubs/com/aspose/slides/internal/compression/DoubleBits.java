package com.aspose.slides.internal.compression;

/** Stand-in for the library's image/codec helper DoubleBits (not in the tree): written from its callers under com/aspose. */
public class DoubleBits
{
    public static int toBits(double arg0) { throw new UnsupportedOperationException("DoubleBits.toBits is not available here"); }
}
