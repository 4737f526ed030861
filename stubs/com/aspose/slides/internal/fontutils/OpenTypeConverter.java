package com.aspose.slides.internal.fontutils;

/** Stand-in for the library's OpenTypeConverter (internal.fontutils, not in the tree): written from its callers under com/aspose. */
public class OpenTypeConverter {
    public static byte[] convertToTrueType(byte[] arg0) {
        throw new UnsupportedOperationException("OpenTypeConverter.convertToTrueType is not available here");
    }
}
