package com.aspose.slides.internal.font6;

/** Stand-in for the library's error for a damaged or unexpected font table (not in the tree): written from its callers under com/aspose. */
public class FontTableException extends FontBaseException {
    public FontTableException(String message) {
        super(message);
    }
}
