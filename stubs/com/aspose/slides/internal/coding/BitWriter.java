package com.aspose.slides.internal.coding;

/** Stand-in for the library's image/codec helper BitWriter (not in the tree): written from its callers under com/aspose. */
public class BitWriter
{
    public void writeBit(boolean arg0) { throw new UnsupportedOperationException("BitWriter.writeBit is not available here"); }
}
