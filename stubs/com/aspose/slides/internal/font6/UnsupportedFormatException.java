package com.aspose.slides.internal.font6;

/** Stand-in for the library's UnsupportedFormatException (internal.font6, not in the tree): written from its callers under com/aspose. */
public class UnsupportedFormatException extends com.aspose.slides.exceptions.Exception {
    public UnsupportedFormatException() {
    }

    public UnsupportedFormatException(String message) {
        super(message);
    }

    public UnsupportedFormatException(String message, Throwable cause) {
        super(message, cause);
    }
}
