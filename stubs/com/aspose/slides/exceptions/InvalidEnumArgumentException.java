package com.aspose.slides.exceptions;

/** Stand-in for the library's .NET InvalidEnumArgumentException (not in the tree): written from its callers under com/aspose. */
public class InvalidEnumArgumentException extends ArgumentException {
    public InvalidEnumArgumentException() {
        super();
    }

    public InvalidEnumArgumentException(String message) {
        super(message);
    }

    public InvalidEnumArgumentException(String message, Throwable innerException) {
        super(message, innerException);
    }
}
