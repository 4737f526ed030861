package com.aspose.slides.internal.interop;

/** Stand-in for the NativeMemory type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class NativeMemory {
    public static double copy(Object a0, byte[] a1, int a2, int a3) {
        throw new UnsupportedOperationException("NativeMemory.copy is not available here");
    }
    public static void write(byte[] a0, int a1, Object a2, int a3) {
        throw new UnsupportedOperationException("NativeMemory.write is not available here");
    }
}
