package com.aspose.slides.exceptions;

/** Stand-in for the library's .NET SecurityException (not in the tree): written from its callers under com/aspose. */
public class SecurityException extends SystemException {
    public SecurityException() {
        super();
    }

    public SecurityException(String message) {
        super(message);
    }

    public SecurityException(String message, Throwable innerException) {
        super(message, innerException);
    }
}
