package com.aspose.slides.internal.opentype2;

/** Stand-in for the library's TableUtils (internal.opentype2, not in the tree): written from its callers under com/aspose. */
public class TableUtils {
    public static byte[] encodeUnicode(String arg0) {
        throw new UnsupportedOperationException("TableUtils.encodeUnicode is not available here");
    }

    public static Object decodeAscii(byte[] arg0) {
        throw new UnsupportedOperationException("TableUtils.decodeAscii is not available here");
    }

    public static Object decodeUnicode(byte[] arg0) {
        throw new UnsupportedOperationException("TableUtils.decodeUnicode is not available here");
    }

    public static long calculateChecksum(byte[] arg0, long arg1, long arg2) {
        throw new UnsupportedOperationException("TableUtils.calculateChecksum is not available here");
    }

    public static void toDictionary(com.aspose.slides.Collections.Generic.List arg0) {
        throw new UnsupportedOperationException("TableUtils.toDictionary is not available here");
    }
}
