package com.aspose.slides.exceptions;

/**
 * Stand-in for the library's .NET base exception (not in the tree): written from its callers under com/aspose.
 * Unchecked, since the callers throw it from methods that declare nothing.
 */
public class Exception extends RuntimeException {
    public Exception() {
        super();
    }

    public Exception(String message) {
        super(message);
    }

    public Exception(String message, Throwable innerException) {
        super(message, innerException);
    }

    public Exception(Throwable innerException) {
        super(innerException);
    }

    /** The exception that caused this one, or null. */
    public Throwable getInnerException() {
        return getCause();
    }
}
