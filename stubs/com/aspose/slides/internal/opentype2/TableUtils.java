/*
 * Every helper but toDictionary throws UnsupportedOperationException here; toDictionary keys each
 * list item by its index as a string.
 */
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

    /** The items of a list keyed by their index ("0", "1", ...). */
    public static com.aspose.slides.Collections.Generic.Dictionary<String, Object> toDictionary(com.aspose.slides.Collections.Generic.List<?> list) {
        com.aspose.slides.Collections.Generic.Dictionary<String, Object> result = new com.aspose.slides.Collections.Generic.Dictionary<String, Object>();
        for (int i = 0; i < list.size(); i++) {
            result.addItem(String.valueOf(i), list.get_Item(i));
        }
        return result;
    }
}
