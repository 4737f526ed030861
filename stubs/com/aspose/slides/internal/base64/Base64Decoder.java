package com.aspose.slides.internal.base64;

import com.aspose.slides.exceptions.FormatException;

/** Stand-in for the library's Base64 decoder (not in the tree): written from its callers under com/aspose, on java.util.Base64. */
public final class Base64Decoder {
    private Base64Decoder() {
    }

    /** Decodes Base64 text; white space is skipped. */
    public static byte[] decode(String s) {
        try {
            return java.util.Base64.getMimeDecoder().decode(s.replaceAll("\\s", ""));
        } catch (IllegalArgumentException e) {
            throw new FormatException("The input is not a valid Base-64 string.");
        }
    }
}
