package com.aspose.slides.internal.interop;

import com.aspose.slides.ms.System.Identifier;

/** Stand-in for the MemoryCopy type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class MemoryCopy {
    public static void copyFromArray(int[] a0, int a1, Identifier a2, int a3) {
        throw new UnsupportedOperationException("MemoryCopy.copyFromArray is not available here");
    }
    public static void copyIn(byte[] a0, int a1, byte[] a2, int a3) {
        throw new UnsupportedOperationException("MemoryCopy.copyIn is not available here");
    }
    public static void copyOut(byte[] a0, byte[] a1, int a2, int a3) {
        throw new UnsupportedOperationException("MemoryCopy.copyOut is not available here");
    }
    public static void copyToArray(Identifier a0, int[] a1, int a2, int a3) {
        throw new UnsupportedOperationException("MemoryCopy.copyToArray is not available here");
    }
    public static void copyFromArray(byte[] a0, int a1, Identifier a2, int a3) {
        throw new UnsupportedOperationException("MemoryCopy.copyFromArray is not available here");
    }
    public static void copyToArray(Identifier a0, byte[] a1, int a2, int a3) {
        throw new UnsupportedOperationException("MemoryCopy.copyToArray is not available here");
    }
}
