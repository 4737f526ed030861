package com.aspose.slides.internal.buffers;

/** Stand-in for the library's byte block copy (not in the tree): written from TiffImageDecoder, its caller. */
public final class ByteArrayCopier {
    private ByteArrayCopier() {
    }

    public static void copy(byte[] source, int sourceIndex, byte[] target, int targetIndex, int count) {
        System.arraycopy(source, sourceIndex, target, targetIndex, count);
    }
}
