package com.aspose.slides.internal.jpeg;

/** Stand-in for the library's byte array helper (not in the tree): written from its callers under com/aspose. */
public class ByteArrayUtils
{
    public static void blockCopy(byte[] src, int srcOffset, byte[] dst, int dstOffset, int count) { System.arraycopy(src, srcOffset, dst, dstOffset, count); }
}
