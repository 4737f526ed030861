package com.aspose.slides.internal.jpeg;

/** Stand-in for the library's image/codec helper ByteArrayUtils (not in the tree): written from its callers under com/aspose. */
public class ByteArrayUtils
{
    public static void blockCopy(byte[] arg0, int arg1, byte[] arg2, int arg3, int arg4) { throw new UnsupportedOperationException("ByteArrayUtils.blockCopy is not available here"); }
}
