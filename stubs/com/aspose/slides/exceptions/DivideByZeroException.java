package com.aspose.slides.exceptions;

/** Stand-in for the library's .NET DivideByZeroException (not in the tree): written from its callers under com/aspose. */
public class DivideByZeroException extends ArithmeticException {
    public DivideByZeroException() {
        super();
    }

    public DivideByZeroException(String message) {
        super(message);
    }

    public DivideByZeroException(String message, Throwable innerException) {
        super(message, innerException);
    }
}
