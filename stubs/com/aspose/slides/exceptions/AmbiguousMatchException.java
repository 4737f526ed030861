package com.aspose.slides.exceptions;

/** Stand-in for the library's .NET AmbiguousMatchException (not in the tree): written from its callers under com/aspose. */
public class AmbiguousMatchException extends SystemException {
    public AmbiguousMatchException() {
        super();
    }

    public AmbiguousMatchException(String message) {
        super(message);
    }

    public AmbiguousMatchException(String message, Throwable innerException) {
        super(message, innerException);
    }
}
