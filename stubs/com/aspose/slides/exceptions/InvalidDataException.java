package com.aspose.slides.exceptions;

/** Stand-in for the library's .NET InvalidDataException (not in the tree): written from its callers under com/aspose. */
public class InvalidDataException extends SystemException {
    public InvalidDataException() {
        super();
    }

    public InvalidDataException(String message) {
        super(message);
    }

    public InvalidDataException(String message, Throwable innerException) {
        super(message, innerException);
    }
}
