package com.aspose.slides.internal.f1;

import com.aspose.slides.ms.System.Identifier;

/** Stand-in for the library's image/codec helper MemoryUtil (not in the tree): written from its callers under com/aspose. */
public class MemoryUtil
{
    public static void copyToArray(Identifier arg0, byte[] arg1, int arg2, int arg3) { throw new UnsupportedOperationException("MemoryUtil.copyToArray is not available here"); }
    public static void copyFromArray(byte[] arg0, int arg1, Identifier arg2, int arg3) { throw new UnsupportedOperationException("MemoryUtil.copyFromArray is not available here"); }
}
