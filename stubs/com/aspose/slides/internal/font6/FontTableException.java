package com.aspose.slides.internal.font6;

/** Stand-in for the library's FontTableException (internal.font6, not in the tree): written from its callers under com/aspose. */
public class FontTableException extends com.aspose.slides.exceptions.Exception {
    public FontTableException() {
    }

    public FontTableException(String message) {
        super(message);
    }

    public FontTableException(String message, Throwable cause) {
        super(message, cause);
    }
}
