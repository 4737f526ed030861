package com.aspose.slides.internal.font6;

/** Stand-in for the library's PsException (internal.font6, not in the tree): written from its callers under com/aspose. */
public class PsException extends com.aspose.slides.exceptions.Exception {
    public PsException() {
    }

    public PsException(String message) {
        super(message);
    }

    public PsException(String message, Throwable cause) {
        super(message, cause);
    }
}
