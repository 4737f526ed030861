package com.aspose.slides.internal.f1;

import com.aspose.slides.ms.System.Identifier;

/** Stand-in for the MemoryCopy type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class MemoryCopy {
    public static void copyBlock(Identifier a0, int[] a1, int a2, int a3) {
        throw new UnsupportedOperationException("MemoryCopy.copyBlock is not available here");
    }
    public static void writeBack(int[] a0, int a1, Identifier a2, int a3) {
        throw new UnsupportedOperationException("MemoryCopy.writeBack is not available here");
    }
}
