package com.aspose.slides.exceptions;

/** Stand-in for the library's .NET InvalidCastException (not in the tree): written from its callers under com/aspose. */
public class InvalidCastException extends SystemException {
    public InvalidCastException() {
        super();
    }

    public InvalidCastException(String message) {
        super(message);
    }

    public InvalidCastException(String message, Throwable innerException) {
        super(message, innerException);
    }
}
