package com.aspose.slides.internal.vba;

/** Stand-in for the library's error of the VBA project reader and writer (not in the tree): written from its callers under com/aspose. */
public class VbaException extends com.aspose.slides.exceptions.Exception {
    public VbaException() {
        super();
    }

    public VbaException(String message) {
        super(message);
    }

    public VbaException(String message, Throwable innerException) {
        super(message, innerException);
    }
}
