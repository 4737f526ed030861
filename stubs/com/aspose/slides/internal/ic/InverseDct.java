package com.aspose.slides.internal.ic;

/** Stand-in for the library's image/codec helper InverseDct (not in the tree): written from its callers under com/aspose. */
public class InverseDct
{
    public byte[] apply(short[] arg0, int arg1) { throw new UnsupportedOperationException("InverseDct.apply is not available here"); }
}
