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

    /** The items of a list keyed by their index ("0", "1", ...). */
    public static com.aspose.slides.Collections.Generic.Dictionary<String, Object> listToDictionary(com.aspose.slides.Collections.Generic.List<?> list) {
        com.aspose.slides.Collections.Generic.Dictionary<String, Object> result = new com.aspose.slides.Collections.Generic.Dictionary<String, Object>();
        for (int i = 0; i < list.size(); i++) {
            result.addItem(String.valueOf(i), list.get_Item(i));
        }
        return result;
    }
}
