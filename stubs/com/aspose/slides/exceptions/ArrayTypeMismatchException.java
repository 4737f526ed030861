package com.aspose.slides.exceptions;

/** Stand-in for the library's .NET ArrayTypeMismatchException (not in the tree): written from its callers under com/aspose. */
public class ArrayTypeMismatchException extends SystemException {
    public ArrayTypeMismatchException() {
        super();
    }

    public ArrayTypeMismatchException(String message) {
        super(message);
    }

    public ArrayTypeMismatchException(String message, Throwable innerException) {
        super(message, innerException);
    }
}
