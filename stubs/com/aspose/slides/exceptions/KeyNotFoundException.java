package com.aspose.slides.exceptions;

/** Stand-in for the library's .NET KeyNotFoundException (not in the tree): written from its callers under com/aspose. */
public class KeyNotFoundException extends SystemException {
    public KeyNotFoundException() {
        super();
    }

    public KeyNotFoundException(String message) {
        super(message);
    }

    public KeyNotFoundException(String message, Throwable innerException) {
        super(message, innerException);
    }
}
