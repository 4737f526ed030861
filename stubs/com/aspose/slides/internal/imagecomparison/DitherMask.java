package com.aspose.slides.internal.imagecomparison;

/** Stand-in for the library's image/codec helper DitherMask (not in the tree): written from its callers under com/aspose. */
public class DitherMask
{
    public boolean isMasked(int arg0, int arg1) { throw new UnsupportedOperationException("DitherMask.isMasked is not available here"); }
    public int getSearchRadius() { throw new UnsupportedOperationException("DitherMask.getSearchRadius is not available here"); }
    public double getDitherStrength() { throw new UnsupportedOperationException("DitherMask.getDitherStrength is not available here"); }
}
