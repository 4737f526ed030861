package com.aspose.slides.exceptions;

/** Stand-in for the library's .NET InvalidOperationException (not in the tree): written from its callers under com/aspose. */
public class InvalidOperationException extends SystemException {
    public InvalidOperationException() {
        super();
    }

    public InvalidOperationException(String message) {
        super(message);
    }

    public InvalidOperationException(String message, Throwable innerException) {
        super(message, innerException);
    }
}
