/*
 * Every method in this stub throws UnsupportedOperationException, where the library's class
 * returns the value its callers read.
 */
package com.aspose.slides.internal.opentype2;

/** Stand-in for the library's CffDictReader (internal.opentype2, not in the tree): written from its callers under com/aspose. */
public class CffDictReader {
    public static com.aspose.slides.Collections.Generic.Dictionary readTopDict(com.aspose.slides.internal.opentype2.FontDataReader arg0, int arg1, long arg2, Object[] arg3) {
        throw new UnsupportedOperationException("CffDictReader.readTopDict is not available here");
    }

    public static com.aspose.slides.Collections.Generic.Dictionary readPrivateDict(com.aspose.slides.internal.opentype2.FontDataReader arg0, long arg1, long arg2, Object[] arg3) {
        throw new UnsupportedOperationException("CffDictReader.readPrivateDict is not available here");
    }

    public static String[] readCharset(com.aspose.slides.internal.opentype2.FontDataReader arg0, long arg1, long arg2, Object[] arg3) {
        throw new UnsupportedOperationException("CffDictReader.readCharset is not available here");
    }

    public static Object readEncoding(com.aspose.slides.internal.opentype2.FontDataReader arg0, long arg1) {
        throw new UnsupportedOperationException("CffDictReader.readEncoding is not available here");
    }
}
