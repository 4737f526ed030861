package com.aspose.slides.internal.numerics;

/** Stand-in for the library's image/codec helper ChunkMath (not in the tree): written from its callers under com/aspose. */
public class ChunkMath
{
    public static long divideCeil(int arg0, int arg1) { throw new UnsupportedOperationException("ChunkMath.divideCeil is not available here"); }
}
