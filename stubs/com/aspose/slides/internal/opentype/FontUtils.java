package com.aspose.slides.internal.opentype;

/** Stand-in for the library's FontUtils (internal.opentype, not in the tree): written from its callers under com/aspose. */
public class FontUtils {
    public static byte[] encodeUnicode(String arg0) {
        throw new UnsupportedOperationException("FontUtils.encodeUnicode is not available here");
    }

    public static Object decodeMac(byte[] arg0) {
        throw new UnsupportedOperationException("FontUtils.decodeMac is not available here");
    }

    public static Object decodeUnicode(byte[] arg0) {
        throw new UnsupportedOperationException("FontUtils.decodeUnicode is not available here");
    }

    public static long calculateChecksum(byte[] arg0, long arg1, long arg2) {
        throw new UnsupportedOperationException("FontUtils.calculateChecksum is not available here");
    }

    public static void listToDictionary(com.aspose.slides.Collections.Generic.List arg0) {
        throw new UnsupportedOperationException("FontUtils.listToDictionary is not available here");
    }
}
