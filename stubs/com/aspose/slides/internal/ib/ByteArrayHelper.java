package com.aspose.slides.internal.ib;

/** Stand-in for the library's byte array helper (not in the tree): written from its callers under com/aspose. */
public class ByteArrayHelper
{
    public static void clear(byte[] array, int offset, int count) { java.util.Arrays.fill(array, offset, offset + count, (byte) 0); }
}
