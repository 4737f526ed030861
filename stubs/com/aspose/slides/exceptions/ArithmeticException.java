package com.aspose.slides.exceptions;

/** Stand-in for the library's .NET ArithmeticException (not in the tree): written from its callers under com/aspose. */
public class ArithmeticException extends SystemException {
    public ArithmeticException() {
        super();
    }

    public ArithmeticException(String message) {
        super(message);
    }

    public ArithmeticException(String message, Throwable innerException) {
        super(message, innerException);
    }
}
