package com.aspose.slides.internal.fontsupport;

/** Stand-in for the library's EncodingLookup (internal.fontsupport, not in the tree): written from its callers under com/aspose. */
public class EncodingLookup {
    public static com.aspose.slides.internal.encoding.Encoding getEncoding(int arg0) {
        throw new UnsupportedOperationException("EncodingLookup.getEncoding is not available here");
    }

    public static com.aspose.slides.internal.encoding.Encoding getEncodingByName(String arg0) {
        throw new UnsupportedOperationException("EncodingLookup.getEncodingByName is not available here");
    }
}
