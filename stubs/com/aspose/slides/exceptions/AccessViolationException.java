package com.aspose.slides.exceptions;

/** Stand-in for the library's .NET AccessViolationException (not in the tree): written from its callers under com/aspose. */
public class AccessViolationException extends SystemException {
    public AccessViolationException() {
        super();
    }

    public AccessViolationException(String message) {
        super(message);
    }

    public AccessViolationException(String message, Throwable innerException) {
        super(message, innerException);
    }
}
