/*
 * Every method in this stub throws UnsupportedOperationException instead of returning a value as
 * the library's class does.
 */
package com.aspose.slides.internal.opentype;

/** Stand-in for the library's DictDecoder (internal.opentype, not in the tree): written from its callers under com/aspose. */
public class DictDecoder {
    public static com.aspose.slides.Collections.Generic.Dictionary<String, Object[]> decodeDict(com.aspose.slides.internal.opentype.FontDataReader arg0, long arg1, long arg2, Object[] arg3) {
        throw new UnsupportedOperationException("DictDecoder.decodeDict is not available here");
    }

    public static com.aspose.slides.Collections.Generic.Dictionary<String,Object[]> decodePrivateDict(com.aspose.slides.internal.opentype.FontDataReader arg0, long arg1, long arg2, Object[] arg3) {
        throw new UnsupportedOperationException("DictDecoder.decodePrivateDict is not available here");
    }

    public static String[] decodeCharsets(com.aspose.slides.internal.opentype.FontDataReader arg0, long arg1, long arg2, Object[] arg3) {
        throw new UnsupportedOperationException("DictDecoder.decodeCharsets is not available here");
    }

    public static Object decodeEncoding(com.aspose.slides.internal.opentype.FontDataReader arg0, long arg1) {
        throw new UnsupportedOperationException("DictDecoder.decodeEncoding is not available here");
    }
}
