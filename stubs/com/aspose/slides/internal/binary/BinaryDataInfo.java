package com.aspose.slides.internal.binary;

/** Stand-in for the library's binary data helper (not in the tree): written from Video, which asks the length of its data. */
public final class BinaryDataInfo {
    private BinaryDataInfo() {
    }

    public static long getLength(byte[] data) {
        return data == null ? 0 : data.length;
    }
}
