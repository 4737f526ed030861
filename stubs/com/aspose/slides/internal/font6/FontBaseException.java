package com.aspose.slides.internal.font6;

/** Stand-in for the library's FontBaseException (internal.font6, not in the tree): written from its callers under com/aspose. */
public class FontBaseException extends com.aspose.slides.exceptions.Exception {
    public FontBaseException() {
    }

    public FontBaseException(String message) {
        super(message);
    }

    public FontBaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
