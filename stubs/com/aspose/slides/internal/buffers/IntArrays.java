package com.aspose.slides.internal.buffers;

/** Stand-in for the library's int buffer allocator (not in the tree): written from the TIFF strip decoders, its callers. */
public final class IntArrays {
    private IntArrays() {
    }

    public static int[] allocateInts(int count) {
        return new int[count];
    }
}
