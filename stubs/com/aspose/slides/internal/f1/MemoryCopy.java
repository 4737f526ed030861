package com.aspose.slides.internal.f1;

import com.aspose.slides.ms.System.Identifier;

/** Stand-in for the library's image/codec helper MemoryCopy (not in the tree): written from its callers under com/aspose. */
public class MemoryCopy
{
    public static void copyBlock(Identifier arg0, int[] arg1, int arg2, int arg3) { throw new UnsupportedOperationException("MemoryCopy.copyBlock is not available here"); }
    public static void writeBack(int[] arg0, int arg1, Identifier arg2, int arg3) { throw new UnsupportedOperationException("MemoryCopy.writeBack is not available here"); }
}
