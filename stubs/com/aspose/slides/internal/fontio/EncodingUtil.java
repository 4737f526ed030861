package com.aspose.slides.internal.fontio;

/** Stand-in for the library's EncodingUtil (internal.fontio, not in the tree): written from its callers under com/aspose. */
public class EncodingUtil {
    public static com.aspose.slides.internal.encoding.Encoding getEncoding(String arg0) {
        throw new UnsupportedOperationException("EncodingUtil.getEncoding is not available here");
    }
}
