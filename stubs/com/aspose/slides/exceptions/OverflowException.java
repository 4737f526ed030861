package com.aspose.slides.exceptions;

/** Stand-in for the library's .NET OverflowException (not in the tree): written from its callers under com/aspose. */
public class OverflowException extends ArithmeticException {
    public OverflowException() {
        super();
    }

    public OverflowException(String message) {
        super(message);
    }

    public OverflowException(String message, Throwable innerException) {
        super(message, innerException);
    }
}
