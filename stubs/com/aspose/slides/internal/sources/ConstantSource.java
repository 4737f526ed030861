package com.aspose.slides.internal.sources;

/** Stand-in for the library's image/codec helper ConstantSource (not in the tree): written from its callers under com/aspose. */
public class ConstantSource
{
    public Object getPoolData() { throw new UnsupportedOperationException("ConstantSource.getPoolData is not available here"); }
}
