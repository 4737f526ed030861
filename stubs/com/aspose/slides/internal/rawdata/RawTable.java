package com.aspose.slides.internal.rawdata;

/** Stand-in for the library's image/codec helper RawTable (not in the tree): written from its callers under com/aspose. */
public class RawTable
{
    public Object getBytes() { throw new UnsupportedOperationException("RawTable.getBytes is not available here"); }
}
