package com.aspose.slides.internal.marshal;

/** Stand-in for the library's image/codec helper MemoryCopy (not in the tree): written from its callers under com/aspose. */
public class MemoryCopy
{
    public static void copyOut(byte[] arg0, byte[] arg1, int arg2, int arg3) { throw new UnsupportedOperationException("MemoryCopy.copyOut is not available here"); }
    public static void copyIn(byte[] arg0, int arg1, byte[] arg2, int arg3) { throw new UnsupportedOperationException("MemoryCopy.copyIn is not available here"); }
}
