package com.aspose.slides.exceptions;

/** Stand-in for the library's .NET NullReferenceException (not in the tree): written from its callers under com/aspose. */
public class NullReferenceException extends SystemException {
    public NullReferenceException() {
        super();
    }

    public NullReferenceException(String message) {
        super(message);
    }

    public NullReferenceException(String message, Throwable innerException) {
        super(message, innerException);
    }
}
