package com.aspose.slides.internal.font6;

/** Stand-in for the library's VdmxDecoder (internal.font6, not in the tree): written from its callers under com/aspose. */
public class VdmxDecoder {
    public static int decode(byte[] arg0) {
        throw new UnsupportedOperationException("VdmxDecoder.decode is not available here");
    }
}
